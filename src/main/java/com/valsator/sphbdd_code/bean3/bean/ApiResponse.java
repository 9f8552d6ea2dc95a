/*
 * Wraps a response as a numeric code, a message and a nested Payload that carries one total count.
 */
package com.valsator.sphbdd_code.bean3.bean;

public class ApiResponse {

    private Payload data;
    private String message;
    private int code;

    public static class Payload {

        private int total;

        public int getTotal() {

            return total;
        }

        public void setTotal(int total) {

            this.total = total;
        }
    }

    public int getCode() {

        return code;
    }

    /**
     * Returns null until setData has run, so calling getData().getTotal() on a fresh object throws
     * NullPointerException.
     */
    public Payload getData() {

        return data;
    }

    public String getMessage() {

        return message;
    }

    public void setCode(int code) {

        this.code = code;
    }

    public void setData(Payload data) {

        this.data = data;
    }

    public void setMessage(String message) {

        this.message = message;
    }
}
