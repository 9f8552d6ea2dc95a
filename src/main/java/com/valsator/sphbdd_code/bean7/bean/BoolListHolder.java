/*
 * Bundles a mutable Boolean flag list with a long timestamp that defaults to 0.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.util.ArrayList;

public class BoolListHolder {
    private ArrayList<Boolean> flags;
    private long timestamp;

    public BoolListHolder() {
        this.flags = new ArrayList<>();
        // Five false entries are seeded, so indexes 0 to 4 are readable at once; setFlags can swap
        // in a list of any size.
        this.flags.add(false);
        this.flags.add(false);
        this.flags.add(false);
        this.flags.add(false);
        this.flags.add(false);
    }

    public ArrayList<Boolean> getFlags() {
        return flags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setFlags(ArrayList<Boolean> flags) {
        this.flags = flags;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
