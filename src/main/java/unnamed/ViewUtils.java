/*
 * Static helpers with two shared fields: init stores the application context, and startAnimation
 * keeps its one looping AnimatorSet so that a later call can cancel the previous loop. Many
 * methods are other names that forward to one worker, as in the show, hide and load families, so a
 * change to the worker reaches every name. The time helpers build a fresh SimpleDateFormat on
 * every call, and shiftDate hands its result to toDateNumber. The network and cache helpers read
 * App.context rather than the stored context.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.jk.App;
import com.live.jk.home.entity.SongBean;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's view helpers: Glide image loading, view visibility, dp and screen sizes, number, time
 * and date formatting, EventBus posting, the PictureSelector picker, small looping animations,
 * local songs and a named thread pool.
 */
public class ViewUtils {

    /**
     * The application context, kept by init.
     */
    public static Context context;

    /**
     * The looping animation started by startAnimation; the live room fragments cancel it.
     */
    public static AnimatorSet animatorSet;

    /**
     * An empty list for adapters that have no data yet.
     */
    public static final List EMPTY_DATA = new ArrayList();

    public static void init(Context ctx) {
        // getApplicationContext keeps a context that outlives any one screen, so this static field
        // never holds an activity.
        context = ctx.getApplicationContext();
    }

    // ---- images (Glide) ----

    public static void loadImage(ImageView imageView, Object model) {
        // Glide.with(view) ties the load to the lifecycle of the screen that holds the view. model
        // may be a URL, a file, a resource id or anything else Glide accepts.
        Glide.with(imageView).load(model).into(imageView);
    }

    public static void loadImage(Context ctx, ImageView imageView, Object model) {
        // This overload scopes the load to ctx instead; loadWithContext and loadBackground below
        // are other names for it.
        Glide.with(ctx).load(model).into(imageView);
    }

    public static void loadWithContext(Context ctx, ImageView imageView, Object model) {
        loadImage(ctx, imageView, model);
    }

    public static void loadBackground(Context ctx, ImageView imageView, Object model) {
        loadImage(ctx, imageView, model);
    }

    public static void showImage(ImageView imageView, Object model) {
        loadImage(imageView, model);
    }

