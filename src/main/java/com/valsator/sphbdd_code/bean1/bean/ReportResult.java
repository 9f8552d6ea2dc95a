/*
 * Carries a report outcome: a success flag, a message, an int level and one ReportDetail with six
 * text fields. Both classes implement Serializable, so a result and its detail can be written and
 * read together; each field is only stored and returned.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.io.Serializable;

/**
 * 文件名：ReportResult
 *
 */
public class ReportResult implements Serializable {

    private boolean success;
    private String message;
    /**
     * Defaults to 0 when never set; no range is enforced, so any int is accepted.
     */
    private int level;
    private ReportDetail detail;

    public int getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public ReportDetail getDetail() {
        return detail;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Stores the detail under a setter named setResult; passing null clears it, and getDetail then
     * returns null.
     */
    public void setResult(ReportDetail detail) {
        this.detail = detail;
    }

    /**
     * Serializable so it is written along with its enclosing result; a non-serializable field
     * added here would make writing a ReportResult fail with NotSerializableException.
     */
    public static class ReportDetail implements Serializable {
        private String reportTitle;
        private String reportTag;
        private String reportBody;
        /**
         * A string, not a date type, so no format is checked and comparing two times needs parsing
         * first.
         */
        private String reportTime;
        private String reporter;
        private String reportSource;

        public String getReporter() {
            return reporter;
        }

        public String getReportTag() {
            return reportTag;
        }

        public String getReportTitle() {
            return reportTitle;
        }

        public String getReportBody() {
            return reportBody;
        }

        public String getReportTime() {
            return reportTime;
        }

        public String getReportSource() {
            return reportSource;
        }

        public void setReporter(String reporter) {
            this.reporter = reporter;
        }

        public void setReportTag(String reportTag) {
            this.reportTag = reportTag;
        }

        public void setReportTitle(String reportTitle) {
            this.reportTitle = reportTitle;
        }

        public void setReportBody(String reportBody) {
            this.reportBody = reportBody;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public void setReportSource(String reportSource) {
            this.reportSource = reportSource;
        }
    }

}
