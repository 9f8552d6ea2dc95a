/*
 * Maps the account response: a success flag and a result holding the total gold and a code. Both
 * are public fields with matching getters, so either can be read directly.
 */
package com.belvoro.sound.bean;

/**
 * The user's account, as getUserById answers it.
 */
public class MyCenterBean {
    public boolean success;
    public ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public long m_total_gold;
        public String m_code;

        public long getM_total_gold() {
            return m_total_gold;
        }

        public String getM_code() {
            return m_code;
        }
    }
}
