// Stand-in for SVGAPlayer (com.opensource.svgaplayer, yyued), not served by Maven Central: the
// movie loader.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a movie from the app's assets or from an address on a background thread and reports on
 * the main thread: onComplete with the movie when its bytes could be read, onError otherwise.
 */
public class SVGAParser {
    private static final ExecutorService sThreadPool = Executors.newCachedThreadPool();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;

    public SVGAParser(Context context) {
        mContext = context.getApplicationContext();
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The result of one load.
     */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        sThreadPool.execute(() -> {
            try (InputStream input = mContext.getAssets().open(name)) {
                // Any readable stream counts as a movie in this stub: the bytes are thrown away
                // and an empty entity is reported, while the real SVGAParser decodes the SVGA data
                // and reports onError for data it cannot parse.
                readMovie(input);
                complete(callback);
            } catch (IOException e) {
                fail(callback);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        sThreadPool.execute(() -> {
            try (InputStream input = url.openStream()) {
                readMovie(input);
                complete(callback);
            } catch (IOException e) {
                fail(callback);
            }
        });
    }

    /**
     * The library's older name for decodeFromURL.
     */
    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    /**
     * Reads the movie's bytes to the end; the stand-in keeps no frames from them.
     */
    private static void readMovie(InputStream input) throws IOException {
        byte[] buffer = new byte[8192];
        while (input.read(buffer) != -1) {
            // Read through; a broken stream fails the load.
        }
    }

    private void complete(ParseCompletion callback) {
        mMainHandler.post(() -> callback.onComplete(new SVGAVideoEntity()));
    }

    private void fail(ParseCompletion callback) {
        mMainHandler.post(callback::onError);
    }
}
