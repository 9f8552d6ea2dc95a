package com.belvoro.sound.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.belvoro.sound.MyApplication;
import com.belvoro.sound.R;

import java.text.DecimalFormat;

public class UiUtils {
    /** Money as shown to the user, e.g. 12.3 as "12.30". */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /** The launch on which the store rating prompt shows, once. */
    static final int GOOD_COMMENT_LAUNCH = 5;
    private static Dialog loadingDialog;

    public enum NetworkState {
        NO_NET, WIFI, MOBILE
    }

    public static NetworkState getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkState.NO_NET;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkState.WIFI : NetworkState.MOBILE;
    }

    /** What is known of the last network failure: the device's network state. */
    public static Object getErrorInfo() {
        return "network state: " + getNetworkState();
    }

    public static void showNetError(Context context) {
        ToastUtil.show(context, context.getString(R.string.hint_no_net));
    }

    public static void showLoading(Activity activity) {
        dismissLoading();
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        loadingDialog = dialog;
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public static int dp2px(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int px2dp(int px, Context context) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int getWindowWidth(Activity activity) {
        return activity.getWindow().getDecorView().getWidth() > 0
                ? activity.getWindow().getDecorView().getWidth()
                : activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** Free bytes on the storage that holds the app's data. */
    public static long getAvailableStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes();
    }

    /** The launch intent of an installed app, or null when it is not installed. */
    public static Intent getLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Adds locally earned gold to the stored total. */
    public static void addGold(int gold) {
        long total = SpUtils.getLong("m_total_gold") + gold;
        SpUtils.put("m_total_gold", total);
        MyApplication.getInstance().setTotalGold(total);
    }

    /** Counts launches; true on the launch that should ask for a store rating, and only then. */
    public static boolean shouldShowGoodComment() {
        int launches = SpUtils.getInt("launch_count") + 1;
        SpUtils.put("launch_count", launches);
        return launches == GOOD_COMMENT_LAUNCH;
    }

    /** Lets the field take at most the given number of digits after the decimal point. */
    public static void limitDecimalDigits(EditText editText, final int digits) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                int dot = result.indexOf('.');
                if (dot >= 0 && result.length() - dot - 1 > digits) {
                    return "";
                }
                return null;
            }
        }});
    }
}
