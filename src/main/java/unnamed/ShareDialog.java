/*
 * Bottom-anchored share dialog for the invite screen. The constructor stores its inputs, sizes the
 * window and wires every button. Each share button starts that platform's share of shareUrl and
 * then closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.syjy.R;

import java.util.List;

/**
 * The invite share board at the bottom of the screen: the first share picture as a preview, then
 * WeChat friends, WeChat moments, QQ and Weibo, each sharing the invite address. Weibo answers to
 * the invite screen's share callbacks.
 */
public class ShareDialog extends Dialog {
    public final InviteActivity activity;
    public final List<ShareFileEntity> shareFiles;
    public final String shareUrl;

    public ShareDialog(InviteActivity activity, List<ShareFileEntity> shareFiles, String shareUrl) {
        super(activity);
        this.activity = activity;
        this.shareFiles = shareFiles;
        this.shareUrl = shareUrl;
        setContentView(R.layout.dialog_share);
        // Sized after setContentView, so the full-width, content-high window at the bottom applies
        // to the inflated layout.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only the first entry is previewed; with an empty list the image view keeps whatever the
        // layout gives it.
        if (!shareFiles.isEmpty()) {
            ViewUtils.loadImage(activity, (ImageView) findViewById(R.id.iv_picture_share), shareFiles.get(0).getServerUrl());
        }
        findViewById(R.id.tv_wechat_share).setOnClickListener(v -> {
            // false here and true for the moments button select the WeChat share target.
            WeChatManager.getInstance().shareMedia(activity, shareUrl, false);
            dismiss();
        });
        findViewById(R.id.tv_moments_share).setOnClickListener(v -> {
            WeChatManager.getInstance().shareMedia(activity, shareUrl, true);
            dismiss();
        });
        findViewById(R.id.tv_qq_share).setOnClickListener(v -> {
            QQManager.getInstance().shareMediaQQ(activity, shareUrl);
            dismiss();
        });
        findViewById(R.id.tv_weibo_share).setOnClickListener(v -> {
            // The activity is passed twice: once as the context and once as the callback that
            // receives the Weibo share result.
            WeiboManager.getInstance().shareMedia(activity, shareUrl, activity);
            dismiss();
        });
        findViewById(R.id.tv_cancel_share).setOnClickListener(v -> dismiss());
    }
}
