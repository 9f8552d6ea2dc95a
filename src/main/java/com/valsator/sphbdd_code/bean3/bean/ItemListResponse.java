/*
 * Carries a success flag and a list of ItemInfo entries, each describing one item by id, title,
 * cover URL, width, height, duration and play count. Readers call getSuccess and getItems, and
 * setSuccess and setResult fill the same two fields.
 */
package com.valsator.sphbdd_code.bean3.bean;

import java.util.List;

public class ItemListResponse {

    /**
     * Stays null until setResult runs, so getItems can return null as well as an empty list.
     */
    private List<ItemInfo> result;
    private boolean status;

    /**
     * Each setter overwrites one field without checks, so negative sizes or counts are stored as
     * given.
     */
    public static class ItemInfo {

        private String title;
        /**
         * duration is a long, while every other numeric field here is an int.
         */
        private long duration;
        private int id;
        private String coverUrl;
        private int width;
        private int height;
        private int playCount;

        public long getDuration() {

            return duration;
        }

        public int getId() {

            return id;
        }

        public int getHeight() {

            return height;
        }

        public int getWidth() {

            return width;
        }

        public String getCoverUrl() {

            return coverUrl;
        }

        public String getTitle() {

            return title;
        }

        public int getPlayCount() {

            return playCount;
        }

        public void setDuration(long duration) {

            this.duration = duration;
        }

        public void setId(int id) {

            this.id = id;
        }

        public void setHeight(int height) {

            this.height = height;
        }

        public void setWidth(int width) {

            this.width = width;
        }

        public void setCoverUrl(String coverUrl) {

            this.coverUrl = coverUrl;
        }

        public void setTitle(String title) {

            this.title = title;
        }

        public void setPlayCount(int playCount) {

            this.playCount = playCount;
        }
    }


    /**
     * Reads the status field, so a fresh object reports false.
     */
    public boolean getSuccess() {

        return status;
    }

    public List<ItemInfo> getItems() {

        return result;
    }

    public void setSuccess(boolean status) {

        this.status = status;
    }

    public void setResult(List<ItemInfo> result) {

        this.result = result;
    }
}
