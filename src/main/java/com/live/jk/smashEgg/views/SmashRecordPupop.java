/*
 * Center popup that lists the gifts from one smash round. The gift list given to the constructor
 * is kept until onCreate, which finds the list and close views, attaches an adapter and then hands
 * the list to it.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.smashEgg.entity.GiftBean;
import com.live.syjy.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SmashRecordAdapter;

public class SmashRecordPupop extends CenterPopupView {

    public List<GiftBean.GiftListBean> gifts;
    public RecyclerView eggRecordList;
    public ImageView closeIcon;
    public SmashRecordAdapter recordAdapter;
    public SmashRecordPupop(@NonNull Context context, List<GiftBean.GiftListBean> gifts) {
        super(context);
        this.gifts = gifts;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.smash_record_pupop;
    }

    @Override
    public void onCreate() {
        eggRecordList = findViewById(R.id.egg_record);
        closeIcon = findViewById(R.id.ic_close);
        // The adapter starts with an empty list. The stored gifts are put in only after the
        // RecyclerView has its layout manager and adapter.
        recordAdapter = new SmashRecordAdapter(new ArrayList<>());
        eggRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        eggRecordList.setAdapter(recordAdapter);
        // The close icon is the only view here that dismisses the popup.
        closeIcon.setOnClickListener(view -> {dismiss();});
        recordAdapter.setNewInstance(gifts);
    }
}
