/*
 * Lists a video's comments in a RecyclerView with ad rows mixed in. Rows whose bean type is 4 use
 * the ad layout and show either a Toutiao express ad view or a feed ad's title. All other rows
 * show an avatar, a name, the text and a time. The adapter keeps its own list: setData replaces
 * its contents, addAll and addItem append, and clear empties it.
 */
package com.belvoro.sound.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.sound.R;
import com.belvoro.sound.dto.VideoCommentDetail;
import com.belvoro.sound.utils.Glide.GlideImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * A video's comments; rows of type 4 are ads.
 */
public class VideoLongCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_AD = 4;
    private final Context context;
    private final ArrayList<VideoCommentDetail.ResultBean> data = new ArrayList<>();
    /**
     * One formatter per adapter, which prints month-day and a 24-hour hour:minute;
     * SimpleDateFormat is not thread-safe, so it relies on binds running on one thread.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

    public VideoLongCommentAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<VideoCommentDetail.ResultBean> comments) {
        data.clear();
        data.addAll(comments);
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<VideoCommentDetail.ResultBean> comments) {
        data.addAll(comments);
        notifyDataSetChanged();
    }

    public void addItem(VideoCommentDetail.ResultBean comment) {
        data.add(comment);
        notifyItemInserted(data.size() - 1);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-ad type collapses to view type 0, so at most two layouts are ever created.
        return data.get(position).getType() == TYPE_AD ? TYPE_AD : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD ? R.layout.item_video_comment_ad : R.layout.item_video_comment;
        // An empty anonymous subclass is used because ViewHolder is abstract; each bind looks its
        // views up with findViewById.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoCommentDetail.ResultBean comment = data.get(position);
        View row = holder.itemView;
        if (comment.getType() == TYPE_AD) {
            FrameLayout container = row.findViewById(R.id.ad_container);
            // Cleared first because a recycled ad row may still hold the previous ad's view.
            container.removeAllViews();
            TextView title = row.findViewById(R.id.ad_title);
            if (comment.getTtNativeExpressAd() != null) {
                View ad = comment.getTtNativeExpressAd().getExpressAdView();
                // An express ad view can have only one parent; if it is still attached elsewhere,
                // addView would throw, so it is detached first.
                if (ad.getParent() != null) {
                    ((ViewGroup) ad.getParent()).removeView(ad);
                }
                container.addView(ad);
                title.setText("");
            } else if (comment.getTtFeedAd() != null) {
                title.setText(comment.getTtFeedAd().getTitle());
            }
            return;
        }
        GlideImageLoader.loadImage(context, comment.getM_headimg(), (ImageView) row.findViewById(R.id.head_iv));
        ((TextView) row.findViewById(R.id.name_tv)).setText(comment.getM_name());
        ((TextView) row.findViewById(R.id.content_tv)).setText(comment.getComment_content());
        ((TextView) row.findViewById(R.id.time_tv)).setText(timeFormat.format(new Date(comment.getGmt_create())));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
