package com.valsator.sphbdd_code.bean3.bean;

import java.util.List;

/**
 * getItems and setResult both act on the result field. The list reference is stored as given, not
 * copied.
 */
public class ItemListResponse {

    private List<ItemInfo> result;
    private boolean status;

    /**
     * One list entry. duration is a long, while id, width, height and playCount are ints that read
     * 0 when unset.
     */
    public static class ItemInfo {

        private String title;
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

        public void setDuration(long duration1) {

            duration = duration1;
        }

        public void setId(int id1) {

            id = id1;
        }

        public void setHeight(int height1) {

            height = height1;
        }

        public void setWidth(int width1) {

            width = width1;
        }

        public void setCoverUrl(String coverUrl1) {

            coverUrl = coverUrl1;
        }

        public void setTitle(String title1) {

            title = title1;
        }

        public void setPlayCount(int playCount1) {

            playCount = playCount1;
        }
    }


    public boolean getSuccess() {

        return status;
    }

    /**
     * Returns null if no list was ever set, which differs from an empty list.
     */
    public List<ItemInfo> getItems() {

        return result;
    }

    public void setSuccess(boolean status1) {

        status = status1;
    }

    public void setResult(List<ItemInfo> result1) {

        result = result1;
    }
}
