// Stand-in for the QR scanner library's scan-screen settings (not served), under the name the app
// calls: u sets full-screen scanning, p, m and s the three colour resources of the scan frame.
package com.yzq.zxinglibrary.b;

import java.io.Serializable;

public class a implements Serializable {
    private boolean fullScreenScan = true;
    private int reactColor;
    private int frameLineColor;
    private int scanLineColor;

    public void u(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public void p(int colorRes) {
        this.reactColor = colorRes;
    }

    public void m(int colorRes) {
        this.frameLineColor = colorRes;
    }

    public void s(int colorRes) {
        this.scanLineColor = colorRes;
    }
}
