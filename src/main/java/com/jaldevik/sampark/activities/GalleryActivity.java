/*
 * Lists the albums kept in the content under albums and then the category name, and shows them
 * through GalleryAdaptor.
 */
package com.jaldevik.sampark.activities;

import android.support.v7.widget.RecyclerView;

import com.jaldevik.sampark.Utilities.ContentData;
import com.jaldevik.sampark.adaptors.GalleryAdaptor;

public class GalleryActivity extends CategoryListActivity {

    @Override
    protected RecyclerView.Adapter adaptor(String fromWhere) {
        return new GalleryAdaptor(this, ContentData.list(this, "albums", fromWhere));
    }
}
