/*
 * Tracks a progress value, a label and a nested Detail with a level. Each is a plain mutable value
 * with no range check, so progress may be negative or above 100.
 */
package com.valsator.sphbdd_code.bean5.bean;

public class ScanState {
    private int progress;
    private Detail detail;
    private String label;

    public int getProgress() {
        return this.progress;
    }

    public Detail getDetail() {
        return this.detail;
    }

    public String getLabel() {
        return this.label;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Detail's level starts at 0 and is not bounded by any check here.
     */
    public static class Detail {
        private int level;

        public int getLevel() {
            return this.level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
