/*
 * Runs music playback for bound clients through the shared ZegoMediaPlayer singleton. On creation
 * it initializes the player, takes the shared song list from SaveMusicHelper, restores the last
 * index from preferences and registers the player callbacks. Clients drive playback through
 * MyBinder. next, pre and playNumSong pick an index by play mode, stop and restart the player,
 * save index, singer and name, and restart a one-second progress timer. The callbacks keep
 * play_status and isPlay in step with the player, post status strings through RoomSession, and on
 * track end call next, which chains songs one after another.
 */
package com.live.jk.home.music.controller.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

import com.live.jk.home.entity.SongBean;
import com.live.jk.home.entity.SongTimeBean;
import com.live.jk.home.music.controller.AudioController;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.jk.home.music.controller.helper.ZegoPlayerHelper;
import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;
import com.zego.zegoavkit2.ZegoMediaPlayer;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RoomSession;
import unnamed.SpConfigHelper;
import org.greenrobot.eventbus.Subscribe;

public class ServicePlayMusic extends Service {

    /**
     * The same binder is returned to every client, so all bound callers share this service's state
     * through MyBinder.
     */
    public IBinder mIBinder = new MyBinder();
    public ZegoMediaPlayer egoMediaPlayer;
    /**
     * Index into listOfSong of the current song; saved under "playingnem" so the next onCreate
     * resumes from it.
     */
    public int playingNum = 0;
    public List<SongBean> listOfSong;
    /**
     * Set true by onPlayStart and onPlayResume and false by onPlayPause; stop and error callbacks
     * leave it unchanged.
     */
    public boolean isPlay = false;
    /**
     * The only progress timer; updataSeekbar replaces it and MyBinder.play cancels it on pause.
     */
    public Timer timer = null;

    /**
     * Returns the process-wide player from ZegoPlayerHelper, the same object the callbacks and
     * playNumSong use.
     */
    public ZegoMediaPlayer getEgoMediaPlayer() {
        return ZegoPlayerHelper.getInstans();
    }


    public void setEgoMediaPlayer(ZegoMediaPlayer egoMediaPlayer) {
        this.egoMediaPlayer = egoMediaPlayer;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mIBinder;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // The player is initialized before the callback is attached, and both run on the shared
        // singleton.
        ZegoPlayerHelper.getInstans().init(1);

        // Shares the helper's list object, so songs added or a list set later are visible here
        // without reloading.
        listOfSong = SaveMusicHelper.getInstans().getList();

        // Defaults to 0 when nothing is saved; a restored index can exceed the current list size,
        // which next and pre handle by modulo or a range check.
        playingNum = SpConfigHelper.getInstance().prefs.getInt("playingnem",0);

        // 添加回调
        setPlayCallBack();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * 设置回调
     */
    private void setPlayCallBack() {
        // The callback object is registered once per service creation; it replaces any earlier
        // callback on the shared player.
        ZegoPlayerHelper.getInstans().setEventWithIndexCallback(new IZegoMediaPlayerWithIndexCallback() {


            @Override
            public void onPlayStart(int index) {
                // Besides isPlay, play_status is saved as 1 here so MyBinder.play, which reads
                // only the preference, will pause on its next call.
                isPlay = true;
                RoomSession.getInstance().post("102102");
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                spConfigHelper.editor.putInt("play_status",1);
                spConfigHelper.editor.commit();
            }

            @Override
            public void onPlayPause(int index) {
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                spConfigHelper.editor.putInt("play_status",0);
                spConfigHelper.editor.commit();

                RoomSession.getInstance().post("103103");

                isPlay = false;

            }

            @Override
            public void onPlayStop(int index) {
                // Only the saved status is reset here; no RoomSession post is made for a stop.
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                spConfigHelper.editor.putInt("play_status",0);
                spConfigHelper.editor.commit();
            }

            @Override
            public void onPlayResume(int index) {
                isPlay = true;
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                spConfigHelper.editor.putInt("play_status",1);
                spConfigHelper.editor.commit();
                RoomSession.getInstance().post("107107");

            }

            @Override
            public void onPlayError(int index, int errorCode) {
                RoomSession.getInstance().post("104104");
                SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
                spConfigHelper.editor.putInt("play_status",0);
                spConfigHelper.editor.commit();
            }

            @Override
            public void onSnapshot(Bitmap bitmap, int index) {

            }

            @Override
            public void onPlayEnd(int index) {
                // Since playNumSong starts songs without repeat, reaching the end triggers next,
                // so the play mode decides what follows.
                next();

            }

            @Override
            public void onVideoBegin(int index) {

            }

            @Override
            public void onAudioBegin(int index) {

            }

            @Override
            public void onLoadComplete(int index) {

            }

            @Override
            public void onBufferBegin(int index) {

            }

            @Override
            public void onBufferEnd(int index) {

            }

            @Override
            public void onProcessInterval(long millisecond, int index) {

            }

            @Override
            public void onSeekComplete(int index, long milliseconds, int errorCode) {

            }
        });

    }


    private void updataSeekbar(int num) {

        // Runs on the Timer's own thread, reading total and current position from the player and
        // posting them as a SongTimeBean.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                long totalTime = ZegoPlayerHelper.getInstans().getDuration();
                long currentTime = ZegoPlayerHelper.getInstans().getCurrentDuration();
                SongTimeBean songTimeBean = new SongTimeBean();
                songTimeBean.setDuration(totalTime);
                songTimeBean.setCurrentDuration(currentTime);


                RoomSession.getInstance().post(songTimeBean);
            }
        };

