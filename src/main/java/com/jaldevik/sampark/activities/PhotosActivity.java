/*
 * Lists an album's photos, found in the content under photos and then the album id from the
 * galleryId extra. Unlike the category screens, it sets no title and takes no fromWhere extra.
 */
package com.jaldevik.sampark.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jaldevik.sampark.R;
import com.jaldevik.sampark.Utilities.ContentData;
import com.jaldevik.sampark.adaptors.PhotosAdaptor;

public class PhotosActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        String galleryId = getIntent().getStringExtra("galleryId");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new PhotosAdaptor(this, ContentData.list(this, "photos", galleryId)));
    }
}
