/*
 * Robolectric tests that walk the app from the home screen, using Screens to open each activity
 * with the intent that a tap started. One path runs from home to Gallery, then to an album's
 * photos, then to one full-screen photo. The other runs from home to an information screen. The
 * checked values come from the bundled content.json.
 */
package com.jaldevik.sampark;

import static com.jaldevik.sampark.Screens.open;
import static com.jaldevik.sampark.Screens.tap;
import static com.jaldevik.sampark.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jaldevik.sampark.activities.FullImageActivity;
import com.jaldevik.sampark.activities.GalleryActivity;
import com.jaldevik.sampark.activities.HomeActivity;
import com.jaldevik.sampark.activities.InfoScreen;
import com.jaldevik.sampark.activities.PhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryAndInformationTest {

    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly opened home
     * screen.
     */
    private final HomeActivity home = open(HomeActivity.class, null);

    @Test
    public void anAlbumListsOnlyItsOwnPhotosAndAPhotoShowsFullScreen() throws Exception {
        // Row 2 is the third category, Gallery, and its tap gives the intent that opens the
        // gallery.
        GalleryActivity gallery = open(GalleryActivity.class, tap(home, 2));
        assertEquals("Gallery", gallery.getTitle());
        assertEquals(2, Screens.list(gallery).getChildCount());

        Intent album = tap(gallery, 1);
        assertEquals(PhotosActivity.class.getName(), album.getComponent().getClassName());
        // The album id 12 is the key that PhotosActivity looks up under photos, so only that
        // album's photos appear.
        assertEquals("12", album.getStringExtra("galleryId"));

        PhotosActivity photos = open(PhotosActivity.class, album);
        RecyclerView rows = Screens.list(photos);
        assertEquals(2, rows.getChildCount());
        assertEquals("Saplings", text(rows.getChildAt(0), R.id.tital));
        assertEquals("Volunteers", text(rows.getChildAt(1), R.id.tital));

        Intent picture = tap(photos, 1);
        assertEquals(FullImageActivity.class.getName(), picture.getComponent().getClassName());
        // An android_asset URL keeps the picture inside the app, so Glide loads it without network
        // access.
        assertEquals("file:///android_asset/pictures/photo.png", picture.getStringExtra("picUrl"));
        assertEquals("Volunteers", picture.getStringExtra("picName"));

        FullImageActivity full = open(FullImageActivity.class, picture);
        assertEquals("Volunteers", full.getTitle());
        Screens.assertPictureLoaded(full.findViewById(R.id.fullImage));
    }

    @Test
    public void anInformationCategoryShowsTheTextKeptUnderItsName() {
        // Row 3, About us, opens InfoScreen, which shows the string kept under information with
        // that name.
        InfoScreen info = open(InfoScreen.class, tap(home, 3));
        assertEquals("About us", info.getTitle());
        assertEquals("We are a community organisation that shares local news, publications and "
                + "pictures with the people we serve.", text(info.getWindow().getDecorView(), R.id.infoText));
    }
}
