package com.belvoro.sound.bean;

/**
 * What one shake won, as the shake call answers it; also posted to the shake page.
 */
public class ShakeUserInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String reward_type;
        private String reward_amount;

        public String getReward_type() {
            return reward_type;
        }

        public String getReward_amount() {
            return reward_amount;
        }
    }
}
