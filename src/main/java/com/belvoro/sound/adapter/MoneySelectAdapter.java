/*
 * Shows withdrawal amounts as tiles in an AdapterView, each labelled with its formatted amount
 * followed by 元. The selection lives in the beans' selected flags. A tap sets the tapped bean's
 * flag, clears all the others, redraws, and then tells the listener the position. getSelectedIndex
 * reads the flags back.
 */
package com.belvoro.sound.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvoro.sound.R;
import com.belvoro.sound.dto.MoneyWithdrawBean;
import com.belvoro.sound.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The withdrawal amount tiles; tapping one selects it, and only it.
 */
public class MoneySelectAdapter extends BaseAdapter {
    private final Context context;
    private List<MoneyWithdrawBean> data = new ArrayList<>();
    private MoneySelectListener listener;

    public interface MoneySelectListener {
        void onSelected(int which);
    }

    public MoneySelectAdapter(Context context) {
        this.context = context;
    }

    public void setOnSelectListener(MoneySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here after the next redraw.
     */
    public void setData(ArrayList<MoneyWithdrawBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<MoneyWithdrawBean> getData() {
        return data;
    }

    /** The selected tile, 0 when none is. */
    public int getSelectedIndex() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MoneyWithdrawBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tile = (TextView) (convertView != null ? convertView : View.inflate(context, R.layout.item_money_select, null));
        MoneyWithdrawBean bean = data.get(position);
        tile.setText(UiUtils.decimalFormat.format(bean.getMoney()) + "元");
        tile.setActivated(bean.isSelected());
        // The listener is set again on every bind, so a recycled tile always reports the position
        // it now shows.
        tile.setOnClickListener(v -> {
            // Leaves at most one bean selected; for example, tapping position 2 of 4 leaves false,
            // false, true, false.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(i == position);
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSelected(position);
            }
        });
        return tile;
    }
}
