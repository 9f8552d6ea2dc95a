/*
 * Shows one tappable TextView per pager page in a horizontal scroll row. setViewPager builds the
 * tabs from the pager's adapter titles, and a page change listener recolours them. The pager needs
 * its adapter set before this is called, or no tabs are built.
 */
package com.belvoro.sound.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tab titles for a pager: tapping one shows its page, and the shown page's title is
 * highlighted.
 */
public class ImgTabLayout extends HorizontalScrollView {
    /**
     * Colour of the current page's title; every other title is dark grey.
     */
    static final int SELECTED_COLOR = 0xFFE84B3C;
    private final LinearLayout tabs;

    public ImgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setViewPager(final ViewPager pager) {
        // Clears earlier tabs so a second call rebuilds the row instead of appending to it.
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // A final copy of the loop index for the click lambda, so each tab opens its own page.
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // 12dp of side padding, e.g. 36px at density 3.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
        // Colours the tabs for the page shown now, since the listener only fires on later changes.
        highlight(pager.getCurrentItem());
    }

    /**
     * Assumes every child is a TextView, which holds because setViewPager adds nothing else to
     * tabs.
     */
    private void highlight(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : Color.DKGRAY);
        }
    }
}
