package com.valsator.sphbdd_code.bean3.bean;

/**
 * Response envelope. data and message are null and code is 0 until set, so a missing payload makes
 * getData return null.
 */
public class ApiResponse {

    private Payload data;
    private String message;
    private int code;

    public static class Payload {

        /**
         * Primitive, so a total that was never set reads 0.
         */
        private int total;

        public int getTotal() {

            return total;
        }

        public void setTotal(int total1) {

            total = total1;
        }
    }

    public int getCode() {

        return code;
    }

    public Payload getData() {

        return data;
    }

    public String getMessage() {

        return message;
    }

    public void setCode(int code1) {

        code = code1;
    }

    public void setData(Payload data1) {

        data = data1;
    }

    public void setMessage(String message1) {

        message = message1;
    }
}
