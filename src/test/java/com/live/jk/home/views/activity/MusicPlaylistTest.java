package com.live.jk.home.views.activity;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.BackendRule;

import com.live.jk.home.entity.SongBean;
import com.live.jk.home.music.controller.AudioController;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.jk.home.music.controller.service.ServicePlayMusic;
import com.live.syjy.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import unnamed.SpConfigHelper;

/**
 * J40: songs added to the room music's playlist are kept in the music database, so the playlist
 * shows them again after the app restarts; a song taken off stays off. J39: each play mode does
 * what its icon shows, and after clearing the list and adding a song a tap plays that song.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlaylistTest {

    /**
     * The device's music files as MediaStore lists them: one song.
     */
    public static class OneSongMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"夜曲", "周杰伦", "/sdcard/Music/yequ.mp3", 226000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(OneSongMediaStore.class, MediaStore.AUTHORITY);
        // a fresh process: no playlist and no controller yet
        SaveMusicHelper.SaveMuicHelp.SAVEMUISC = new SaveMusicHelper();
        AudioController.SingletonHolder.instance = new AudioController();
    }

    /**
     * The play service the music screen binds, made over the current playlist.
     */
    private ActivityController<MusicActvity> openPlaylist() {
        ServicePlayMusic service = Robolectric.buildService(ServicePlayMusic.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ServicePlayMusic.class), service.onBind(null));
        return Robolectric.buildActivity(MusicActvity.class).setup();
    }

    /**
     * Opens the playlist screen, goes to "add songs", lists the device's songs and taps the add
     * mark of the first one; then leaves both screens.
     */
    private void tapAddMarkOfTheDeviceSong() {
        ActivityController<MusicActvity> music = openPlaylist();
        addTheDeviceSong(music.get());
        music.pause().stop().destroy();
    }

    /**
     * From the open playlist screen, goes to "add songs", lists the device's songs, taps the add
     * mark of the first one and leaves the add screen.
     */
    private void addTheDeviceSong(MusicActvity music) {
        music.findViewById(R.id.iv_add_songs).performClick();
        Intent add = shadowOf(music).getNextStartedActivity();
        ActivityController<AddMusicActivity> adding = Robolectric.buildActivity(AddMusicActivity.class, add).setup();
        AddMusicActivity activity = adding.get();
        activity.onRefresh(activity.refresh);
        RecyclerView list = activity.recylist;
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_item).performClick();
        adding.pause().stop().destroy();
    }

    /**
     * The app starts again: the playlist and the controller are made anew, as in a new process.
     */
    private MusicActvity restartAndOpenPlaylist() {
        SaveMusicHelper.SaveMuicHelp.SAVEMUISC = new SaveMusicHelper();
        AudioController.SingletonHolder.instance = new AudioController();
        return openPlaylist().get();
    }

    @Test
    public void songAddedIsInThePlaylistAfterRestart() {
        tapAddMarkOfTheDeviceSong();

        MusicActvity music = restartAndOpenPlaylist();
        assertEquals(1, music.adapter.getData().size());
        SongBean song = music.adapter.getItem(0);
        assertEquals("夜曲", song.getName());
        assertEquals("周杰伦", song.getSinger());
        assertEquals("/sdcard/Music/yequ.mp3", song.getPath());
        assertEquals(226000, song.getDuration());
    }

    @Test
    public void songTakenOffStaysOffAfterRestart() {
        tapAddMarkOfTheDeviceSong();
        tapAddMarkOfTheDeviceSong();

        MusicActvity music = restartAndOpenPlaylist();
        assertTrue(music.adapter.getData().isEmpty());
    }

    @Test
    public void clearedPlaylistStaysEmptyAfterRestart() {
        tapAddMarkOfTheDeviceSong();
        MusicActvity music = restartAndOpenPlaylist();
        music.content.rightText.performClick();

        assertTrue(restartAndOpenPlaylist().adapter.getData().isEmpty());
    }

    @Test
    public void eachPlayModeDoesWhatItsIconShows() {
        listSong("晴天");
        listSong("稻香");
        MusicActvity music = openPlaylist().get();
        waitUntil(() -> music.mMpSeviceMusic != null);

        // the random icon: next can pick either song, the last one too
        tap(music.ivPlayMode);
        assertEquals(R.mipmap.iv_play_random_loop, shadowOf(music.ivPlayMode.getDrawable()).getCreatedFromResId());
        Set<Integer> picked = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            tap(music.findViewById(R.id.iv_next));
            picked.add(playing());
        }
        assertEquals(2, picked.size());

        // the single-loop icon: next plays the tapped last song again
        tap(music.ivPlayMode);
        assertEquals(R.mipmap.iv_play_singles_loop, shadowOf(music.ivPlayMode.getDrawable()).getCreatedFromResId());
        BackendRule.row(music.recylist, 1).performClick();
        for (int i = 0; i < 5; i++) {
            tap(music.findViewById(R.id.iv_next));
            assertEquals(1, playing());
        }
    }

    @Test
    public void afterClearingAndAddingATapPlaysTheSongTapped() {
        listSong("晴天");
        MusicActvity music = openPlaylist().get();
        waitUntil(() -> music.mMpSeviceMusic != null);

        music.content.rightText.performClick();
        addTheDeviceSong(music);
        music.onActivityResult(9527, android.app.Activity.RESULT_OK, null);
        BackendRule.row(music.recylist, 0).performClick();
        assertEquals("夜曲", SpConfigHelper.getInstance().prefs.getString("play_song_name", ""));
        assertEquals(0, playing());
    }

    @Test
    public void beforeThePlayServiceBindsTheControlsAndClearingDoNotCrash() {
        listSong("晴天");
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), ServicePlayMusic.class));
        MusicActvity music = Robolectric.buildActivity(MusicActvity.class).setup().get();

        tap(music.findViewById(R.id.iv_next));
        tap(music.findViewById(R.id.iv_play));
        tap(music.findViewById(R.id.iv_prev));
        shadowOf(music.progressView).getOnSeekBarChangeListener().onStopTrackingTouch(music.progressView);
        music.content.rightText.performClick();
        assertTrue(music.adapter.getData().isEmpty());
    }

    @Test
    public void leavingThePlaylistLetsGoOfThePlayServiceAndItsEvents() {
        ActivityController<MusicActvity> opened = openPlaylist();
        MusicActvity music = opened.get();
        opened.pause().stop().destroy();

        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(music.serviceConnection));
        assertFalse(EventBus.getDefault().isRegistered(music));
    }

    /** The song is on the playlist, as the add screen puts it there. */
    private static void listSong(String name) {
        SongBean song = new SongBean();
        song.setName(name);
        song.setPath("/sdcard/Music/" + name + ".mp3");
        SaveMusicHelper.getInstans().setMusicPath(song);
    }

    /** A tap, after which the screen's buttons take taps again (they ignore a second one until then). */
    private static void tap(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The index of the song the play service plays, as it saves it. */
    private int playing() {
        return SpConfigHelper.getInstance().prefs.getInt("playingnem", -1);
    }
}
