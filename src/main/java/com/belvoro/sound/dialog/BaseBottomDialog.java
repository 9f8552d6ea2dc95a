/*
 * Serves as a base DialogFragment for the app's dialogs. The subclass supplies a layout, sets up
 * its views once the view exists, and adjusts the dialog window on each start. onCreateView
 * inflates the layout and keeps its root so that findView and findGroup can look up children.
 * onDismiss runs the fragment's own dismissal first and then forwards to an optional listener.
 * showDialog tags the fragment with the subclass's simple name.
 */
package com.belvoro.sound.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog of the app: its layout, its window set up by the subclass, and a listener told when it
 * goes away, whichever way.
 */
public abstract class BaseBottomDialog extends DialogFragment {
    private View rootView;
    private DialogInterface.OnDismissListener onDismissListener;

    protected abstract int getLayoutId();

    protected abstract void setupWindow(Dialog dialog);

    protected abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog's title bar; a theme of 0 lets DialogFragment pick its default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // setupWindow runs after super.onStart has shown the dialog, and it runs again on every
        // restart of the fragment.
        setupWindow(getDialog());
    }

    /**
     * Valid only after onCreateView; before that rootView is null and this call throws.
     */
    protected View findView(int id) {
        return rootView.findViewById(id);
    }

    protected ViewGroup findGroup(int id) {
        return rootView.findViewById(id);
    }

    public void showDialog(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void show(Activity act) {
        // The cast throws if the activity is not a FragmentActivity.
        showDialog((FragmentActivity) act);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
