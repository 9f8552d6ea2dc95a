/*
 * Pairs a long timestamp with a HashSet of string keys. getKeys returns the stored set itself, so
 * adding or removing keys through it alters the snapshot.
 */
package com.valsator.sphbdd_code.bean5.bean;

import java.io.Serializable;
import java.util.HashSet;

public class KeySnapshot implements Serializable {
    private long timestamp;
    private HashSet<String> keys;

    public long getTimestamp() {
        return this.timestamp;
    }

    public HashSet<String> getKeys() {
        return this.keys;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setKeys(HashSet<String> keys) {
        this.keys = keys;
    }
}
