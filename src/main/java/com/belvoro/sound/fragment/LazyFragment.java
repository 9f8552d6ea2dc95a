/*
 * Delays initData until the view exists and the page is visible, checking both from onViewCreated
 * and from setUserVisibleHint so whichever comes last triggers it. The loaded flag limits initData
 * to once per view; onDestroyView clears it and the ButterKnife binding.
 */
package com.belvoro.sound.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A pager page that binds its layout and loads its data only once it is shown, again for each new
 * view.
 */
public abstract class LazyFragment extends BaseFragment {
    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Outside a pager the hint keeps its default true, so data loads right here.
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    private void loadIfShown() {
        // Example: a pager marks the page visible first, so viewCreated is false and nothing
        // loads; onViewCreated later passes all three checks.
        if (viewCreated && !loaded && getUserVisibleHint()) {
            loaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
        unbinder.unbind();
    }
}
