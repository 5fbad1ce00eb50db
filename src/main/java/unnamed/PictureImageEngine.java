/*
 * Implements the picture picker's ImageEngine: plain, folder and grid pictures go straight into
 * their ImageView. The preview overload instead decodes a bitmap for the subsampling view whenever
 * that view is visible. getInstance hands out one shared engine.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture picker's image loader: every picture is loaded with Glide.
 */
public class PictureImageEngine implements ImageEngine {

    public static PictureImageEngine instance;

    public static PictureImageEngine getInstance() {
        // The engine is created on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new PictureImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview of a picture from the web: a long picture goes to longImageView, which the
     * picker then shows in place of imageView, and callback hears when its loading starts and ends.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The visibility of longImageView picks the path: while it is hidden, the picture goes to
        // imageView and no loading callbacks are made.
        if (longImageView.getVisibility() != View.VISIBLE) {
            Glide.with(context).load(url).into(imageView);
            return;
        }
        callback.onShowLoading();
        // asBitmap is used because the subsampling view takes an ImageSource built from a Bitmap,
        // not from a Drawable.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // Loading is hidden on success and on failure alike, so the indicator started by
                // onShowLoading never stays up.
                callback.onHideLoading();
                longImageView.setImage(ImageSource.bitmap(resource));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onHideLoading();
            }

            // CustomTarget requires this callback, but no placeholder was set, so there is nothing
            // to undo.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // centerCrop scales the picture to fill the cell and crops whatever sticks out.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
