/*
 * Holds a list of five boolean checks plus a duration; the constructor fills indexes 0 to 4 with
 * false, so get(i) works for i up to 4 before any update.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.util.ArrayList;

public class CheckList {
    private ArrayList<Boolean> checks;
    private long duration;

    public CheckList() {
        checks = new ArrayList<>();
        checks.add(false);
        checks.add(false);
        checks.add(false);
        checks.add(false);
        checks.add(false);
    }

    public ArrayList<Boolean> getChecks() {
        return checks;
    }

    public long getDuration() {
        return duration;
    }

    public void setChecks(ArrayList<Boolean> checks) {
        this.checks = checks;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
