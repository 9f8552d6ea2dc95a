// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (not served for the support library).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
