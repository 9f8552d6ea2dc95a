/*
 * Lists the collected videos stored as a JSON array under the "video_cache" key of SpUtils and
 * reloads the whole list on every CollectEvent. onCreateView builds an inline adapter over
 * collected, registers with the default EventBus and loads once; onDestroyView unregisters, so the
 * subscription follows the view's lifetime.
 */
package com.belvoro.sound.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.sound.R;
import com.belvoro.sound.bean.CollectBean;
import com.belvoro.sound.bean.CollectEvent;
import com.belvoro.sound.utils.Glide.GlideImageLoader;
import com.belvoro.sound.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos the user collected on the home feed, newest last.
 */
public class CollectFragment extends BaseFragment {
    /**
     * Backing list of the adapter; reload replaces its contents, not the list, so the adapter
     * keeps reading the same object.
     */
    private final List<CollectBean> collected = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private TextView emptyTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect, container, false);
        emptyTv = view.findViewById(R.id.empty_tv);
        RecyclerView list = view.findViewById(R.id.collect_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CollectBean bean = collected.get(position);
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(bean.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.nick_tv)).setText(bean.getNickName());
                GlideImageLoader.loadImage(getContext(), bean.getThumb(), (ImageView) holder.itemView.findViewById(R.id.thumb));
            }

            @Override
            public int getItemCount() {
                return collected.size();
            }
        };
        list.setAdapter(adapter);
        // Registered per view: registering again without the unregister in onDestroyView would
        // make EventBus throw when the view is recreated.
        EventBus.getDefault().register(this);
        // Must come after adapter and emptyTv are assigned, because reload uses both.
        reload();
        return view;
    }

    /**
     * MAIN delivery is needed because reload touches the adapter and views; an event posted from a
     * background thread is moved to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChanged(CollectEvent event) {
        reload();
    }

    private void reload() {
        // Clearing first makes each reload mirror the stored JSON: two saved videos give two rows,
        // not four after a second event.
        collected.clear();
        String json = SpUtils.getString("video_cache");
        // No saved string, or an empty one, leaves the list empty and shows emptyTv.
        if (!TextUtils.isEmpty(json)) {
            collected.addAll(new Gson().<List<CollectBean>>fromJson(json, new TypeToken<ArrayList<CollectBean>>() {
            }.getType()));
        }
        adapter.notifyDataSetChanged();
        emptyTv.setVisibility(collected.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
