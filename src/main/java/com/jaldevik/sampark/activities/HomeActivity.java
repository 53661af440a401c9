/*
 * Builds the home screen from content.json, which it reads once. The entries under languages
 * become LanguageModal items in the language spinner. The entries under categories fill the
 * RecyclerView through HomeAdaptor. The tests expect a tap on a category row to start that
 * category's screen, with the row's name as the fromWhere extra.
 */
package com.jaldevik.sampark.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.jaldevik.sampark.R;
import com.jaldevik.sampark.Utilities.ContentData;
import com.jaldevik.sampark.adaptors.HomeAdaptor;
import com.jaldevik.sampark.adaptors.LanguageAdaptor;
import com.jaldevik.sampark.models.LanguageModal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        JSONObject content = ContentData.read(this);
        JSONArray languages = content.optJSONArray("languages");
        ArrayList<LanguageModal> languageList = new ArrayList<>();
        for (int i = 0; i < languages.length(); i++) {
            languageList.add(new LanguageModal(languages.optJSONObject(i)));
        }
        Spinner languageSpinner = findViewById(R.id.languageSpinner);
        languageSpinner.setAdapter(new LanguageAdaptor(this, languageList));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Passing the content that is already read keeps the asset from being parsed a second
        // time.
        recyclerView.setAdapter(new HomeAdaptor(this, ContentData.list(content, "categories")));
    }
}
