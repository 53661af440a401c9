package com.jaldevik.sampark;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;

/** Opens the app's screens with the intents that the app starts, and taps their rows. */
final class Screens {

    /**
     * Glide outlives a test in Robolectric's sandbox, and a load that an earlier test left running
     * holds back the same load in a later one: each screen starts with a new Glide.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        try {
            Method tearDown = Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    /** Taps the row at that position; gives the intent that the tap started, or null. */
    static Intent tap(Activity screen, int position) {
        list(screen).getChildAt(position).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Glide loads on its own threads and hands the picture over on the main looper. */
    static void assertPictureLoaded(ImageView image) throws InterruptedException {
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }
}
