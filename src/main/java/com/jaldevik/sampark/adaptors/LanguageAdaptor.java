package com.jaldevik.sampark.adaptors;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jaldevik.sampark.R;
import com.jaldevik.sampark.models.LanguageModal;

import java.util.ArrayList;

public class LanguageAdaptor extends ArrayAdapter {

    private ArrayList<LanguageModal> arrayList;
    private Activity activity;

    public LanguageAdaptor(Activity activity,
                        ArrayList<LanguageModal> objects) {
        // The same list goes to the base ArrayAdapter and is kept in arrayList, which the
        // overrides below read.
        super(activity, R.layout.spinner_items, objects);

        arrayList = objects;
        this.activity = activity;

    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView,
                        @NonNull ViewGroup parent) {

        // A fresh row with no parent is inflated on each call; convertView is not used.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_items, null);

        LanguageModal modal = arrayList.get(position);
        TextView mTextView = row.findViewById(R.id.spinnerTxt);
        // Builds text of the form "name (char)". Through string concatenation, a null name or char
        // shows as the word null.
        mTextView.setText(""+modal.getLanguageName()+" ("+modal.getLanguageChar() +")");

        return row;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {

        // Builds the same row as getView, so the open list and the selected item look alike.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_items, null);

        LanguageModal modal = arrayList.get(position);
        TextView mTextView = row.findViewById(R.id.spinnerTxt);
        mTextView.setText(""+modal.getLanguageName()+" ("+modal.getLanguageChar() +")");

        return row;
    }

    @Override
    public int getCount() {
        // Reads the size of the same list handed to the base class.
        return arrayList.size();
    }
}
