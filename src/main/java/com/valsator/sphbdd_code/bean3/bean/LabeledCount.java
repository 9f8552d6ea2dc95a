/*
 * Stores a label with a count and a total, extending Flags.
 */
package com.valsator.sphbdd_code.bean3.bean;

import com.valsator.sphbdd_code.bean6.bean.Flags;

public class LabeledCount extends Flags {

    private int total;
    private int count;
    private String label;

    /**
     * Assigns all three fields as given, with no check that count stays within total, so count 7
     * with total 5 is kept unchanged.
     */
    public LabeledCount(int total, int count, String label) {

        this.total = total;
        this.count = count;
        this.label = label;
    }

    public int getTotal() {

        return total;
    }

    public int getCount() {

        return count;
    }

    public String getLabel() {

        return label;
    }

    public void setTotal(int total) {

        this.total = total;
    }

    public void setCount(int count) {

        this.count = count;
    }

    public void setLabel(String label) {

        this.label = label;
    }
}
