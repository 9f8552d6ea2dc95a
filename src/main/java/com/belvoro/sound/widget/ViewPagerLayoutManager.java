/*
 * A LinearLayoutManager that snaps one item at a time with a PagerSnapHelper and reports paging to
 * a VideoPagerListener. A child-attach listener reports the first page once and reports each page
 * that leaves the window. onScrollStateChanged reports the snapped page once scrolling stops.
 * setOnPageListener must be called before attaching for the first-page call, since initComplete
 * flips only when a listener is present.
 */
package com.belvoro.sound.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays a list out as full-screen pages that snap one at a time, and tells its listener when the
 * first page is shown (after that layout pass), when a page is left and when the list settles on
 * a page.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private VideoPagerListener listener;
    /**
     * Set the first time position 0 is attached with a listener present, so onInitComplete is sent
     * at most once per manager.
     */
    private boolean initComplete;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnPageListener(VideoPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(final RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper settles each fling on a single item and also locates the current page
        // below.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                if (!initComplete && listener != null && getPosition(child) == 0) {
                    initComplete = true;
                    // Posting delays the call until after the current layout pass, when the first
                    // page is laid out.
                    view.post(listener::onInitComplete);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (listener != null) {
                    int position = getPosition(child);
                    View current = snapHelper.findSnapView(ViewPagerLayoutManager.this);
                    // isNext is true when the snapped page lies after the one released, or when
                    // there is none. Example: moving from page 2 to page 3 detaches 2 while 3 is
                    // snapped, so isNext is true.
                    listener.onPageRelease(current == null || getPosition(current) > position, position);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reports only when scrolling has stopped, so a fling across pages gives one
        // onPageSelected for the page it lands on.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View current = snapHelper.findSnapView(this);
            if (current != null) {
                int position = getPosition(current);
                // isBottom is true only for the last item, e.g. position 9 of 10.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }
}
