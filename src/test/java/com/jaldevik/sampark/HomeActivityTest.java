/*
 * Robolectric tests of the home screen. They check the four category rows with their names and
 * loaded pictures, and the two-language spinner. They also check the screen each category row
 * starts, and that a category of an unknown type starts nothing.
 */
package com.jaldevik.sampark;

import static com.jaldevik.sampark.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.jaldevik.sampark.activities.GalleryActivity;
import com.jaldevik.sampark.activities.HomeActivity;
import com.jaldevik.sampark.activities.InfoScreen;
import com.jaldevik.sampark.activities.NewsActivity;
import com.jaldevik.sampark.activities.PublicationActivity;
import com.jaldevik.sampark.adaptors.HomeAdaptor;
import com.jaldevik.sampark.models.HomeDataModal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * JUnit builds a new instance for each test, so both fields are set again for every test;
     * categories is the home screen's RecyclerView.
     */
    private final HomeActivity home = Screens.open(HomeActivity.class, null);
    private final RecyclerView categories = Screens.list(home);

    @Test
    public void listsTheCategoriesWithTheirPicturesAndTheLanguages() throws Exception {
        String[] names = {"News", "Publications", "Gallery", "About us"};
        // getChildCount counts laid-out rows, so this check holds only while all four rows fit on
        // the Robolectric screen.
        assertEquals(names.length, categories.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(categories.getChildAt(i), R.id.tital));
            Screens.assertPictureLoaded(categories.getChildAt(i).findViewById(R.id.titalImage));
        }

        Spinner languages = home.findViewById(R.id.languageSpinner);
        assertEquals(2, languages.getCount());
        // The selected view shows the language at position 0; the language at position 1 is read
        // through getDropDownView instead.
        assertEquals("English (En)", text(languages.getSelectedView(), R.id.spinnerTxt));
        assertEquals("Hindi (हि)",
                text(languages.getAdapter().getDropDownView(1, null, languages), R.id.spinnerTxt));
    }

    @Test
    public void aTapOnACategoryOpensItsScreenWithItsName() {
        Class<?>[] screens = {NewsActivity.class, PublicationActivity.class, GalleryActivity.class,
                InfoScreen.class};
        for (int i = 0; i < screens.length; i++) {
            // getNextStartedActivity removes each intent as it reads it, so every iteration sees
            // only the activity that its own row started.
            Intent started = Screens.tap(home, i);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The started screen uses fromWhere as its title and as its content key, so the extra
            // must equal the row's shown name.
            assertEquals(text(categories.getChildAt(i), R.id.tital), started.getStringExtra("fromWhere"));
        }
    }

    @Test
    public void aCategoryOfAnotherTypeOpensNothing() throws Exception {
        ArrayList<HomeDataModal> other = new ArrayList<>();
        // org.json parses leniently, so it accepts the unquoted keys and single-quoted strings
        // here.
        other.add(new HomeDataModal(new JSONObject("{categoryName: 'Videos', categoryType: 'video'}")));
        HomeAdaptor adaptor = new HomeAdaptor(home, other);
        // A hand-built adaptor over one item of type video is bound to row 0 and clicked, and must
        // leave no started activity.
        HomeAdaptor.MyViewHolder row = adaptor.createViewHolder(categories, 0);
        adaptor.bindViewHolder(row, 0);

        row.itemView.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
