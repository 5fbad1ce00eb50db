/*
 * Bottom action bar of a live room: message input, speaker, messages, mic, interaction, gift,
 * settings, and a join/queue area. The constructor inflates the layout into this view and
 * registers this as the click listener for those controls. onClick forwards each tap to a single
 * RoomBottomListener, which must be set first. The other public methods switch icons, visibility
 * and labels for the mic, speaker, chat permission, role and seat queue, and muteSpeaker and
 * unmuteSpeaker also switch the speaker through ZGConfigHelper.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.syjy.R;

import unnamed.ViewUtils;
import unnamed.ActivityStack;
import unnamed.ActivityJumper;

/**
 * 直播间
 */
public class RoomBottomLayout extends LinearLayout implements View.OnClickListener {
  public Context             context;
  public View                rootView;
  public LinearLayout        msgInputLayout;
  public ImageView           speakerImage;
  public ImageView           micImage;
  public ImageView           interactionImage;
  public ImageView           settingImage;
  public RoomBottomListener  clickListener;
  public TextView            hintView;
  public TextView micTipView;
  public RelativeLayout      settingLayout;
  public TextView            joinButton;
  public TextView lineUpCountView;

  public RoomBottomLayout(Context context) {
    this(context, null, 0);
  }

  public RoomBottomLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoomBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.context = context;
    // Inflating into this LinearLayout means findViewById on this and on rootView search the same
    // tree, and the lookups below rely on that.
    rootView = LayoutInflater.from(this.context)
        .inflate(R.layout.layout_room_bottom, this);
    rootView.findViewById(R.id.ll_msg).setOnClickListener(this);
    msgInputLayout = findViewById(R.id.ll_msg);
    speakerImage = findViewById(R.id.iv_speaker);
    rootView.findViewById(R.id.iv_speaker).setOnClickListener(this);
    rootView.findViewById(R.id.iv_msg).setOnClickListener(this);
    micImage = rootView.findViewById(R.id.iv_mic);
    interactionImage = findViewById(R.id.iv_interaction);
    micImage.setOnClickListener(this);
    interactionImage.setOnClickListener(this);
    rootView.findViewById(R.id.iv_gift).setOnClickListener(this);
    settingImage = rootView.findViewById(R.id.iv_setting);
    settingImage.setOnClickListener(this);
    micTipView = (TextView) rootView.findViewById(R.id.tv_lianmai_tip);
    settingLayout = rootView.findViewById(R.id.rel_set);
    hintView = rootView.findViewById(R.id.tv_hint);
    joinButton = rootView.findViewById(R.id.tv_attend);
    lineUpCountView = rootView.findViewById(R.id.tv_user_line_count);
    joinButton.setOnClickListener(this);
    lineUpCountView.setOnClickListener(this);
  }

  public void hideMicListener() {
    micImage.setImageResource(R.drawable.icon_mic_listener_live);
    ViewUtils.setGone(new View[]{micImage, micTipView});
  }

  public void showListenerMic() {
    micImage.setImageResource(R.drawable.icon_mic_listener_live);
    ViewUtils.setVisible(new View[]{micImage, micTipView});
  }

  public void hideInteractionImage(){
    interactionImage.setVisibility(View.GONE);
  }

  public void showInteractionImage(){
    interactionImage.setVisibility(View.VISIBLE);
  }

  /**
   * Unlike showMicClosedNoTip, this leaves the mic image's visibility unchanged, so a hidden mic
   * stays hidden but gets the closed icon.
   */
  public void showMicClosed() {
    // INVISIBLE keeps the tip's space in the layout, while the GONE used elsewhere removes it.
    ViewUtils.setInvisible(new View[]{micTipView});
    micImage.setImageResource(R.drawable.icon_mic_close);
  }

  public void showMicClosedNoTip() {
    ViewUtils.setInvisible(new View[]{micTipView});
    ViewUtils.setVisible(new View[]{micImage});
    micImage.setImageResource(R.drawable.icon_mic_close);
  }

  public void hideMicImage() {
    micImage.setVisibility(View.GONE);
  }

  public void hideMicViews() {
    ViewUtils.setGone(new View[]{micImage, micTipView});
  }

  /**
   * Hides both views first, then shows the mic image and, only when tipVisible is true, the tip as
   * well; the icon is reset to the listener mic either way.
   */
  public void updateMicTip(boolean tipVisible) {
    micImage.setImageResource(R.drawable.icon_mic_listener_live);
    String tipText = tipVisible + "tipVisible";
    ViewUtils.setGone(new View[]{micImage, micTipView});
    if (tipVisible) {
      ViewUtils.setVisible(new View[]{micImage, micTipView});
    } else {
      ViewUtils.setVisible(new View[]{micImage});
    }
  }

  public void showMicOpen() {
    ViewUtils.setInvisible(new View[]{micTipView});
    ViewUtils.setVisible(new View[]{micImage});
    micImage.setImageResource(R.drawable.icon_mic_open);
  }

  public void showMicViews() {
    ViewUtils.setVisible(new View[]{micImage, micTipView});
  }

  public void hideSettingLayout() {
    settingLayout.setVisibility(View.GONE);
  }

  /**
   * The label set here is what onClick passes to clickJoinBlindDate, so the listener tells leave
   * (下麦) from join (参加) by the text.
   */
  public void showLeaveMicButton() {
    lineUpCountView.setVisibility(INVISIBLE);
    joinButton.setVisibility(VISIBLE);
    joinButton.setText("下麦");
  }

  public void showJoinMicButton() {
    lineUpCountView.setVisibility(INVISIBLE);
    joinButton.setVisibility(VISIBLE);
    joinButton.setText("参加");
  }

  /**
   * Changes the icon and the actual speaker output together through the shared ZGConfigHelper
   * instance; unmuteSpeaker mirrors it.
   */
  public void muteSpeaker() {
    speakerImage.setImageResource(R.drawable.icon_voice_listener_live);
    ZGConfigHelper.sharedInstance().enableSpeaker(false);
  }

  public void unmuteSpeaker() {
    speakerImage.setImageResource(R.drawable.icon_voice_open_listener_live);
    ZGConfigHelper.sharedInstance().enableSpeaker(true);
  }

  @Override
  public void onClick(View view) {
    // A tap before setClickListener throws IllegalArgumentException instead of being dropped, so
    // the listener must be set right after the bar is created.
    if (clickListener == null) {
      throw new IllegalArgumentException("未设置callback回调接口");
    }
    switch (view.getId()) {
      case R.id.ll_msg:
        clickListener.clickMsgInput();
        break;
      case R.id.iv_speaker:
        clickListener.clickSpeaker();
        break;
      case R.id.iv_msg:
        clickListener.clickMessage();
        break;
      case R.id.iv_mic:
        clickListener.clickMic();
        break;
      case R.id.iv_interaction:
        clickListener.clickInteraction();
        break;
      case R.id.iv_gift:
        clickListener.clickGift();
        break;
      case R.id.iv_setting:
        clickListener.clickSetting();
        break;
      case R.id.tv_attend:
        // Passes the button's current label, as set by the show and set methods, rather than a
        // separate state flag.
        clickListener.clickJoinBlindDate(joinButton.getText().toString());
        break;
      case R.id.tv_user_line_count:
        clickListener.clickLineUpUserRank();
        break;
      default:
        break;
    }
  }

  /**
   * Makes the input row clickable again; disableChat clears clickable so its taps no longer reach
   * onClick until this is called.
   */
  public void enableChat() {
    msgInputLayout.setClickable(true);
    msgInputLayout.setFocusable(true);
    hintView.setText("要不要聊点啥?");
  }

  public void disableChat() {
    msgInputLayout.setClickable(false);
    msgInputLayout.setFocusable(false);
    hintView.setText("你已被禁言");
  }

  /**
   * 更新上麦按钮
   * @param isCurrent  是否是用户自己进麦
   * @param data     data
   */
  public void updateLineUpState(boolean isCurrent,ChatTextMessage.DataBean data ) {
    if(isCurrent){
      joinButton.setText( ActivityStack.getString(R.string.current_line_up_text, data.getQueue_count()));
    }else{
      joinButton.setVisibility(View.INVISIBLE);
      lineUpCountView.setVisibility(View.VISIBLE);
      lineUpCountView.setText(data.getCur_queue_position());
    }

  }

  /**
   * 不同角色显示不同图标
   */
  public void setRole(RoomRole role){
    // Owner: mic shown with the open icon, plus settings. Manager: settings shown, mic removed.
    // Any other role: both removed.
    if(role==RoomRole.ROOM_OWNER){
      micImage.setImageResource(R.drawable.icon_mic_open);
      ViewUtils.setVisible(new View[]{micImage, settingImage});
    }else if(role==RoomRole.ROOM_MANAGER){
      ViewUtils.setVisible(new View[]{settingImage});
      ViewUtils.setGone(new View[]{micImage});
    }else{
      ViewUtils.setGone(new View[]{settingImage});
      ViewUtils.setGone(new View[]{micImage, settingImage});
    }
  }

  public void getGuideView(){
  }

  /**
   * 显示排队信息
   *
   * @param data
   */
  public void setRoomUserLineUp(ChatTextMessage.DataBean data) {
    lineUpCountView.setVisibility(VISIBLE);
    lineUpCountView.setText(data.getCur_queue_position());
    joinButton.setVisibility(View.INVISIBLE);
  }

  /**
   * The join label is refreshed with the queue count on every call, but the position text changes
   * only when the message's receiver id equals the logged-in user's id.
   */
  public void setActionQueueChange(ChatTextMessage.DataBean dataBean) {
    joinButton.setText(ActivityStack.getString(R.string.current_line_up_text, dataBean.getQueue_count()));
    if(dataBean.getReceiver_user_id().equals(UserManager.getInstance().getUserId())){
      lineUpCountView.setText(dataBean.getCur_queue_position()+"");
    }
  }


  /**
   * 显示约会
   *
   * @param content
   */
  public void setBlindDateText(String content) {
    // Hides the line-up view but leaves the join button's visibility as it is.
    lineUpCountView.setVisibility(View.INVISIBLE);
    joinButton.setText(content);
  }

  /**
   * 显示或隐藏参加按钮
   *
   * @param isShow 参加
   */
  public void setJoinBlindDate(boolean isShow) {
    if(isShow){
      ViewUtils.setVisible(new View[]{joinButton});
    }else{
      ViewUtils.setGone(new View[]{joinButton});
    }
  }

  public void setSettingVisible(boolean visible) {
    if(visible){
      ViewUtils.setVisible(new View[]{settingImage});
    }else{
      ViewUtils.setGone(new View[]{settingImage});
    }
  }

  /**
   * Switches the queue area from the join button to the count, using GONE so the button frees its
   * space; e.g. size 3 shows "3".
   */
  public void setTvUserLineCount(int size) {
    joinButton.setVisibility(View.GONE);
    lineUpCountView.setVisibility(View.VISIBLE);
    lineUpCountView.setText(size + "");
  }

  /**
   * 更新人数
   *
   * @param size 人数
   */
  public void setUserUpdateCount(int size) {
    String countText = size + "=value";
    // Only rewrites the count text; the visibility of the line-up and join views stays as it is.
    lineUpCountView.setText(size + "");
  }


  public interface RoomBottomListener {
    void clickSpeaker();

    void clickMessage();

    void clickMic();

    void clickInteraction();

    void clickGift();

    void clickSetting();

    void clickMsgInput();

    void clickJoinBlindDate(String content);

    void clickLineUpUserRank();
  }

  public void setClickListener(RoomBottomListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setDefaultHostUpSeat(int seat) {
    // Fills the line-up string resource with the seat number converted to text.
    joinButton.setText( ActivityStack.getString(R.string.current_line_up_text, ActivityJumper.concat(seat, "")));
  }

}
