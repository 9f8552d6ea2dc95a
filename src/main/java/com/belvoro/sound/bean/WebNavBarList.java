/*
 * Maps the shortcut response: a success flag and a list of NavItem. Each NavItem is a title, an
 * icon URL and a page URL, all held in public fields.
 */
package com.belvoro.sound.bean;

import java.util.List;

/**
 * The news page's grid of web shortcuts.
 */
public class WebNavBarList {
    public boolean success;
    public List<NavItem> result;

    public boolean isSuccess() {
        return success;
    }

    public List<NavItem> getResult() {
        return result;
    }

    public static class NavItem {
        public String title;
        public String icon;
        public String url;
    }
}
