/*
 * Base for tab pages that show a single line of text: a subclass supplies only getText, which
 * onCreateView puts into the plain_text view of fragment_plain.
 */
package com.belvoro.sound.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.sound.R;

/**
 * A tab page of one line of text.
 */
public abstract class PlainFragment extends BaseFragment {
    /**
     * Called again each time the view is created.
     */
    protected abstract String getText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plain, container, false);
        ((TextView) view.findViewById(R.id.plain_text)).setText(getText());
        return view;
    }
}
