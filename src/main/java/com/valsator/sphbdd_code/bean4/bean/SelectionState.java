/*
 * Keeps a list of boolean flags together with a timestamp.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.util.ArrayList;

public class SelectionState {

    private ArrayList<Boolean> flags = new ArrayList<>();

    /**
     * Starts with exactly five false flags, so indexes 0 to 4 can be read at once, while get(5)
     * throws IndexOutOfBoundsException until the list grows or is replaced.
     */
    public SelectionState() {
        flags.add(false);
        flags.add(false);
        flags.add(false);
        flags.add(false);
        flags.add(false);
    }

    private long timestamp;

    public ArrayList<Boolean> getFlags() {
        return flags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Replaces the whole list, which may have a different size than the initial five flags.
     */
    public void setFlags(ArrayList<Boolean> flags) {
        this.flags = flags;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
