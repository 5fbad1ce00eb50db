/*
 * Queues float banners and shows them one at a time on the activity in front. showPop adds a
 * banner to waiting and starts showNext only when nothing is on screen. Each banner's delayed
 * removal calls showNext again, so the queue drains in arrival order. current tells whether a
 * banner is showing, and the removal and the next banner run on the main looper through handler.
 */
package com.live.jk.manager.float_window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.jk.broadcaster.PopWindowBroadCast;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.syjy.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Queue;

import unnamed.ActivityStack;
import unnamed.ViewUtils;

/**
 * The app-wide float banners (recharges, smashed eggs, gifts, screen messages of the system
 * group): sendFloat hands a banner to PopWindowBroadCast, which has it shown here over the screen
 * in front, one banner after the other. A gift banner also plays the gift's SVGA animation.
 */
public class FloatWindowManager {

    /**
     * The extra of the broadcast that carries the banner.
     */
    public static final String EXTRA_BEAN = "FLOAT_WINDOW_BEAN";
    /**
     * Values of FloatWindowBean.floatType; only TYPE_GIFT changes how bind lays out the banner.
     */
    public static final int TYPE_RECHARGE = 1;
    public static final int TYPE_EGG = 2;
    public static final int TYPE_GIFT = 3;
    /**
     * A banner stays for SHOW_MILLIS counted from when it is added, and the slide-in takes
     * SLIDE_MILLIS of that time.
     */
    public static final long SHOW_MILLIS = 4000;
    public static final long SLIDE_MILLIS = 500;

    public static FloatWindowManager instance;

    /**
     * Bound to the main looper, so the removal and the next banner run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Queue<FloatWindowBean> waiting = new ArrayDeque<>();
    /**
     * The banner on screen now, or null.
     */
    public View current;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    /**
     * Sends the banner to PopWindowBroadCast.
     */
    public void sendFloat(Context context, FloatWindowBean bean) {
        // The explicit intent reaches PopWindowBroadCast only; the bean travels as an extra under
        // EXTRA_BEAN.
        Intent intent = new Intent(context, PopWindowBroadCast.class);
        intent.putExtra(EXTRA_BEAN, bean);
        context.sendBroadcast(intent);
    }

    /**
     * Shows the banner now, or after the banners before it; nothing without a banner.
     */
    public void showPop(FloatWindowBean bean, Context context) {
        if (bean == null) {
            return;
        }
        waiting.add(bean);
        // A banner already on screen calls showNext when it leaves, so the new one just waits.
        if (current == null) {
            showNext();
        }
    }

    private void showNext() {
        FloatWindowBean bean = waiting.poll();
        Activity activity = ActivityStack.getTopActivity();
        // An empty queue ends the chain. When no activity is in front, the polled banner is
        // dropped and the chain also ends until the next showPop.
        if (bean == null || activity == null) {
            current = null;
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The view is inflated with content as its parent but not attached, so its layout params
        // fit the content frame before addView.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_float_window, content, false);
        bind(activity, view, bean);
        content.addView(view);
        current = view;
        // The banner starts one content width to the right, off screen, and slides to its place:
        // on a frame 1080 px wide it moves from 1080 to 0 in 500 ms.
        view.setTranslationX(content.getWidth());
        view.animate().translationX(0).setDuration(SLIDE_MILLIS).start();
        handler.postDelayed(() -> {
            // The view may have no parent any more, for example if its content frame was cleared;
            // then only the state is reset.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            current = null;
            // Chaining the next banner here keeps at most one banner on screen.
            showNext();
        }, SHOW_MILLIS);
    }

    /**
     * The sender always shows; a gift adds the receiver, the gift's picture and its animation.
     */
    private void bind(Context context, View view, FloatWindowBean bean) {
        ViewUtils.loadAvatar(context, (ImageView) view.findViewById(R.id.iv_float_from_avatar), bean.fromUserAvatarUrl);
        ((TextView) view.findViewById(R.id.tv_float_from_name)).setText(bean.fromUserNickName);
        ((TextView) view.findViewById(R.id.tv_float_content)).setText(bean.content);
        ImageView toAvatar = view.findViewById(R.id.iv_float_to_avatar);
        TextView toName = view.findViewById(R.id.tv_float_to_name);
        ImageView giftView = view.findViewById(R.id.iv_float_gift);
        // Only gifts show the receiver, while the gift picture shows for any type that carries
        // giftLog.
        boolean gift = bean.floatType == TYPE_GIFT;
        toAvatar.setVisibility(gift ? View.VISIBLE : View.GONE);
        toName.setVisibility(gift ? View.VISIBLE : View.GONE);
        giftView.setVisibility(TextUtils.isEmpty(bean.giftLog) ? View.GONE : View.VISIBLE);
        if (gift) {
            ViewUtils.loadAvatar(context, toAvatar, bean.toUserAvatarUrl);
            toName.setText(bean.toUserNickName);
        }
        if (!TextUtils.isEmpty(bean.giftLog)) {
            ViewUtils.loadImage(context, giftView, bean.giftLog);
        }
        // The animation plays only for gifts that have an address, although the picture can show
        // for other types too.
        if (gift && !TextUtils.isEmpty(bean.giftSvg)) {
            playSvga(context, (SVGAImageView) view.findViewById(R.id.svga_float_gift), bean.giftSvg);
        }
    }

    /**
     * Plays the gift's animation once; an address that cannot be read plays nothing.
     */
    private void playSvga(Context context, SVGAImageView svgaView, String address) {
        URL url;
        try {
            // Any string that java.net.URL cannot parse, such as one without a scheme, skips the
            // animation without notice.
            url = new URL(address);
        } catch (MalformedURLException e) {
            return;
        }
        // Set to one loop, so the animation stops after a single play.
        svgaView.setLoops(1);
        new SVGAParser(context).decodeFromURL(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svgaView.setImageDrawable(new SVGADrawable(videoItem));
                svgaView.startAnimation();
            }

            // A failed download or decode leaves the animation view blank; the rest of the banner
            // still shows.
            @Override
            public void onError() {
            }
        });
    }
}
