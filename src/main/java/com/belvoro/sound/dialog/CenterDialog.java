/*
 * Overrides setupWindow from BaseBottomDialog to center the window at full width and content
 * height and dim what lies behind it; the subclasses here supply only a layout id and initViews.
 */
package com.belvoro.sound.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A card across the middle of the screen, over the half-dimmed page.
 */
public abstract class CenterDialog extends BaseBottomDialog {
    @Override
    protected void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }
}
