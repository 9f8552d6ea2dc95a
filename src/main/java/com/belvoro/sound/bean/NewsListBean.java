package com.belvoro.sound.bean;

import java.util.List;

/**
 * One page of a news menu; empty past its end.
 */
public class NewsListBean {
    private List<NewsItemBean> result;

    public List<NewsItemBean> getResult() {
        return result;
    }
}
