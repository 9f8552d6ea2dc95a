/*
 * Instance-style access to the SpUtils preferences; reads and writes delegate to SpUtils, so its
 * defaults and storage apply.
 */
package com.belvoro.sound.utils;

/**
 * The same preferences as SpUtils, through one shared instance.
 */
public class SpHelper {
    private static final SpHelper INSTANCE = new SpHelper();

    public static SpHelper getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return SpUtils.getString(key);
    }

    public boolean getBoolean(String key) {
        return SpUtils.getBoolean(key);
    }

    public int getInt(String key) {
        return SpUtils.getInt(key);
    }

    public void putString(String key, String value) {
        SpUtils.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        SpUtils.put(key, value);
    }

    public void putInt(String key, int value) {
        SpUtils.put(key, value);
    }

    public boolean contains(String key) {
        // Goes straight to the underlying SharedPreferences, so a key stored with any type counts.
        return SpUtils.prefs().contains(key);
    }

    public void remove(String key) {
        // apply updates memory at once and writes the file in the background, so later reads
        // already miss the key.
        SpUtils.prefs().edit().remove(key).apply();
    }
}
