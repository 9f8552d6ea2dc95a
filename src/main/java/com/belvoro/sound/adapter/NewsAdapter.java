/*
 * Binds a mixed news list in which each entry's getItemType picks its row layout. News rows get a
 * title, a source and a cover loaded with Glide. Every other type gets the ad layout, with its ad
 * view placed in a container. Toutiao and GDT ad entries differ only in how their view is
 * obtained.
 */
package com.belvoro.sound.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.sound.R;
import com.belvoro.sound.bean.NewsGdtAdBean;
import com.belvoro.sound.bean.NewsItemBean;
import com.belvoro.sound.bean.NewsTtAdBean;
import com.belvoro.sound.utils.Glide.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A news list: news rows, and the ad rows put among them.
 */
public class NewsAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public NewsAdapter(List<MultiItemEntity> data) {
        super(R.layout.item_news, data);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // Only TYPE_NEWS maps to the news layout; both ad types, 1 and 2, share item_news_ad.
        return viewType == NewsItemBean.TYPE_NEWS ? R.layout.item_news : R.layout.item_news_ad;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof NewsItemBean) {
            NewsItemBean news = (NewsItemBean) item;
            ((TextView) helper.getView(R.id.title)).setText(news.getTitle());
            ((TextView) helper.getView(R.id.source)).setText(news.getSource());
            GlideImageLoader.loadImage(helper.itemView.getContext(), news.getCover(), (ImageView) helper.getView(R.id.cover));
            return;
        }
        // Any entry that is neither a news row nor a Toutiao row is cast to NewsGdtAdBean, so a
        // new item type has to be handled before this line.
        View ad = item instanceof NewsTtAdBean ? ((NewsTtAdBean) item).getAdTTNative().getExpressAdView()
                : ((NewsGdtAdBean) item).getAdGdt();
        FrameLayout container = helper.getView(R.id.ad_container);
        container.removeAllViews();
        // A view can have only one parent, and an ad view may still sit in a recycled row, so it
        // is detached first; addView would throw otherwise.
        if (ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        container.addView(ad);
    }
}
