/*
 * Lists the publications kept under publications and then the category name, through
 * PublicationAdaptor, on the shared category screen.
 */
package com.jaldevik.sampark.activities;

import android.support.v7.widget.RecyclerView;

import com.jaldevik.sampark.Utilities.ContentData;
import com.jaldevik.sampark.adaptors.PublicationAdaptor;

public class PublicationActivity extends CategoryListActivity {

    @Override
    protected RecyclerView.Adapter adaptor(String fromWhere) {
        return new PublicationAdaptor(this, ContentData.list(this, "publications", fromWhere));
    }
}
