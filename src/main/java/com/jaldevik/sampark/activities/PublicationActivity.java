package com.jaldevik.sampark.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jaldevik.sampark.R;
import com.jaldevik.sampark.Utilities.ContentData;
import com.jaldevik.sampark.adaptors.PublicationAdaptor;

public class PublicationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        String fromWhere = getIntent().getStringExtra("fromWhere");
        setTitle(fromWhere);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new PublicationAdaptor(this, ContentData.list(this, "publications", fromWhere)));
    }
}
