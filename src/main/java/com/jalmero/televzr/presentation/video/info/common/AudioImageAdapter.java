/*
 * Shows a RecyclerView list of images, one row per ContentItem. Each row inflates item_audio_image
 * and uses Glide to load the item's big thumbnail, drawing background_audio when the load fails.
 * The list given to the constructor is kept by reference and also supplies the item count.
 */
package com.jalmero.televzr.presentation.video.info.common;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;

import java.util.List;

public class AudioImageAdapter extends RecyclerView.Adapter<AudioImageAdapter.AudioImageViewHolder> {

    /**
     * Read on every bind and every count, so the adapter shows whatever this same list holds when
     * the RecyclerView next rebinds.
     */
    List<ContentItem> mData;

    public AudioImageAdapter(List<ContentItem> data) {
        mData = data;
    }

    @NonNull
    @Override
    public AudioImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_audio_image, parent, false);
        return new AudioImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioImageViewHolder holder, int position) {
        // Loads through the row view's own context. The position must lie within mData.
        Glide.with(holder.itemView.getContext())
                .load(mData.get(position).getInfo().getThumbBig())
                .error(R.drawable.background_audio)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class AudioImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public AudioImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }

    }
}
