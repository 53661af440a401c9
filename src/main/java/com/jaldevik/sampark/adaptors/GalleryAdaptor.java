/*
 * Shows gallery categories from a list of HomeDataModal entries as RecyclerView rows, each with
 * its category name and a picture loaded through GlideConfig. The constructor keeps the caller's
 * list, and getItemCount and onBindViewHolder read it whenever the RecyclerView asks. Tapping a
 * row starts PhotosActivity and passes the entry's id under the "galleryId" extra.
 */
package com.jaldevik.sampark.adaptors;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldevik.sampark.R;
import com.jaldevik.sampark.Utilities.GlideConfig;
import com.jaldevik.sampark.activities.PhotosActivity;
import com.jaldevik.sampark.models.HomeDataModal;

import java.util.ArrayList;

public class GalleryAdaptor extends RecyclerView.Adapter<GalleryAdaptor.MyViewHolder> {


    Activity mcontext;
    /**
     * Raw list: every element must be a HomeDataModal, because onBindViewHolder casts each one and
     * any other type throws ClassCastException when its row binds.
     */
    ArrayList arrayListModelsList;

    /**
     * Stores the caller's list reference, so later changes to that list show up once the
     * RecyclerView is told to refresh.
     */
    public GalleryAdaptor(Activity context, ArrayList listModelsList) {
        this.arrayListModelsList = listModelsList;
        this.mcontext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes its layout params from the parent but is not
        // added to it, since the RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_gallery_adaptor, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        final HomeDataModal homeDataModal = (HomeDataModal) arrayListModelsList.get(position);
        holder.tital.setText(homeDataModal.getCategoryName());

        GlideConfig.glideConfig(mcontext,homeDataModal.getCategoryPic(), holder.pagePic);

        // Each bind sets a new listener in place of the one left from the holder's earlier entry,
        // so a tap always uses the entry now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mcontext, PhotosActivity.class);
                intent.putExtra("galleryId",homeDataModal.getId());
                mcontext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayListModelsList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tital;
        ImageView pagePic;

        public MyViewHolder(View itemView) {

            super(itemView);

            tital = itemView.findViewById(R.id.tital);
            pagePic = itemView.findViewById(R.id.titalImage);

        }
    }
}
