/*
 * Holds a name, a label and a URL, set at construction and changeable later.
 */
package com.valsator.sphbdd_code.bean3.bean;

public class NamedLink {

    private String name;
    private String label;
    private String url;

    /**
     * All three parameters are Strings, so swapping label and url at a call site compiles and
     * silently stores them in the wrong fields.
     */
    public NamedLink(String name, String label, String url) {

        this.name = name;
        this.url = url;
        this.label = label;
    }

    public String getLabel() {

        return label;
    }

    public String getName() {

        return name;
    }

    public String getUrl() {

        return url;
    }

    public void setLabel(String label) {

        this.label = label;
    }

    public void setName(String name) {

        this.name = name;
    }

    public void setUrl(String url) {

        this.url = url;
    }

}
