/*
 * Pairs a long timestamp with a set of string ids, and is Serializable so both can be written out
 * together.
 */
package com.valsator.sphbdd_code.bean3.bean;

import java.io.Serializable;
import java.util.HashSet;

public class CacheSnapshot implements Serializable {

    private long timestamp;
    private HashSet<String> ids;

    public long getTimestamp() {

        return timestamp;
    }

    /**
     * Hands back the stored set itself, so changes made through it alter this snapshot.
     */
    public HashSet<String> getIds() {

        return ids;
    }

    public void setTimestamp(long timestamp) {

        this.timestamp = timestamp;
    }

    public void setIds(HashSet<String> ids) {

        this.ids = ids;
    }
}
