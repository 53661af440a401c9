/*
 * Loads the image at a URL into an ImageView with Glide, with the load scoped to the given
 * activity's lifecycle.
 */
package com.jaldevik.sampark.Utilities;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideConfig {

    public static void glideConfig(Activity activity, String url, ImageView imageView) {
        Glide.with(activity).load(url).into(imageView);
    }
}
