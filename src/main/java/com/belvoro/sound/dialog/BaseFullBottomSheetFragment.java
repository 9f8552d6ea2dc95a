/*
 * Shows a dialog fragment as a full-width panel pinned to the screen bottom; onStart applies the
 * pixel height given to setPanelHeight, so set it before the dialog starts.
 */
package com.belvoro.sound.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A panel that slides up from the bottom, screen-wide, as tall as set.
 */
public class BaseFullBottomSheetFragment extends DialogFragment {
    private int panelHeight;

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A height of 0 or less, as when setPanelHeight was never called, falls back to
        // WRAP_CONTENT.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight > 0 ? panelHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
