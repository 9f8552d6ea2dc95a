/*
 * Feeds a RecyclerView of full-screen video pages, one page per DataBean. Each bind only makes the
 * page's thumb visible and loads the cover into it with Glide. The list grows by appending through
 * setData, and getData hands out the live list so other code can read it by position.
 */
package com.belvoro.sound.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvoro.sound.R;
import com.belvoro.sound.dto.HomeVideoBeanNew;
import com.belvoro.sound.utils.Glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * The home feed's full-screen pages: each shows its video's cover, and holds the player or an ad
 * once the page is current.
 */
public class VideoListV4Adapter extends RecyclerView.Adapter<VideoListV4Adapter.PageHolder> {
    private final Context context;
    private final ArrayList<HomeVideoBeanNew.DataBean> data = new ArrayList<>();

    public VideoListV4Adapter(Context context) {
        this.context = context;
    }

    public ArrayList<HomeVideoBeanNew.DataBean> getData() {
        return data;
    }

    /** Adds a page of videos after the ones already there. */
    public void setData(ArrayList<HomeVideoBeanNew.DataBean> videos) {
        // The insert notice starts at the old size, so pages already shown keep their positions;
        // for example, 10 videos plus a page of 5 reports positions 10 to 14.
        int start = data.size();
        data.addAll(videos);
        notifyItemRangeInserted(start, videos.size());
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(context).inflate(R.layout.item_video_list_v4, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // Reset to visible on every bind, since a recycled holder keeps whatever visibility it
        // last had.
        holder.thumb.setVisibility(View.VISIBLE);
        GlideImageLoader.loadImage(context, data.get(position).getVideo_cover(), holder.thumb);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;

        PageHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
        }
    }
}
