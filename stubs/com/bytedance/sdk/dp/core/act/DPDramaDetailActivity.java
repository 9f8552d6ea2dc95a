// Stand-in for the Pangle drama SDK's drama detail screen (the SDK is not served).
package com.bytedance.sdk.dp.core.act;

import android.app.Activity;

public class DPDramaDetailActivity extends Activity {
}
