/*
 * Shows web shortcuts in a RecyclerView, using the caller's list as given. Each row shows the
 * item's title and loads its icon with Glide. A tap opens CommonWebActivity with the item's url
 * and title.
 */
package com.belvoro.sound.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.sound.R;
import com.belvoro.sound.activity.CommonWebActivity;
import com.belvoro.sound.bean.WebNavBarList;
import com.belvoro.sound.utils.Glide.GlideImageLoader;

import java.util.List;

/**
 * The news page's web shortcuts: an icon and a title each, opening their page when tapped.
 */
public class WebNavBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<WebNavBarList.NavItem> items;

    public WebNavBarAdapter(Activity activity, List<WebNavBarList.NavItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout attributes are dropped and the
        // LayoutManager supplies default layout params.
        return new RecyclerView.ViewHolder(View.inflate(activity, R.layout.item_web_nav, null)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final WebNavBarList.NavItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.title);
        GlideImageLoader.loadImage(activity, item.icon, (ImageView) holder.itemView.findViewById(R.id.icon));
        // The lambda captures this bind's item, and the listener is set anew on each bind, so a
        // recycled row always opens the item it now shows.
        holder.itemView.setOnClickListener(v -> CommonWebActivity.start(activity, item.url, item.title));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
