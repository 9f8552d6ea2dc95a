/*
 * Holds a bottom dialog with a text field prefilled from the "content" argument and the keyboard
 * shown on open. Every edit and the send tap go to one OnEditListener, told apart by CODE_CHANGED
 * and CODE_SEND, so a caller can keep a draft and also receive the final text.
 */
package com.belvoro.sound.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.belvoro.sound.R;

/**
 * Writes a comment, starting from the "content" argument. Each change is reported with code 2,
 * and sending with code 1.
 */
public class CommentEditDialog extends BaseBottomDialog {
    public static final int CODE_SEND = 1;
    public static final int CODE_CHANGED = 2;
    /**
     * May be null or set after showing; each report checks it at the moment it fires.
     */
    private OnEditListener onEditListener;

    public interface OnEditListener {
        void onEdit(int code, String content);
    }

    public static CommentEditDialog newInstance(Bundle bundle) {
        CommentEditDialog dialog = new CommentEditDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnEditListener(OnEditListener listener) {
        this.onEditListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_edit;
    }

    @Override
    protected void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        // Asks for the soft keyboard to be visible when the dialog gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        final EditText input = (EditText) findView(R.id.input);
        // Set before the watcher is added, so the prefilled text is not reported as a change;
        // missing arguments or a missing key give an empty field.
        input.setText(getArguments() == null ? "" : getArguments().getString("content", ""));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onEditListener != null) {
                    onEditListener.onEdit(CODE_CHANGED, s.toString());
                }
            }
        });
        // Dismisses first, then reports the text; input is a captured reference, so it still holds
        // what was typed when read after dismiss.
        findView(R.id.send).setOnClickListener(v -> {
            dismiss();
            if (onEditListener != null) {
                onEditListener.onEdit(CODE_SEND, input.getText().toString());
            }
        });
    }
}
