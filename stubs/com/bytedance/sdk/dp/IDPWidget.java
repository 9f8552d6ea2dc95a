// Stand-in for the Pangle drama SDK's widget (the SDK is not served): a drama home page listing one
// drama, which opens DPDramaDetailActivity with the detail settings the widget was made with.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.dp.core.act.DPDramaDetailActivity;

public class IDPWidget {
    private final DPDramaDetailConfig detailConfig;

    IDPWidget(DPDramaDetailConfig detailConfig) {
        this.detailConfig = detailConfig;
    }

    public Fragment getFragment() {
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.detailConfig = detailConfig;
        return fragment;
    }

    public static class DramaHomeFragment extends Fragment {
        DPDramaDetailConfig detailConfig;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText("短剧 第1集");
            view.setOnClickListener(v -> DPDramaDetailActivity.open(getActivity(), detailConfig));
            return view;
        }
    }
}
