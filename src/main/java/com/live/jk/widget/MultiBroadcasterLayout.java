/*
 * One seat tile of a multi-broadcaster room. It inflates its layout into itself and keeps
 * references to a preview TextureView, the gift-value and name labels, and the placeholder views
 * for an empty seat. setupVisibility switches the tile to its occupied look, and getPreview hands
 * the TextureView to the caller.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.syjy.R;

import unnamed.ViewUtils;

/**
 * 多人互动直播间麦位主播
 */
public class MultiBroadcasterLayout extends RelativeLayout {
  public Context                           context;
  public View                              rootView;
  public TextureView preview;
  public RelativeLayout userLabelLayout;
  public View emptyBackgroundView;
  public TextView giftValueView;
  public LinearLayout emptyLayout;
  public LinearLayout giftLayout;
  public TextView nameView;

  public MultiBroadcasterLayout(Context context) {
    this(context,null,0);
  }

  public MultiBroadcasterLayout(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public MultiBroadcasterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.context=context;
    // Inflating with this as the root attaches the layout directly to this RelativeLayout, so
    // every findViewById below searches inside the tile.
    rootView=
        LayoutInflater.from(this.context).inflate(R.layout.layout_multi_broadcaster,this);
    preview = rootView.findViewById(R.id.preview);
    emptyBackgroundView = rootView.findViewById(R.id.view_empty_background);
    TextView indexView = rootView.findViewById(R.id.tv_index_multi_broadcaster);
    giftLayout = rootView.findViewById(R.id.ll_gift_multi_broadcaster);
    giftValueView = rootView.findViewById(R.id.tv_gift_value_multi_broadcaster);
    userLabelLayout = (RelativeLayout)rootView.findViewById(R.id.rl_user_label_multi_broadcaster);
    nameView = rootView.findViewById(R.id.tv_name_multi_broadcaster);
    emptyLayout = (LinearLayout)rootView.findViewById(R.id.ll_empty_multi_broadcaster);
  }

  /**
   * Shows the preview, gift and name views and sets the empty placeholders to GONE so they take no
   * space; no method in this class switches the tile back.
   */
  public void setupVisibility(){
    ViewUtils.setVisible(preview, giftLayout,
        giftValueView, userLabelLayout, nameView);
    ViewUtils.setGone(new View[]{emptyBackgroundView, emptyLayout});
  }

  public TextureView getPreview() {
    return preview;
  }
}
