package com.jaldevik.sampark;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaldevik.sampark.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app at its home screen under Robolectric and prints what the screen shows:
 * mvn -q test -Dtest=StartApp. It checks nothing, and the test run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        System.out.println("Screen: " + home.getTitle());

        Spinner languages = home.findViewById(R.id.languageSpinner);
        for (int i = 0; i < languages.getCount(); i++) {
            TextView row = (TextView) languages.getAdapter().getDropDownView(i, null, languages);
            System.out.println("Language: " + row.getText());
        }

        RecyclerView categories = home.findViewById(R.id.recyclerView);
        for (int i = 0; i < categories.getChildCount(); i++) {
            TextView row = categories.getChildAt(i).findViewById(R.id.tital);
            System.out.println("Category: " + row.getText());
        }
    }
}
