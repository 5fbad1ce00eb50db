/*
 * Lists songs and lets the user toggle each one in or out of the saved-music list held by the
 * `SaveMusicHelper` singleton. The list starts with placeholder data. A pull-to-refresh replaces
 * it with songs read from the device by `ViewUtils.getLocalSongs`. Tapping a row's add icon
 * toggles that song and redraws only that row. The title bar's right image opens
 * `LoadMusicActivity`. Of the presenter callbacks, only the error callback acts: it stops the
 * refresh spinner.
 */
package com.live.jk.home.views.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.AddMusicAdapter;
import com.live.jk.home.contract.activity.AddMusicContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.entity.SongBean;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.jk.home.presenter.activity.AddMusicPresenter;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.List;

import androidx.recyclerview.widget.SimpleItemAnimator;
import unnamed.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ActivityJumper;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AddMusicActivity extends BaseActivity<AddMusicPresenter> implements AddMusicContract.View, OnRefreshListener {
    @BindView(R.id.content)
    public DefaultTitleLayout content;
    @BindView(R.id.recylist)
    public RecyclerView recylist;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    public AddMusicAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.add_music_activity;
    }

    @Override
    public void init() {
        adapter = new AddMusicAdapter();
        recylist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recylist.setAdapter(adapter);
        // Placeholder content until the first pull-to-refresh loads real songs.
        adapter.setNewInstance(ViewUtils.EMPTY_DATA);
        // Only pull-to-refresh loads data; the whole song list arrives in one call, so load-more
        // is turned off.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
        // Child clicks are only reported for views registered here, so the add icon must be listed
        // for the listener below to fire.
        adapter.addChildClickViewIds(R.id.iv_add_item);
        // Change animations are turned off so that `notifyItemChanged` after a toggle redraws the
        // row in place without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recylist.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            List<SongBean> savemusics = SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList();
            SongBean songBean = (SongBean) adapter1.getData().get(position);
            // The toggle relies on `contains`, so it depends on `SongBean` equality: a matching
            // song is removed, otherwise the song is saved.
            if (savemusics.contains(songBean)) {
                SaveMusicHelper.SaveMuicHelp.SAVEMUISC.deleteMusic(songBean);
            } else {
                SaveMusicHelper.SaveMuicHelp.SAVEMUISC.setMusicPath(songBean);
            }
            adapter1.notifyItemChanged(position);
        });
        content.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityJumper.jump(AddMusicActivity.this, LoadMusicActivity.class);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is stopped first, and the songs are then read and shown in the same call.
        refresh.finishRefresh();
        List<SongBean> list = ViewUtils.getLocalSongs(this);
        adapter.setNewInstance(list);

    }

    @Override
    public AddMusicPresenter initPresenter() {
        return new AddMusicPresenter(this);
    }




    @Override
    public void autoMusicSuccess(MusicBean bean) {

    }

    @Override
    public void autoMusicError() {
        refresh.finishRefresh();

    }

    public void getSDcardFile(File file) {
    }
}
