/*
 * Popup that shows a room notice: the constructor builds the content view and wires the close icon
 * to dismiss, and setNoticeContent writes the text.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.syjy.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 直播间公告
 */
public class NoticeDialog extends BasePopupWindow {
    public TextView noticeContentView;
    public ImageView closeImageView;

    public NoticeDialog(Context context) {
        super(context); setContentView(onCreateContentView());
    }

    // BasePopup 2.x's onCreateContentView: 3.x takes the view through setContentView (constructor)
    public View onCreateContentView() {
        View view = createPopupById(R.layout.notice_dialog);
        noticeContentView = view.findViewById(R.id.notice_content);
        closeImageView = view.findViewById(R.id.img_close);
        closeImageView.setOnClickListener((v) -> {
            dismiss();
        });
        return view;
    }

    /**
     * Can be called right after construction, since the constructor has already looked up the text
     * view; each call replaces the previous text.
     */
    public void setNoticeContent(String content){
        noticeContentView.setText(content);
    }


}
