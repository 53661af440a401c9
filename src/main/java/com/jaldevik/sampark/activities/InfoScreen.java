/*
 * Shows the text that content.json keeps under information, keyed by the category name from the
 * fromWhere extra, and uses that name as the title.
 */
package com.jaldevik.sampark.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jaldevik.sampark.R;
import com.jaldevik.sampark.Utilities.ContentData;

public class InfoScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        String fromWhere = getIntent().getStringExtra("fromWhere");
        setTitle(fromWhere);

        TextView infoText = findViewById(R.id.infoText);
        // optString gives an empty string for a name that is absent from information, so the text
        // view is then blank.
        infoText.setText(ContentData.read(this).optJSONObject("information").optString(fromWhere));
    }
}