        // 只保留一个刷新进度的定时器
        if (timer != null) timer.cancel();

        // A cancelled Timer cannot schedule new tasks, so a fresh one is created each time.
        timer = new Timer();
        // No initial delay and a 1000 ms period, so the first progress post is immediate.
        timer.schedule(task,0,1000);
    }


    /**
     * 下一首播放
     */
    public void next() {
        try {
            // Returning here keeps the modulo and random index below from dividing by or scaling
            // with zero.
            if (listOfSong.isEmpty()) return;
            // In this switch LOOP advances, RANDOM picks at random and REPEAT replays the current
            // song.
            switch (AudioController.SingletonHolder.instance.getPlayMode()) {
                //顺序播放
                case LOOP:
                    // Wraps to the start: with 5 songs and playingNum 4, the next index is 5 % 5 =
                    // 0. An empty list returns early above.
                    playNumSong(++playingNum%listOfSong.size());
                    break;
                //随机播放
                case RANDOM:
                    // Math.random is in [0, 1), so with 5 songs the index is 0 to 4; it may pick
                    // the current song again.
                    playNumSong((int)(Math.random()*listOfSong.size()));
                    break;
                //重新播放当前歌曲
                case REPEAT:
                    // Falls back to 0 if the list shrank below the saved index, e.g. playingNum 7
                    // with 3 songs plays index 0.
                    playNumSong(playingNum < listOfSong.size() ? playingNum : 0);
                    break;
            }


            // Posted after any mode, even if the mode matched no case and nothing was started.
            RoomSession.getInstance().post("106106");
        } catch (IOException e) {
        }

    }

    /**
     * 播放上一首
     */
    public void pre() {
        try {
            if (listOfSong.isEmpty()) return;
            switch (AudioController.SingletonHolder.instance.getPlayMode()) {
                //顺序播放
                case LOOP:
                    // Adding the size before the modulo keeps the index non-negative: with 5 songs
                    // and playingNum 0, (-1 + 5) % 5 = 4, the last song.
                    playNumSong(((--playingNum+listOfSong.size())%listOfSong.size()));
                    break;
                //随机播放
                case RANDOM:
                    playNumSong((int)(Math.random()*listOfSong.size()));
                    break;
                //重新播放当前歌曲
                case REPEAT:
                    playNumSong(playingNum < listOfSong.size() ? playingNum : 0);
                    break;
            }


            RoomSession.getInstance().post("105105");
        } catch (IOException e) {
        }
    }

    /**
     * 根据num播放
     * @param num
     */
    private void playNumSong(int num) throws IOException {

        // The index is saved before the player starts, so a failure later in this method still
        // leaves the new index stored.
        playingNum = num;

        SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
        spConfigHelper.editor.putInt("playingnem", playingNum);
        spConfigHelper.editor.commit();

        // 停止播放数据流
        ZegoPlayerHelper.getInstans().stop();
        // Stops the current stream first, then starts the chosen path with repeat off.
        ZegoPlayerHelper.getInstans().start(listOfSong.get(num).path, false);


        String currentMusicName = listOfSong.get(num).getName();

        String currentSingle = listOfSong.get(num).getSinger();

        // Singer and name are saved for other screens to read; both go through the same
        // SpConfigHelper singleton.
        SpConfigHelper singerConfigHelper = SpConfigHelper.getInstance();
        singerConfigHelper.editor.putString("play_singer", currentSingle);
        singerConfigHelper.editor.commit();

        SpConfigHelper nameConfigHelper = SpConfigHelper.getInstance();
        nameConfigHelper.editor.putString("play_song_name", currentMusicName);
        nameConfigHelper.editor.commit();

        // 展示进度条
        updataSeekbar(num);
    }

    /**
     * 接收到事件的处理
     * @param id
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBus(String id) {

    }


    /**
     * Bound clients control playback only through these methods, which delegate to the shared
     * player or to the service's own next, pre and playNumSong.
     */
    public class MyBinder extends Binder {

        /**
         * 开始播放数据流
         *
         * @param filePath
         * @param repeat
         */
        public void start(String filePath, boolean repeat) {
            getEgoMediaPlayer().start(filePath, repeat);
        }

        /**
         * 恢复播放数据流。
         */
        public void onResume() {
            getEgoMediaPlayer().resume();
        }

        /**
         * 暂停播放数据流。
         */
        public void pause() {
            getEgoMediaPlayer().pause();
        }


        /**
         * 停止播放数据流，释放占用的资源。
         */
        public void stop() {
            getEgoMediaPlayer().stop();
        }


        /**
         * seekto
         */
        public void seekTo(long timeStemp) {
            getEgoMediaPlayer().seekTo(timeStemp);
        }

        /**
         * getDurantionTime
         */
        public long getDuration() {
            return getEgoMediaPlayer().getDuration();
        }

        /**
         * getCurrenTime
         */
        public long getCurrenPostion() {
            return getEgoMediaPlayer().getCurrentDuration();
        }

        /**
         * 播放
         */
        public void play() {

            // The toggle reads the saved play_status rather than isPlay: 1 pauses, anything else
            // resumes.
            int playStatus= SpConfigHelper.getInstance().prefs.getInt("play_status",0);

            if (playStatus == 1){

                getEgoMediaPlayer().pause();

                // Stops progress posts while paused; the resume branch below restarts them with a
                // new timer.
                if (timer != null) timer.cancel();

            }else {
                // 不管是第一次播放和之后的重新播放都可以调用该
                getEgoMediaPlayer().resume();

                updataSeekbar(0);
            }

        }

        /**
         * 根据num播放
         */
        public void playNumSong(int num) throws IOException {

            ServicePlayMusic.this.playNumSong(num);
        }

        /**
         * 下一首
         */
        public void next() {

            ServicePlayMusic.this.next();
        }

        /**
         * 上一首
         */
        public void pre() {

            ServicePlayMusic.this.pre();
        }

        /**
         * 判断是否正在播放
         * @return
         */
        public boolean isPlaying(){

            // Reflects the last callback seen, not a live query of the player.
            return isPlay;
        }

    }



}
