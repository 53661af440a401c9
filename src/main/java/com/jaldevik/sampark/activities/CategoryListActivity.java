package com.jaldevik.sampark.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jaldevik.sampark.R;

/** A screen opened with a category's name (extra fromWhere), titled with it, listing its items. */
public abstract class CategoryListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        String fromWhere = getIntent().getStringExtra("fromWhere");
        setTitle(fromWhere);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adaptor(fromWhere));
    }

    /** The adaptor over the items that the content keeps under the category's name. */
    protected abstract RecyclerView.Adapter adaptor(String fromWhere);
}
