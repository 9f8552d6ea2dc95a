/*
 * Calls the listener when a downward scroll leaves the adapter's last row visible, provided a
 * LinearLayoutManager and an adapter are set.
 */
package com.belvoro.sound.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that asks for more when it is scrolled to its last row.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private OnLoadMoreListener loadMoreListener;

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // dy > 0 limits this to scrolls toward the end, so scrolling back up never asks for more.
        if (dy > 0 && loadMoreListener != null && getLayoutManager() instanceof LinearLayoutManager && getAdapter() != null) {
            int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            // Example: with 20 items, the listener fires once row 19 becomes visible; it can fire
            // again on each later scroll step while that row stays visible.
            if (last == getAdapter().getItemCount() - 1) {
                loadMoreListener.onLoadMore();
            }
        }
    }
}
