/*
 * Shows the saved song list and playback controls for a bound music service, and keeps the screen
 * in step with playback. init reads the room extras, fills the list from the SaveMusicHelper list
 * and binds ServicePlayMusic. Once the service is bound, its MyBinder handle carries play, next,
 * previous, seek and row picks. Sticky EventBus events report back: a code string sets the play
 * icon and the checked row, and a SongTimeBean moves the seek bar and time labels. SpConfigHelper
 * prefs hold the playing index, song name, singer and play status, and the list click, the service
 * connection and the event handlers all read and write them.
 */
package com.live.jk.home.views.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.MusicAdapter;
import com.live.jk.home.contract.activity.MusicContract;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.entity.SongBean;
import com.live.jk.home.entity.SongTimeBean;
import com.live.jk.home.music.controller.AudioController;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.jk.home.music.controller.service.ServicePlayMusic;
import com.live.jk.home.presenter.activity.MusicPresenter;
import com.live.syjy.R;
import com.luck.picture.lib.tools.DateUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityJumper;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RoomSession;
import unnamed.SpConfigHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

public class MusicActvity extends BaseActivity<MusicPresenter> implements MusicContract.View, OnRefreshListener {
    @BindView(R.id.content)
    public DefaultTitleLayout content;

    @BindView(R.id.recylist)
    public RecyclerView recylist;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.tv_song)
    public TextView tvSong;
    @BindView(R.id.tv_singer)
    public TextView tvSinger;
    @BindView(R.id.start_time_view)
    public TextView startTimeView;
    @BindView(R.id.total_time_view)
    public TextView totalTimeView;
    @BindView(R.id.progress_view)
    public SeekBar progressView;
    @BindView(R.id.time_layout)
    public RelativeLayout timeLayout;
    @BindView(R.id.iv_play_mode)
    public ImageView ivPlayMode;
    @BindView(R.id.iv_prev)
    public ImageView ivPrev;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.iv_add_songs)
    public ImageView ivAddSongs;
    /**
     * Set from the "room_finsh_setting" extra. When it is non-empty, leaving this screen also
     * opens a room activity chosen by roomType.
     */
    public String finshSettings;

    public MusicAdapter adapter;

    /**
     * Kept so onDestroy can unbind the same connection that bindService received.
     */
    public ServiceConnection serviceConnection;

    /**
     * Stays null until onServiceConnected runs, and every control checks it before calling the
     * service. Before binding completes, taps update only the UI and prefs.
     */
    public ServicePlayMusic.MyBinder mMpSeviceMusic;

    /**
     * A cached copy of the controller's mode. updatePlayModeView refreshes it, and the mode button
     * switches on it.
     */
    public AudioController.PlayMode mPlayMode;

    /**
     * Read from the "room_type" extra with a default of 0. setFinish compares it with three fixed
     * values.
     */
    public int roomType;

    public int mPlayNum;

    /**
     * Both presenter callbacks only stop the refresh spinner. The rows never come from the result;
     * they always come from the SaveMusicHelper list.
     */
    @Override
    public void getMusicError() {
        refresh.finishRefresh();
    }

    @Override
    public void getMusicSuccess(MusicBean reslut) {
        refresh.finishRefresh();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_music;
    }

    /**
     * Sets up the list and listeners, then binds the service and fills the rows. Because binding
     * is asynchronous, a row tapped before onServiceConnected is saved and checked but does not
     * play.
     */
    @Override
    public void init() {
        // Missing extras leave roomType at 0 and finshSettings null, so setFinish then opens
        // nothing.
        roomType = getIntent().getIntExtra("room_type", 0);
        finshSettings = getIntent().getStringExtra("room_finsh_setting");
        refresh.setEnableLoadMore(false);

        mPlayNum  = SpConfigHelper.getInstance().prefs.getInt("playingnem", 0);
        adapter = new MusicAdapter();
        recylist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        recylist.setAdapter(adapter);

        refresh.setOnRefreshListener(this);
        //当前播放模式
        mPlayMode = AudioController.SingletonHolder.instance.getPlayMode();
        // A picked row's index, singer and name go to prefs before playback is asked for, so
        // onServiceConnected and the event handlers can read them back. The index is the adapter
        // position: tapping the third row stores 2 and asks the service for song 2.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SongBean songBean = (SongBean) adapter.getItem(position);
            SpConfigHelper.getInstance().editor.putInt("playingnem", position);
            SpConfigHelper.getInstance().editor.commit();
            SpConfigHelper.getInstance().editor.putString("play_singer",songBean.getSinger());
            SpConfigHelper.getInstance().editor.commit();
            SpConfigHelper.getInstance().editor.putString("play_song_name",songBean.getName());
            SpConfigHelper.getInstance().editor.commit();
            tvSinger.setText(songBean.getSinger());
            tvSong.setText(songBean.getName());
            // Unchecks every row and then checks only the picked one. This matches what
            // setPlayStatus later does for the saved index.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((SongBean) adapter.getItem(i)).setCheck(false);
            }
            SongBean item = (SongBean) adapter.getItem(position);
            item.setCheck(true);
            this.adapter.notifyDataSetChanged();
            // Before the service binds, only the labels, checks and prefs change.
            if (null != mMpSeviceMusic) {
                try {
                    mMpSeviceMusic.playNumSong(position);
                } catch (IOException e) {
                    // ignored
                }
            }
        });
        updatePlayModeView();

        ViewUtils.init((Context) this);
        startMusicService();
        // The rows come from the shared SaveMusicHelper list. onRefresh and onActivityResult
        // reload from that same list.
        adapter.setNewInstance(SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList());
        // The check stops this activity from being registered twice with RoomSession.
        if (!RoomSession.getInstance().isRegistered(this)) {
            RoomSession.getInstance().register(this);
        }

        progressView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seek only acts when songs exist and the service has bound; it pauses, seeks to the
            // dragged position and resumes. The progress scale is the duration set in
            // onStickyEvent.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // An empty list or an unbound service makes a drag change only the bar, not the
                // playback.
                if (SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList().size() > 0 && null != mMpSeviceMusic) {
                    mMpSeviceMusic.pause();
                    progressView.setProgress(seekBar.getProgress());
                    mMpSeviceMusic.seekTo(seekBar.getProgress());
                    mMpSeviceMusic.onResume();
                }
            }
        });
        // The title bar's right action empties the saved list. It stops the service, puts in a new
        // empty list, resets the progress, labels and play icon, and clears the song, singer and
        // index prefs. With no songs it only shows a toast.
        content.addRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList().size() > 0) {
                    if (null != mMpSeviceMusic) {
                        mMpSeviceMusic.stop();
                    }
                    SaveMusicHelper.SaveMuicHelp.SAVEMUISC.setList(new ArrayList<>());
                    adapter.setList(SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList());
                    ToastUtils.show("清空列表成功");
                    progressView.setProgress(0);
                    tvSinger.setText("");
                    tvSong.setText("");
                    ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_play_icon));
                    SpConfigHelper.getInstance().editor.putString("play_song_name","");
                    SpConfigHelper.getInstance().editor.commit();
                    SpConfigHelper.getInstance().editor.putString("play_singer","");
                    SpConfigHelper.getInstance().editor.commit();
                    SpConfigHelper.getInstance().editor.putString("playingnem","");
                    SpConfigHelper.getInstance().editor.commit();
                    SpConfigHelper.getInstance().editor.putInt("playingnem", 0);
                    SpConfigHelper.getInstance().editor.commit();
                } else {
                    ToastUtils.show("当前列表无歌曲");
                }
            }
        });

    }

    /**
     * Makes no request: it ends the spinner at once and reloads the rows from the saved list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        List<SongBean> data = SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList();
        refreshLayout.finishRefresh();
        adapter.setList(data);
    }

    /**
     * Binds the music service and restores the saved song info and play state.
     */
    private void startMusicService() {
        Intent intent = new Intent(this, ServicePlayMusic.class);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mMpSeviceMusic = ((ServicePlayMusic.MyBinder) service);
                mMpSeviceMusic.getCurrenPostion();
                // Restores the labels and icon from prefs rather than asking the service. A
                // play_status of 1 shows the stop icon; any other value, including the default 0,
                // shows the play icon. An empty name or singer clears that label.
                int play_status = SpConfigHelper.getInstance().prefs.getInt("play_status",0);
                String play_singer = SpConfigHelper.getInstance().prefs.getString("play_singer","");
                String play_song = SpConfigHelper.getInstance().prefs.getString("play_song_name","");
                if (!TextUtils.isEmpty(play_singer)) {
                    tvSinger.setText(play_singer);
                }else {
                    tvSinger.setText("");
                }
                if (!TextUtils.isEmpty(play_song)) {
                    tvSong.setText(play_song);
                }else {
                    tvSong.setText("");
                }
                if (play_status == 1) {
                    ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_stop_icon));
                }else{
                    ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_play_icon));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        // BIND_AUTO_CREATE starts the service if it is not already running. onServiceConnected is
        // called later on the main thread.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public MusicPresenter initPresenter() {
        return new MusicPresenter(this);
    }

    /**
     * The back button and the system back both pass through setFinish before finishing, so either
     * one may reopen a room screen.
     */
    @OnClick(R.id.back)
    public void back() {
        setFinish();
        finish();
    }

    /**
     * Opens a room screen only when finshSettings is non-empty. roomType 112233 opens
     * SinglePlayerLiveVideoActivity, 112234 opens MultiPlayerAudioLiveActivity and 112235 opens
     * SpeedAudioLiveActivity. Any other value, such as the default 0, opens nothing.
     */
    private void setFinish() {
        if (!TextUtils.isEmpty(finshSettings)) {
            if (roomType == 112233) {
                ActivityJumper.start(this, SinglePlayerLiveVideoActivity.class);
            } else if (roomType == 112234) {
                ActivityJumper.start(this, MultiPlayerAudioLiveActivity.class);
            } else if (roomType == 112235) {
                ActivityJumper.start(this, SpeedAudioLiveActivity.class);
            }
        }
    }

    @Override
    public void onBackPressed() {
        setFinish();
        finish();
    }

    /**
     * Play, next and previous act only when the saved list has songs, otherwise they prompt to add
     * songs; before the service has bound they do nothing.
     */
    @OnClick({R.id.iv_next, R.id.iv_play, R.id.iv_prev, R.id.iv_play_mode, R.id.iv_add_songs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                if (SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList().size() > 0) {
                    if (null != mMpSeviceMusic) {
                        mMpSeviceMusic.next();
                    }
                } else {
                    ToastUtils.show("请添加歌曲");
                }
                break;
            case R.id.iv_play:
                if (SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList().size() > 0) {
                    if (null != mMpSeviceMusic) {
                        mMpSeviceMusic.play();
                    }
                } else {
                    ToastUtils.show("请添加歌曲");
                }
                break;
            case R.id.iv_prev:
                if (SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList().size() > 0) {
                    if (null != mMpSeviceMusic) {
                        mMpSeviceMusic.pre();
                    }
                } else {
                    ToastUtils.show("请添加歌曲");
                }
                break;
            case R.id.iv_play_mode:
                // Steps the mode from the cached value: RANDOM goes to REPEAT, LOOP to RANDOM, and
                // REPEAT to LOOP. updatePlayModeView then reads the new mode and sets the icon
                // again, so its mapping decides the image that is finally shown.
                switch (mPlayMode) {
                    case RANDOM:
                        AudioController.SingletonHolder.instance.setPlayMode(AudioController.PlayMode.REPEAT);
                        ivPlayMode.setImageResource(R.mipmap.iv_play_random_loop);
                        break;
                    case LOOP:
                        AudioController.SingletonHolder.instance.setPlayMode(AudioController.PlayMode.RANDOM);
                        ivPlayMode.setImageResource(R.mipmap.iv_play_list_loop);
                        break;
                    case REPEAT:
                        AudioController.SingletonHolder.instance.setPlayMode(AudioController.PlayMode.LOOP);
                        ivPlayMode.setImageResource(R.mipmap.iv_play_singles_loop);
                        break;
                }
                updatePlayModeView();
                break;
            case R.id.iv_add_songs:
                // 9527 is the request code that onActivityResult matches.
                startActivityForResult(new Intent(this, AddMusicActivity.class), 9527);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code is, so the list also refreshes when AddMusicActivity is
        // cancelled.
        if (requestCode == 9527) {
            adapter.setList(SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList());
        }
    }



    /**
     * Reads the mode from the controller singleton, stores it and shows its icon: the list icon
     * for LOOP, the random icon for RANDOM and the single icon for REPEAT.
     */
    private void updatePlayModeView() {
        mPlayMode = AudioController.SingletonHolder.instance.getPlayMode();
        switch (mPlayMode) {
            case LOOP:
                ivPlayMode.setImageResource(R.mipmap.iv_play_list_loop);
                break;
            case RANDOM:
                ivPlayMode.setImageResource(R.mipmap.iv_play_random_loop);
                break;
            case REPEAT:
                ivPlayMode.setImageResource(R.mipmap.iv_play_singles_loop);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the connection made in startMusicService; this needs the serviceConnection
        // created in init.
        unbindService(serviceConnection);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, and a sticky code posted before registration is still delivered.
     * Codes 102102 and 107107 show the stop icon and check the saved row. 103103 shows the play
     * icon and clears all checks. 105105 and 106106 reload the song and singer from prefs and
     * check the saved row. 104104 shows a toast and clears checks. Any other code changes nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(String code) {

        String key = code + "event" + code;
        switch (code) {
            case "102102":
                ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_stop_icon));
                setPlayStatus();
                break;
            case "103103":
                ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_play_icon));
                setStopSataus();
                break;
            case "107107":
                ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_stop_icon));
                setPlayStatus();
                break;
            case "105105":
                String play_song_name = SpConfigHelper.getInstance().prefs.getString("play_song_name","");
                String play_singer = SpConfigHelper.getInstance().prefs.getString("play_singer","");
                tvSong.setText(play_song_name);
                tvSinger.setText(play_singer);
                setPlayStatus();
                break;
            case "106106":
                String before_song_name = SpConfigHelper.getInstance().prefs.getString("play_song_name","");
                String before_singer = SpConfigHelper.getInstance().prefs.getString("play_singer","");
                tvSong.setText(before_song_name);
                tvSinger.setText(before_singer);
                setPlayStatus();
                break;
            case "104104":
                ivPlay.setImageDrawable(getDrawable(R.mipmap.iv_play_icon));
                ToastUtils.show("文件类型错误");
                setStopSataus();
                break;

        }
    }

    /**
     * Checks only the row at the saved "playingnem" index. If that index is past the end of the
     * list, no row is checked; for example, index 5 with 3 songs checks none.
     */
    private void setPlayStatus() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            SongBean item = adapter.getItem(i);
            item.setCheck(false);
            if (i ==  SpConfigHelper.getInstance().prefs.getInt("playingnem", 0)) {
                item.setCheck(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears every check, for codes that show the play icon.
     */
    private void setStopSataus() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            SongBean item = adapter.getItem(i);
            item.setCheck(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void getPlayStatus() {}

    /**
     * Duration and current position go into the bar unchanged as max and progress, so a drag in
     * onStopTrackingTouch seeks in the same unit. For example, 240000 and 60000 put the thumb a
     * quarter of the way along.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(SongTimeBean songTimeBean) {
        long duration = songTimeBean.getDuration();
        long time = songTimeBean.getCurrentDuration();
        progressView.setMax((int) duration);
        progressView.setProgress((int) time);
        startTimeView.setText(DateUtils.formatDurationTime(time));
        totalTimeView.setText(DateUtils.formatDurationTime(duration));
    }
}