    /**
     * Loads an avatar circle-cropped.
     */
    public static void loadAvatar(ImageView imageView, Object model) {
        // circleCropTransform crops the loaded image to a circle, so square and wide pictures both
        // come out round.
        Glide.with(imageView).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadAvatar(Context ctx, ImageView imageView, Object model) {
        Glide.with(ctx).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImage(Context ctx, ImageView imageView, Object model) {
        loadAvatar(ctx, imageView, model);
    }

    /**
     * Shows the default seat picture (iv_default_mic) for an empty seat.
     */
    public static void loadDefaultAvatar(Context ctx, ImageView imageView) {
        // The mipmap is loaded through Glide so that it replaces any earlier remote load on the
        // same ImageView instead of racing with it.
        Glide.with(ctx).load(R.mipmap.iv_default_mic).into(imageView);
    }

    public static void loadDefaultImage(Context ctx, ImageView imageView) {
        loadDefaultAvatar(ctx, imageView);
    }

    public static void setImageResource(Context ctx, ImageView imageView, int resId) {
        // resId goes through Glide rather than being set directly, for the same reason as in
        // loadDefaultAvatar.
        Glide.with(ctx).load(resId).into(imageView);
    }

    // ---- visibility ----

    private static void setVisibility(int visibility, View... views) {
        // Applies one visibility to each view in order; a null entry throws NullPointerException
        // and leaves the later views unchanged.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public static void show(View... views) {
        // show and all of its other names below, showViews through prepareViews, end here with
        // VISIBLE.
        setVisibility(View.VISIBLE, views);
    }

    public static void showViews(View... views) {
        show(views);
    }

    public static void setVisible(View... views) {
        show(views);
    }

    public static void visible(View... views) {
        show(views);
    }

    public static void reveal(View... views) {
        show(views);
    }

    public static void styleViews(View... views) {
        show(views);
    }

    public static void prepareViews(View... views) {
        show(views);
    }

    public static void hide(View... views) {
        // GONE takes the views out of layout so that their siblings move into the space;
        // setInvisible keeps the space.
        setVisibility(View.GONE, views);
    }

    public static void hideViews(View... views) {
        hide(views);
    }

    public static void setGone(View... views) {
        hide(views);
    }

    public static void setInvisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    // ---- sizes ----

    public static int dp2px(Context ctx, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. With density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.0, so 28 px; without the 0.5 it would be 27.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context ctx, float dp) {
        return dp2px(ctx, dp);
    }

    public static int getScreenWidth(Context ctx) {
        // widthPixels is the width in the current orientation, so it changes when the screen
        // rotates.
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    // ---- numbers, times and dates ----

    /**
     * Counts under 10000 as they are, larger ones in 万 with one decimal, e.g. 12345 -> "1.2万".
     */
    public static String formatCount(int count) {
        // Anything below 10000 is printed in full, negatives included; for example, 9999 gives
        // "9999".
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Float division keeps the fraction, and %.1f rounds it: 10000 gives "1.0万", and 15600
        // gives 1.56, printed as "1.6万".
        return String.format(Locale.CHINA, "%.1f万", count / 10000f);
    }

    public static String formatNumber(int count) {
        return formatCount(count);
    }

    /**
     * Milliseconds as minutes and seconds, e.g. 90000 -> "01:30".
     */
    public static String formatTime(long millis) {
        // Integer division drops the leftover milliseconds, so 90999 also gives "01:30". Minutes
        // never wrap into hours, so 6000000 ms prints "100:00".
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A Unix time in seconds as "yyyy-MM-dd HH:mm".
     */
    public static String formatDate(long seconds) {
        // Seconds become milliseconds for Date. No zone is set on the format, so the text follows
        // the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * A call length in seconds as minutes and seconds, e.g. "75" -> "01:15".
     */
    public static String formatDuration(String seconds) {
        // Long.parseLong throws NumberFormatException for text that is not a whole number, such as
        // "7.5".
        return formatTime(Long.parseLong(seconds) * 1000);
    }

    /**
     * Moves a "yyyy-MM-dd" date by days; digitsOnly gives "yyyyMMdd", otherwise "yyyy-MM-dd".
     */
    public static String shiftDate(int days, String date, boolean digitsOnly) {
        // The same dashed pattern both parses and formats, so the result stays dashed until
        // toDateNumber strips it.
        SimpleDateFormat dashed = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dashed.parse(date));
        } catch (ParseException e) {
            // A date that does not parse is rethrown as an unchecked exception, with the bad text
            // as its message and the ParseException as its cause.
            throw new IllegalArgumentException(date, e);
        }
        // Calendar carries across month and year ends, and a negative number of days moves
        // backwards; adding 1 to the last day of a month gives the first day of the next month.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        String shifted = dashed.format(calendar.getTime());
        return toDateNumber(shifted, digitsOnly);
    }

    /**
     * "yyyy-MM-dd" as "yyyyMMdd" when digitsOnly, else unchanged.
     */
    public static String toDateNumber(String date, boolean digitsOnly) {
        // Removes every dash, so a ten-character dashed date becomes eight digits.
        return digitsOnly ? date.replace("-", "") : date;
    }

    // ---- network and events ----

    public static boolean isNetworkConnected() {
        // Uses App.context, not the field set by init.
        ConnectivityManager manager = (ConnectivityManager) App.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which is reported as false, the
        // same as a network that exists but is not connected.
        return info != null && info.isConnected();
    }

    public static void post(Object event) {
        // Delivered to every subscriber registered on the default EventBus for the event's type.
        EventBus.getDefault().post(event);
    }

    public static void postEvent(Object event) {
        post(event);
    }

    /**
     * Registers the subscriber with EventBus unless it is registered already.
     */
    public static void registerEventBus(Object subscriber) {
        // The check makes repeat calls harmless, because EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    // ---- picture picker (PictureSelector) ----

    /**
     * Opens the gallery for mimeType (PictureMimeType.ofImage() 1, ofVideo() 2) with up to
     * maxSelectNum items, compressed; the picks go to listener.
     */
    public static void openPicker(Activity activity, int mimeType, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        // Results come back through listener instead of onActivityResult. Compression is always on
        // here, and the request code is always PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(maxSelectNum)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST, listener);
    }

    /**
     * Opens the gallery for mimeType with up to maxSelectNum items; the picks come back to the
     * activity's onActivityResult under requestCode, compressed when compress is true. Opens
     * without a transition animation.
     */
    public static void selectPicture(Activity activity, int mimeType, int maxSelectNum, boolean compress, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(maxSelectNum)
                .isCompress(compress)
                .forResult(requestCode, 0, 0);
    }

    // ---- animations ----

    /**
     * Starts an endless gentle swing of the view (the smash-egg entry), kept in animatorSet.
     */
    public static void startAnimation(View view) {
        // Only one loop runs through this field. Starting a new one, even on another view, cancels
        // the previous loop, which stops where it is instead of snapping back.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // The five rotation keyframes are spread over each cycle, so the view tilts 12 degrees
        // each way and is back at 0 at the end of every cycle, which makes the repeats seamless.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, -12f, 12f, -12f, 0f);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotation, scaleX, scaleY);
        // Set on the AnimatorSet, 1200 ms applies to all three children, which keeps rotation and
        // scale in step.
        animatorSet.setDuration(1200);
        animatorSet.start();
    }

    /**
     * Shakes the view from side to side, over and over.
     */
    public static void shake(View view) {
        // The animator is not stored, so nothing in this class can cancel it. Each one-second
        // cycle passes through six keyframes of up to 15 degrees.
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, "rotation", 0f, -15f, 15f, -15f, 15f, 0f);
        shake.setDuration(1000);
        shake.setRepeatCount(ValueAnimator.INFINITE);
        shake.start();
    }

    // ---- files, songs and threads ----

    /**
     * The music files on the device (MediaStore), with name, singer, path and duration in ms.
     */
    public static List<SongBean> getLocalSongs(Context ctx) {
        List<SongBean> songs = new ArrayList<>();
        String[] columns = {
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION
        };
        // Only rows whose IS_MUSIC value is not 0 are kept, which leaves out audio that the media
        // store does not flag as music; rows are sorted by title.
        Cursor cursor = ctx.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, MediaStore.Audio.Media.TITLE);
        if (cursor == null) {
            return songs;
        }
        while (cursor.moveToNext()) {
            SongBean song = new SongBean();
            // The column indices follow the order of columns above: 0 is the title, 1 the artist,
            // 2 the file path and 3 the duration.
            song.setName(cursor.getString(0));
            song.setSinger(cursor.getString(1));
            song.setPath(cursor.getString(2));
            // The duration is read as an int of milliseconds, which holds lengths up to about 24
            // days.
            song.setDuration(cursor.getInt(3));
            songs.add(song);
        }
        // The cursor is closed after the last row. A null cursor above means the query returned
        // nothing and gives an empty list.
        cursor.close();
        return songs;
    }

    /**
     * The local file for a remote URL: its last path segment, without the query, in the app's
     * cache folder.
     */
    public static String getLocalPath(String serverUrl) {
        String name = serverUrl;
        // Cutting at the first "?" keeps slashes inside the query from choosing the name; for
        // example, "a/b/song.mp3?x=c/d" gives "song.mp3".
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // When there is no slash, lastIndexOf gives -1 and adding 1 keeps the whole text. Two URLs
        // that end in the same name share one cache file.
        name = name.substring(name.lastIndexOf('/') + 1);
        return new File(App.context.getCacheDir(), name).getAbsolutePath();
    }

    /**
     * A pool of poolSize threads named prefix-1, prefix-2, ... taking work from queue; idle
     * threads end after 15 s.
     */
    public static ThreadPoolExecutor createExecutor(int poolSize, BlockingQueue<Runnable> queue, String prefix) {
        final AtomicInteger number = new AtomicInteger();
        // The counter only grows, so after idle threads end and new ones start, names continue as
        // prefix-3, prefix-4 and so on rather than reusing numbers.
        ThreadFactory factory = runnable -> new Thread(runnable, prefix + "-" + number.incrementAndGet());
        // Core and maximum size are both poolSize, so extra work waits in queue. When a bounded
        // queue is full, new tasks are rejected by the default policy, which throws, and a
        // poolSize below 1 makes this constructor throw IllegalArgumentException.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 15, TimeUnit.SECONDS, queue, factory);
        // Lets even core threads end after 15 s idle, so an unused pool holds no threads; this
        // needs the nonzero keep-alive set above.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
