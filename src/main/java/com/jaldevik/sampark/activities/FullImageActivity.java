/*
 * Shows one picture full screen. The title comes from the picName extra of the starting intent,
 * and the image is loaded through GlideConfig from its picUrl extra.
 */
package com.jaldevik.sampark.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.jaldevik.sampark.R;
import com.jaldevik.sampark.Utilities.GlideConfig;

public class FullImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);

        setTitle(getIntent().getStringExtra("picName"));

        ImageView fullImage = findViewById(R.id.fullImage);
        GlideConfig.glideConfig(this, getIntent().getStringExtra("picUrl"), fullImage);
    }
}
