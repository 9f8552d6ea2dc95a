// Stand-in for the QR scanner library's scan-screen settings (not served), under the name the app
// calls: u sets full-screen scanning, p, m and s the three colour resources of the scan frame. The
// stand-in's scan screen takes typed text, so it draws no frame and keeps none of them.
package com.yzq.zxinglibrary.b;

import java.io.Serializable;

public class a implements Serializable {
    public void u(boolean fullScreenScan) {
    }

    public void p(int colorRes) {
    }

    public void m(int colorRes) {
    }

    public void s(int colorRes) {
    }
}
