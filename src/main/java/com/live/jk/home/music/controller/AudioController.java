/*
 * Bridges the in-memory playlist and a generated DAO table. Rows are read once, when the
 * controller is built, and every later change to the shared list is written through by the helper
 * subclass. The play mode lives only in memory and is announced on the default EventBus each time
 * it is set. toSong and toAudioBean convert in both directions, keyed on the file path.
 */
package com.live.jk.home.music.controller;

import com.live.jk.App;
import com.live.jk.home.entity.AudioBean;
import com.live.jk.home.entity.SongBean;
import com.live.jk.home.music.controller.db.AudioBeanDao;
import com.live.jk.home.music.controller.db.DaoMaster;
import com.live.jk.home.music.controller.event.AudioPlayModeEvent;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The room music's controller: keeps the play mode that the music screen shows and the play
 * service follows, and keeps the playlist in the AUDIO_BEAN table of the music database. Its first
 * use opens the database and puts the saved songs into the shared playlist, so songs added before
 * the app last closed are there again.
 */
public class AudioController {

    /**
     * The database file of the playlist.
     */
    public static final String DB_NAME = "music_db";

    /**
     * How the play service picks the next song: LOOP goes through the list in order, REPEAT picks
     * at random and RANDOM replays the current song (see ServicePlayMusic.next).
     */
    public enum PlayMode {
        LOOP, RANDOM, REPEAT
    }

    /**
     * Holds the one controller; it is made on first use.
     */
    public static class SingletonHolder {
        public static AudioController instance = new AudioController();
    }

    /**
     * Starts as LOOP whenever a controller is made; the mode is not written to the database.
     */
    public PlayMode playMode = PlayMode.LOOP;
    /**
     * Shared with the helper built in the constructor, which writes playlist changes through it.
     */
    public AudioBeanDao audioBeanDao;

    /**
     * Opens the music database and makes the shared playlist a saved one, filled with the saved
     * songs in the order they were added.
     */
    public AudioController() {
        audioBeanDao = DaoMaster.newDevSession(App.context, DB_NAME).getAudioBeanDao();
        // The helper is made first so the saved songs go straight into its list.
        SavedMusicHelper helper = new SavedMusicHelper(audioBeanDao);
        for (AudioBean bean : audioBeanDao.loadAll()) {
            // Songs are added to list directly, not through setMusicPath, so loading does not
            // write the saved rows back.
            helper.list.add(toSong(bean));
        }
        // From here on, code that reaches the playlist through SaveMuicHelp.SAVEMUISC gets this
        // writing helper.
        SaveMusicHelper.SaveMuicHelp.SAVEMUISC = helper;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    /**
     * Takes the new mode and tells the subscribers through an AudioPlayModeEvent.
     */
    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
        // The event is posted even when the mode has not changed.
        EventBus.getDefault().post(new AudioPlayModeEvent(playMode));
    }

    /**
     * A saved song as the playlist holds it; the file path is its key.
     */
    public static SongBean toSong(AudioBean bean) {
        SongBean song = new SongBean();
        song.setPath(bean.getMUrl());
        song.setName(bean.getName());
        song.setSinger(bean.getAuthor());
        // toAudioBean writes the length with String.valueOf, so its own rows parse back, for
        // example "215000" becomes 215000; text that is not a whole number makes parseInt throw
        // NumberFormatException.
        song.setDuration(Integer.parseInt(bean.getTotalTime()));
        return song;
    }

    /**
     * A playlist song as a row of the table: id and address are its path, the album columns stay
     * empty and the length is kept as text. Every column is NOT NULL, so a missing name or singer
     * is kept as "".
     */
    public static AudioBean toAudioBean(SongBean song) {
        return new AudioBean(song.getPath(), song.getPath(), textOf(song.getName()), textOf(song.getSinger()),
                "", "", "", String.valueOf(song.getDuration()));
    }

    private static String textOf(String text) {
        return text == null ? "" : text;
    }

    /**
     * The shared playlist, written through to the table: a song added is inserted, a song removed
     * is deleted, and a new list replaces all rows.
     */
    public static class SavedMusicHelper extends SaveMusicHelper {
        public final AudioBeanDao dao;

        public SavedMusicHelper(AudioBeanDao dao) {
            this.dao = dao;
        }

        @Override
        public void setMusicPath(SongBean songBean) {
            // This check runs before super.setMusicPath, while the list still shows whether the
            // song is new; a song already in the list is not inserted again.
            if (!list.contains(songBean)) {
                // insertOrReplace keys on the path, so a leftover row with the same path is
                // overwritten, not duplicated.
                dao.insertOrReplace(toAudioBean(songBean));
            }
            super.setMusicPath(songBean);
        }

        @Override
        public void deleteMusic(SongBean songBean) {
            super.deleteMusic(songBean);
            // The row key is the path, as toAudioBean sets it.
            dao.deleteByKey(songBean.getPath());
        }

        @Override
        public void setList(List<SongBean> list) {
            super.setList(list);
            List<AudioBean> rows = new ArrayList<>();
            for (SongBean song : list) {
                rows.add(toAudioBean(song));
            }
            // Rows are cleared and then rewritten in one transaction, so an empty list empties the
            // table; insertOrReplaceInTx keeps one row for a path that appears twice.
            dao.deleteAll();
            dao.insertOrReplaceInTx(rows);
        }
    }
}
