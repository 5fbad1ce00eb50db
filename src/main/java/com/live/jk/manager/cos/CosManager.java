/*
 * Saves the compressed files of picked media and reports their addresses. upload announces start,
 * runs store on an IO thread, and then delivers either the joined result or the error, followed by
 * completed, on the main thread. store makes the folder and copies each file through copy under a
 * name unique to the batch. The singleton keeps no state between calls.
 */
package com.live.jk.manager.cos;

import android.net.Uri;
import android.text.TextUtils;

import com.live.jk.App;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the Tencent COS upload: the real service can't be had here, so each picked file
 * is copied into the app's local "cos" folder (under getFilesDir()) and its file:// address is
 * answered through the callback, as the real upload answers the object's URL. Copying runs off
 * the main thread; the callback is called on the main thread.
 */
public class CosManager {

    /**
     * getInstance creates it on the first call, without locking.
     */
    public static CosManager instance;

    public static CosManager getInstance() {
        if (instance == null) {
            instance = new CosManager();
        }
        return instance;
    }

    /**
     * Uploads the compressed file of every item in order. Several files are answered as one
     * string, their addresses joined with ",".
     */
    public void upload(List<LocalMedia> mediaList, UploadCallback callback) {
        // start is called on the caller's thread, before any copying begins.
        callback.start();
        // fromCallable sends an IOException thrown by store down the error path, so a failed copy
        // ends in error().
        Observable.fromCallable(() -> store(mediaList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    callback.uploadSuccess(url);
                    // completed follows success and error alike, so callers can end their progress
                    // display there.
                    callback.completed();
                }, throwable -> {
                    callback.error();
                    callback.completed();
                });
    }

    private String store(List<LocalMedia> mediaList) throws IOException {
        File folder = new File(App.context.getFilesDir(), "cos");
        // A folder that already exists is reused; one that cannot be made fails the whole upload.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        // One timestamp for the batch plus the item index keeps names distinct: item 2, a file
        // named a.jpg, picked at time 1000 is stored as 1000_2_a.jpg, so two items with the same
        // file name don't overwrite each other.
        long time = System.currentTimeMillis();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            File source = new File(mediaList.get(i).getCompressPath());
            File target = new File(folder, time + "_" + i + "_" + source.getName());
            copy(source, target);
            urls.add(Uri.fromFile(target).toString());
        }
        // Addresses keep the list order: one item gives a single address with no comma, and an
        // empty list gives an empty string.
        return TextUtils.join(",", urls);
    }

    private void copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            // Copies in 8 KB chunks; try-with-resources closes both streams even when a read or
            // write throws.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
