/*
 * Wraps a response as a status code, a message and a nested DetailData holding one text value.
 */
package com.valsator.sphbdd_code.bean3.bean;

public class DetailResponse {

    private DetailData data;
    private String msg;
    private int status;

    public static class DetailData {

        private String content;

        /**
         * Returns the content field, which only setText assigns.
         */
        public String getText() {

            return content;
        }

        public void setText(String content) {

            this.content = content;
        }
    }

    /**
     * getCode and setCode read and write the status field; there is no field named code.
     */
    public int getCode() {

        return status;
    }

    public DetailData getData() {

        return data;
    }

    public String getMessage() {

        return msg;
    }

    public void setCode(int status) {

        this.status = status;
    }

    public void setData(DetailData data) {

        this.data = data;
    }

    public void setMessage(String msg) {

        this.msg = msg;
    }
}
