// Stand-in for the Pangle drama SDK's widget (the SDK is not served): a plain support Fragment.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class IDPWidget {
    public Fragment getFragment() {
        return new DramaHomeFragment();
    }

    public static class DramaHomeFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText("短剧");
            return view;
        }
    }
}
