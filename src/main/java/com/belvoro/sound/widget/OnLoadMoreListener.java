/*
 * Callback for a list that has reached its end and wants more rows.
 */
package com.belvoro.sound.widget;

public interface OnLoadMoreListener {
    void onLoadMore();
}
