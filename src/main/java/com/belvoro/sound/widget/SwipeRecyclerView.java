/*
 * Wraps a vertical RecyclerView in a SwipeRefreshLayout and drives paging through a DataHelper.
 * setDataHelper builds the adapter, hooks up refresh and load-more, and loads page 1; page is the
 * shared counter that both paths move. The refresh spinner stops when the adapter reports a full
 * data change.
 */
package com.belvoro.sound.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A paged list: its helper makes the adapter and loads pages; pulling down reloads page 1 and
 * reaching the last row loads the next page.
 */
public class SwipeRecyclerView extends SwipeRefreshLayout {
    /**
     * Number of items asked for in each loadData call.
     */
    static final int PAGE_SIZE = 10;
    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * The last page asked for; refresh sets it back to 1 and load-more adds 1 before each request.
     */
    private int page = 1;

    public interface DataHelper {
        BaseQuickAdapter createAdapter();

        void loadData(int page, int count, BaseQuickAdapter adapter);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView);
    }

    public void addDivider(RecyclerView.ItemDecoration divider) {
        recyclerView.addItemDecoration(divider);
    }

    public void setDataHelper(final DataHelper helper) {
        adapter = helper.createAdapter();
        recyclerView.setAdapter(adapter);
        // onChanged fires on a full change such as notifyDataSetChanged, which ends the
        // pull-to-refresh spinner once new data arrives.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setRefreshing(false);
            }
        });
        // Pre-increment: the first load-more asks for page 2, the next for page 3.
        adapter.setOnLoadMoreListener(() -> helper.loadData(++page, PAGE_SIZE, adapter));
        setOnRefreshListener(() -> {
            page = 1;
            helper.loadData(page, PAGE_SIZE, adapter);
        });
        // Runs last, after the adapter and listeners are in place.
        helper.loadData(page, PAGE_SIZE, adapter);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
