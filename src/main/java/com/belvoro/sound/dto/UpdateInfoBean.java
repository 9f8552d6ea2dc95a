package com.belvoro.sound.dto;

import java.io.Serializable;

/**
 * Whether a newer version of the app is out, and what it brings.
 */
public class UpdateInfoBean extends NewBaseBean {
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        public boolean update;
        public String version_name;
        public String content;
        public String url;

        public boolean isUpdate() {
            return update;
        }
    }
}
