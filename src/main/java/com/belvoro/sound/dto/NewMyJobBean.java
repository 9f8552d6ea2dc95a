/*
 * Extends NewBaseBean with the task page's data from one backend answer: day1 to day7 hold the
 * per-day amounts as one field per day rather than a list, and novice and daily share the same
 * DataBean row shape.
 */
package com.belvoro.sound.dto;

import java.util.List;

/**
 * The task page: the sign-in state of the 7-day round with each day's amount, the share link and
 * the novice and daily tasks.
 */
public class NewMyJobBean extends NewBaseBean {
    public String share_link;
    /** 1 when the user signed in today. */
    public int sign;
    /**
     * show_ad is a separate flag from NewBaseBean's show_advert; the two are read independently.
     */
    public boolean show_ad;
    public int signNumber;
    /**
     * Strings, not numbers, so they can be shown as sent; any arithmetic must parse them first.
     */
    public String day1;
    public String day2;
    public String day3;
    public String day4;
    public String day5;
    public String day6;
    public String day7;
    /**
     * Left null when the answer lacks the list, as Gson leaves absent fields unset; check before
     * iterating.
     */
    public List<DataBean> novice;
    public List<DataBean> daily;

    public String getShare_link() {
        return share_link;
    }

    public int getSign() {
        return sign;
    }

    public boolean isShow_ad() {
        return show_ad;
    }

    public int getSignNumber() {
        return signNumber;
    }

    public String getDay1() {
        return day1;
    }

    public String getDay2() {
        return day2;
    }

    public String getDay3() {
        return day3;
    }

    public String getDay4() {
        return day4;
    }

    public String getDay5() {
        return day5;
    }

    public String getDay6() {
        return day6;
    }

    public String getDay7() {
        return day7;
    }

    public List<DataBean> getNovice() {
        return novice;
    }

    public List<DataBean> getDaily() {
        return daily;
    }

    public static class DataBean {
        public String title;
        public String detail;
        public String button;
        public String amount;
        /** 红包 or 金币. */
        public String reward;
        public String icon;
        public String url;
        public String password;
        public String username;
        /** Minutes between two openings of the box. */
        public int interval = 1;
        /**
         * Can come from the answer and be changed locally through setDisabled.
         */
        public boolean disabled;

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getButton() {
            return button;
        }

        public String getAmount() {
            return amount;
        }

        public String getReward() {
            return reward;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public String getPassword() {
            return password;
        }

        public String getUsername() {
            return username;
        }

        public int getInterval() {
            return interval;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }
    }
}
