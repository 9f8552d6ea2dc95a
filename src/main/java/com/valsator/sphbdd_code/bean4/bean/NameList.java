/*
 * Holds a list of names and a loaded flag. The two are set separately, so loaded can be true while
 * names is still null.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.util.List;

public class NameList {

    private List<String> names;
    private boolean loaded;

    public List<String> getNames() {
        return names;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setResult(List<String> names) {
        this.names = names;
    }


}
