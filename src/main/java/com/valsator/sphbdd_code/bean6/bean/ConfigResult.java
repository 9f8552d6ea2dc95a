/*
 * Carries a response with a success flag, numeric code, message and a single ConfigItem of six
 * string fields. Both classes implement Serializable, and every field is a primitive, a String or
 * the Serializable ConfigItem, so a whole result can be written with Java serialization. All
 * members are plain accessors with no checks.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.io.Serializable;

public class ConfigResult implements Serializable {
    private boolean success;
    private int code;
    private String message;
    /**
     * data is written by setResult, not a setter named after the field, and read by getData; it
     * stays null until set.
     */
    private ConfigItem data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ConfigItem getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(ConfigItem data) {
        this.data = data;
    }

    /**
     * Six independent strings with no format checks; colorCode and imageUrl are kept as raw text
     * and parsed, if at all, by whoever reads them.
     */
    public static class ConfigItem implements Serializable {
        private String keyName;
        private String valueName;
        private String colorCode;
        private String extraInfo;
        private String imageUrl;
        private String description;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getKeyName() {
            return keyName;
        }

        public String getValueName() {
            return valueName;
        }

        public String getColorCode() {
            return colorCode;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }
    }
}
