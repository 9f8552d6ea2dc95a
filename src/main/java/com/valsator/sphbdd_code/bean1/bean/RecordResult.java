/*
 * Holds a finished flag and a list of RecordItem entries, each with a name, an int id, a remark, a
 * tag list and a code.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.util.List;

/**
 * 文件名：RecordResult
 *
 */
public class RecordResult {

    private boolean finished;
    /**
     * Set through setResult; the list reference is kept, not copied, and stays null until that
     * call.
     */
    private List<RecordItem> records;

    public List<RecordItem> getRecords() {
        return records;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setResult(List<RecordItem> records) {
        this.records = records;
    }

    public static class RecordItem {
        private String name;
        /**
         * An int defaulting to 0, so an item built without setId reports id 0, which callers
         * cannot tell apart from a real 0.
         */
        private int id;
        private String remark;
        /**
         * A separate list per item, held by reference, which may be null.
         */
        private List<String> tags;
        private String code;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getCode() {
            return code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

}
