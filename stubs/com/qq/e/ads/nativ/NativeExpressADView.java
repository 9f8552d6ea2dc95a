// Stand-in for the GDT ad SDK's express ad view (the SDK is not served): a plain view with a label.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.TextView;

public class NativeExpressADView extends TextView {
    public NativeExpressADView(Context context) {
        super(context);
        setText("AD");
    }
}
