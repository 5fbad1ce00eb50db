/*
 * Inflates layout_interaction_pager and shows interaction items in a four-column grid, whose
 * adapter is backed by the interactions list. setInteractions replaces the list's contents in
 * place and stores the callback. A tap passes the interaction at the tapped position to that
 * callback.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.net.response.InteractionResponse;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.InteractionAdapter;

/**
 * The grid of room interactions (emoji and dice-style plays, layout layout_interaction_pager),
 * four a row; a tap hands the interaction to the callback.
 */
public class InteractionPagerLayout extends LinearLayout {
    public RecyclerView interactionRecycler;
    public InteractionAdapter adapter;
    /**
     * The adapter's backing list, changed only in place so the adapter keeps seeing it.
     */
    public List<InteractionResponse.DataBean> interactions = new ArrayList<>();
    public GiftClickCallback callback;

    public InteractionPagerLayout(Context context) {
        this(context, null);
    }

    public InteractionPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_interaction_pager, this);
        interactionRecycler = findViewById(R.id.rv_interaction);
        interactionRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new InteractionAdapter(interactions);
        interactionRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Taps before setInteractions has stored a callback are ignored.
            if (callback != null) {
                callback.roomLayoutGiftClickCallback(interactions.get(position));
            }
        });
    }

    public void setInteractions(List<InteractionResponse.DataBean> list, GiftClickCallback callback) {
        this.callback = callback;
        interactions.clear();
        // A null list leaves the grid empty instead of failing.
        if (list != null) {
            interactions.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the interaction tapped.
     */
    public interface GiftClickCallback {
        void roomLayoutGiftClickCallback(InteractionResponse.DataBean dataBean);
    }
}
