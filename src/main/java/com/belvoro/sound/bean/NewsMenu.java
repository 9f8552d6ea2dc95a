package com.belvoro.sound.bean;

import java.util.List;

/**
 * The news page's menu titles.
 */
public class NewsMenu {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
