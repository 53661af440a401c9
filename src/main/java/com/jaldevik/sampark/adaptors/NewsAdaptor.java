package com.jaldevik.sampark.adaptors;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldevik.sampark.R;
import com.jaldevik.sampark.Utilities.GlideConfig;
import com.jaldevik.sampark.activities.MiWebView;
import com.jaldevik.sampark.models.HomeDataModal;

import java.util.ArrayList;

public class NewsAdaptor extends RecyclerView.Adapter<NewsAdaptor.MyViewHolder> {


    Activity mcontext;
    /**
     * Raw list: each element is cast to HomeDataModal when its card binds, so any other type
     * throws ClassCastException there.
     */
    ArrayList arrayListModelsList;

    public NewsAdaptor(Activity context, ArrayList listModelsList) {
        this.arrayListModelsList = listModelsList;
        this.mcontext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_news_adaptor, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        final HomeDataModal homeDataModal = (HomeDataModal) arrayListModelsList.get(position);

        holder.tital.setText(homeDataModal.getCategoryName());
        // An alpha of 0.7 makes the title container 30% transparent. It is set on each bind, for
        // every card.
        holder.titalCon.setAlpha(0.7f);

        GlideConfig.glideConfig(mcontext,homeDataModal.getCategoryPic(), holder.pagePic);

        // Each bind replaces the listener left from the holder's earlier entry, so the tap opens
        // the url of the card now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mcontext, MiWebView.class);
                // MiWebView receives both the address and a name for the page, taken from the same
                // entry.
                intent.putExtra("webViewUrl", homeDataModal.getUrl());
                intent.putExtra("blogName", homeDataModal.getCategoryName());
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
        /**
         * Found by the titalCon id; this adaptor changes only its alpha.
         */
        CardView titalCon;

        public MyViewHolder(View itemView) {

            super(itemView);

            // This layout uses the newTital and newBanner ids, unlike the tital and titalImage ids
            // used by the other adaptors.
            tital = itemView.findViewById(R.id.newTital);
            pagePic = itemView.findViewById(R.id.newBanner);
            titalCon = itemView.findViewById(R.id.titalCon);

        }
    }
}
