/*
 * Lists the news items kept under news and then the category name, through NewsAdaptor; the base
 * class sets the title.
 */
package com.jaldevik.sampark.activities;

import android.support.v7.widget.RecyclerView;

import com.jaldevik.sampark.Utilities.ContentData;
import com.jaldevik.sampark.adaptors.NewsAdaptor;

public class NewsActivity extends CategoryListActivity {

    @Override
    protected RecyclerView.Adapter adaptor(String fromWhere) {
        return new NewsAdaptor(this, ContentData.list(this, "news", fromWhere));
    }
}
