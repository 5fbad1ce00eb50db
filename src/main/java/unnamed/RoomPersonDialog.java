/*
 * Shows a centered profile card for a room member and the actions the viewer may take on them.
 * Every constructor stores its arguments, sets the content layout and then runs initViews.
 * initViews fills the profile and builds one of two panels: none for one's own card, a management
 * panel when RoomRole.compare accepts the member's identity against roomRole, and a send/blacklist
 * panel otherwise. Clicks routed to onClick issue ApiFactory requests with callback objects built
 * from this dialog, then dismiss it. Static getters expose its views and state, and the
 * ActionCallback methods handle choices from the report dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.MultiSpeedMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.AudioSpeedMicLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are filled either by a constructor or by initViews; view fields such as muteIcon or
 * blackText stay null unless their panel is built.
 */
public class RoomPersonDialog extends Dialog implements View.OnClickListener, ActionCallback {
    // 上下文
    public Context context;
    // 用户信息
    public RoomUserInfoResponse userInfo;
    // 是否显示送礼按钮
    public boolean showSendButton = true;
    // 是否在座位上
    public boolean isOnSeat;
    // 房间角色
    public RoomRole roomRole;
    // 座位按钮
    public LinearLayout seatDownLayout;
    // 麦克风控制监听器
    public MicControlListener micListener;
    // 关注按钮
    public ImageView attentionIcon;
    // 举报按钮
    public TextView reportView;
    // 位置
    public int seatPosition;
    // 对话框监听器
    public DialogListener dialogListener;
    // 房间模式
    public String roomMode;
    // 爱心选择按钮
    public ImageView heartImage;
    // 麦克风状态
    public int micStatus = 0;
    // 布局模式
    public int layoutMode;
    // 禁言文本
    public TextView muteText;
    // 开麦文本
    public TextView micText;
    // 踢按钮
    public ImageView kickIcon;
    // 禁言按钮
    public ImageView muteIcon;
    // 开麦按钮
    public ImageView micIcon;
    // 控制按钮
    public LinearLayout controlLayout;
    // 管理面板中的送礼按钮
    public LinearLayout audienceLayout;
    // 发送按钮
    public LinearLayout sendLayout;
    // 管理员按钮
    public ImageView managerIcon;
    // 管理员文本
    public TextView managerText;
    // 黑名单文本
    public TextView blackText;
    // 打开麦克风
    public boolean micOpen;
    // 清除甜心按钮
    public LinearLayout clearSweetLayout;

    /**
     * @param context 上下文对象，用于创建对话框
     * @param userInfo 房间用户信息，包含用户的详细信息
     * @param roomRole 房间角色，表示用户在房间中的角色
     * @param micListener 麦克风控制监听器，用于处理麦克风相关的操作
     * @param dialogListener 对话框监听器，用于处理对话框中的事件
     * @param seatPosition 座位位置，表示用户在房间中的座位号
     * @param roomMode 房间模式
     * @param layoutMode 布局模式
     * @param anchorStatus 未使用
     * @param isOnSeat 是否在座位上
     */
    public RoomPersonDialog(Context context, RoomUserInfoResponse userInfo, RoomRole roomRole,
                            MicControlListener micListener, DialogListener dialogListener,
                            int seatPosition, String roomMode, int layoutMode,
                            String anchorStatus, boolean isOnSeat) {
        // This is the only constructor that sets layoutMode and isOnSeat. The others leave them at
        // 0 and false, and then the heart icon always ends hidden, because every path that shows
        // it needs layoutMode 2.
        super(context, R.style.TransparentDialog); // 调用父类构造函数，使用透明对话框样式
        this.context = context; // 初始化上下文
        this.userInfo = userInfo; // 初始化用户信息
        this.roomRole = roomRole; // 初始化房间角色
        this.micListener = micListener; // 初始化麦克风监听器
        this.dialogListener = dialogListener; // 初始化对话框监听器
        this.seatPosition = seatPosition; // 初始化座位位置
        this.roomMode = roomMode; // 初始化房间模式
        this.layoutMode = layoutMode; // 初始化布局模式
        this.isOnSeat = isOnSeat; // 初始化是否在座位上
        // The content view must be set before initViews, since every findViewById there searches
        // it. Every field that initViews reads must also be assigned before that call.
        setContentView(R.layout.layout_room_persion_dialog); // 设置对话框的内容视图
        initViews(); // 初始化视图组件
    }

    /**
     * 构造函数，用于创建 RoomPersonDialog 对话框
     *
     * @param context 上下文对象，用于创建对话框
     * @param userInfo 用户信息对象，包含用户的详细信息
     * @param roomRole 房间角色，表示用户在房间中的角色
     * @param micListener 麦克风监听器，用于处理麦克风相关的事件
     * @param dialogListener 对话框监听器，用于处理对话框中的事件
     * @param seatPosition 座位位置，表示用户在房间中的座位号
     * @param roomMode 房间模式
     */
    public RoomPersonDialog(Context context, RoomUserInfoResponse userInfo, RoomRole roomRole, MicControlListener micListener, DialogListener dialogListener, int seatPosition, String roomMode) {
        // With this form micStatus stays 0, showSendButton stays true, isOnSeat stays false and
        // layoutMode stays 0.
        super(context, R.style.TransparentDialog); // 调用父类构造函数，使用透明对话框样式
        this.context = context; // 初始化上下文
        this.userInfo = userInfo; // 初始化用户信息
        this.roomRole = roomRole; // 初始化房间角色
        this.micListener = micListener; // 初始化麦克风监听器
        this.dialogListener = dialogListener; // 初始化对话框监听器
        this.seatPosition = seatPosition; // 初始化座位位置
        this.roomMode = roomMode; // 初始化房间模式
        setContentView(R.layout.layout_room_persion_dialog); // 设置对话框的内容视图
        initViews(); // 初始化视图组件
    }

    /**
     * 构造函数，用于创建房间成员信息对话框
     *
     * @param context 上下文，用于创建对话框
     * @param userInfo 用户信息对象，包含用户详细信息
     * @param roomRole 房间角色，定义用户在房间中的角色
     * @param micListener 麦克风监听器，用于处理麦克风相关操作
     * @param dialogListener 对话框监听器，用于处理对话框交互事件
     * @param seatPosition 座位位置，表示用户在房间中的座位号
     * @param roomMode 房间模式
     * @param micStatus 麦克风状态
     */
    public RoomPersonDialog(Context context, RoomUserInfoResponse userInfo, RoomRole roomRole, MicControlListener micListener, DialogListener dialogListener, int seatPosition, String roomMode, int micStatus) {
        super(context, R.style.TransparentDialog); // 调用父类构造函数，使用透明对话框样式
        this.context = context; // 初始化上下文
        this.userInfo = userInfo; // 初始化用户信息
        this.roomRole = roomRole; // 初始化房间角色
        this.micListener = micListener; // 初始化麦克风监听器
        this.dialogListener = dialogListener; // 初始化对话框监听器
        this.seatPosition = seatPosition; // 初始化座位位置
        this.roomMode = roomMode; // 初始化房间模式
        setContentView(R.layout.layout_room_persion_dialog); // 设置对话框的内容视图
        // Assigned before initViews because the own-card branch compares micStatus with 1 to
        // decide the seat-down layout; setting it after the call would not change the built views.
        this.micStatus = micStatus; // 初始化麦克风状态
        initViews(); // 初始化视图组件
    }

    /**
     * 构造函数，用于创建房间人员对话框
     *
     * @param context 上下文对象，用于创建对话框
     * @param userInfo 用户信息对象，包含用户的基本信息
     * @param roomRole 房间角色，表示用户在房间中的角色
     * @param micListener 麦克风监听器，用于处理麦克风相关的事件
     * @param dialogListener 对话框监听器，用于处理对话框相关的事件
     * @param seatPosition 座位位置，表示用户在房间中的座位号
     * @param roomMode 房间模式
     * @param micStatus 麦克风状态
     * @param showSendButton 是否显示送礼按钮
     */
    public RoomPersonDialog(Context context, RoomUserInfoResponse userInfo, RoomRole roomRole, MicControlListener micListener, DialogListener dialogListener, int seatPosition, String roomMode, int micStatus, boolean showSendButton) {
        super(context, R.style.TransparentDialog); // 调用父类构造函数，使用透明对话框样式
        this.context = context; // 初始化上下文
        this.userInfo = userInfo; // 初始化用户信息
        this.roomRole = roomRole; // 初始化房间角色
        this.micListener = micListener; // 初始化麦克风监听器
        this.dialogListener = dialogListener; // 初始化对话框监听器
        this.seatPosition = seatPosition; // 初始化座位位置
        this.roomMode = roomMode; // 初始化房间模式
        setContentView(R.layout.layout_room_persion_dialog); // 设置对话框的内容视图
        this.micStatus = micStatus; // 初始化麦克风状态
        // Read only inside the management panel, where false hides that panel's send button; the
        // main layout's send button is not affected by it.
        this.showSendButton = showSendButton; // 初始化是否显示送礼按钮
        initViews(); // 初始化视图组件
    }

    // 供回调类访问对话框内部状态
    public static RoomUserInfoResponse getUserInfo(RoomPersonDialog dialog) {
        // Returns the dialog's own userInfo reference rather than a copy, so onClick's toggle
        // choices read the same status object.
        return dialog.userInfo;
    }

    public static ImageView getAttentionIcon(RoomPersonDialog dialog) {
        return dialog.attentionIcon;
    }

    /**
     * Null unless initViews built the management panel; the same holds for getMuteText,
     * getMicIcon, getMicText and getManagerText.
     */
    public static ImageView getMuteIcon(RoomPersonDialog dialog) {
        return dialog.muteIcon;
    }

    public static TextView getMuteText(RoomPersonDialog dialog) {
        return dialog.muteText;
    }

    public static ImageView getMicIcon(RoomPersonDialog dialog) {
        return dialog.micIcon;
    }

    public static TextView getMicText(RoomPersonDialog dialog) {
        return dialog.micText;
    }

    public static MicControlListener getMicListener(RoomPersonDialog dialog) {
        return dialog.micListener;
    }

    public static int getSeatPosition(RoomPersonDialog dialog) {
        return dialog.seatPosition;
    }

    public static TextView getManagerText(RoomPersonDialog dialog) {
        return dialog.managerText;
    }

    /**
     * Null unless initViews built the send/blacklist panel.
     */
    public static TextView getBlackText(RoomPersonDialog dialog) {
        return dialog.blackText;
    }

    /**
     * 初始化窗口
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs when the dialog is first shown, after initViews has already run from the
        // constructor; it only adjusts the window's gravity and outside-touch cancelling.
        super.onCreate(savedInstanceState);
        // 设置对话框显示在屏幕中央
        getWindow().setGravity(Gravity.CENTER);
        // 设置点击对话框外区域可以关闭对话框
        setCanceledOnTouchOutside(true);
    }

    // 定义一个方法来初始化视图
    public final void initViews() {
        // 查找R.id.tv_report对应的视图，并将其转换为TextView
        reportView = (TextView) findViewById(R.id.tv_report);

        // 查找R.id.iv_close对应的视图，并设置点击事件监听器
        findViewById(R.id.iv_close).setOnClickListener(this);

        // 查找R.id.iv_avatar对应的视图，并将其转换为RoundedImageView
        RoundedImageView iv_avatar = (RoundedImageView) findViewById(R.id.iv_avatar);

        // 查找R.id.tv_name对应的视图，并将其转换为TextView
        TextView tv_name = (TextView) findViewById(R.id.tv_name);

        // 查找R.id.tv_id对应的视图，并将其转换为TextView
        TextView tv_id = (TextView) findViewById(R.id.tv_id);

        // 查找R.id.iv_sex对应的视图，并将其转换为ImageView
        ImageView iv_sex = (ImageView) findViewById(R.id.iv_sex);

        // 查找R.id.tv_level对应的视图，并将其转换为TextView
        TextView tv_level = (TextView) findViewById(R.id.tv_level);

        // 查找R.id.tv_sign对应的视图，并将其转换为TextView
        TextView tv_sign = (TextView) findViewById(R.id.tv_sign);

        // 查找 R.id.tv_attention 对应的视图，并将其转换为 TextView
        TextView tv_attention = findViewById(R.id.tv_attention);

        // 查找 R.id.iv_choise_heart 对应的视图，并将其转换为 ImageView
        heartImage = findViewById(R.id.iv_choise_heart);

        // 查找 R.id.tv_fans 对应的视图，并将其转换为 TextView
        TextView tv_fans = findViewById(R.id.tv_fans);

        // 查找 R.id.tv_pay 对应的视图，并将其转换为 TextView
        TextView tv_pay = findViewById(R.id.tv_pay);

        // 查找 R.id.ll_control 对应的视图，并将其转换为 LinearLayout
        controlLayout = (LinearLayout) findViewById(R.id.ll_control);

        // 查找 R.id.ll_bottom 对应的视图，并将其转换为 LinearLayout
        LinearLayout bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);

        // 查找 R.id.ll_send 对应的视图，并将其转换为 LinearLayout
        sendLayout = (LinearLayout) findViewById(R.id.ll_send);

        // 查找 R.id.ll_kick 对应的视图，并设置点击事件监听器
        findViewById(R.id.ll_kick).setOnClickListener(this);

        // 查找 R.id.ll_attention_personal 对应的视图，并设置点击事件监听器
        findViewById(R.id.ll_attention_personal).setOnClickListener(this);

        // 查找 R.id.ll_send 对应的视图，并设置点击事件监听器
        findViewById(R.id.ll_send).setOnClickListener(this);

        // 查找 R.id.ll_kick 对应的视图，并将其转换为 ImageView
        kickIcon = (ImageView) findViewById(R.id.ll_kick);

        // 查找 R.id.ll_attention_personal 对应的视图，并将其转换为 ImageView
        attentionIcon = (ImageView) findViewById(R.id.ll_attention_personal);

        // 查找 R.id.blur_bg 对应的视图，并将其转换为 ImageView
        ImageView dialog_bg = (ImageView) findViewById(R.id.blur_bg);

        // 查找 R.id.ll_seat_down 对应的视图，并将其转换为 LinearLayout
        seatDownLayout = (LinearLayout) findViewById(R.id.ll_seat_down);

        // 查找 R.id.ll_clear_sweet 对应的视图，并将其转换为 LinearLayout
        clearSweetLayout = (LinearLayout) findViewById(R.id.ll_clear_sweet);

        // 如果用户信息中的 is_self 为 1，则将 reportView 隐藏
        if (userInfo.getSelf_user().getIs_self() == 1) {
            // initViews dereferences userInfo's user and self_user, roomMode and the gender string
            // without null checks. The roomMode-based visibility set below for seatDownLayout and
            // heartImage is overwritten in both is_self branches. For one's own card, roomMode "2"
            // asks MultiSpeedMicManager and any other mode asks MultiMicManager. The seat-down
            // layout is hidden only if no audience mic is on, this user's id is not on mic and
            // micStatus is not 1. Example: micStatus 1 keeps it visible even when both manager
            // checks are false.
            reportView.setVisibility(View.GONE);
        }
        // 加载用户头像
        ViewUtils.loadImage(context, iv_avatar, userInfo.getUser().getUser_avatar());

        // 再次加载用户头像
        ViewUtils.loadImage(context, iv_avatar, userInfo.getUser().getUser_avatar());

        // 创建一个带模糊效果的多重转换
        MultiTransformation multi = new MultiTransformation<>(new jp.wasabeef.glide.transformations.BlurTransformation(25, 15));

        // 设置用户昵称
        tv_name.setText(userInfo.getUser().getUser_nickname());

        // 设置用户ID
        tv_id.setText("ID:" + userInfo.getUser().getUser_number());

        // 设置用户等级
        tv_level.setText("Lv." + userInfo.getUser().getLevel());

        // 设置用户个人简介
        tv_sign.setText(userInfo.getUser().getUser_intro());

        // 设置用户关注数量
        tv_attention.setText(userInfo.getUser().getAttention());

        // 设置用户粉丝数量
        tv_fans.setText(userInfo.getUser().getFans());

        // 设置用户消费金额
        tv_pay.setText(userInfo.getUser().getConsume());

        // 根据用户性别设置性别图标
        iv_sex.setImageResource(userInfo.getUser().getUser_gender().equals("female") ? R.drawable.icon_sex_girl : R.drawable.icon_sex_man);

        // 根据房间模式决定座位下方布局的可见性
        seatDownLayout.setVisibility(roomMode.equals("1") ? View.VISIBLE : View.GONE);

        // 根据房间模式决定心形图标的可见性
        heartImage.setVisibility(roomMode.equals("2") ? View.VISIBLE : View.GONE);

        // 如果用户信息中的 is_self 为 1，则表示是自己
        if (userInfo.getSelf_user().getIs_self() == 1) {
            // 设置发送按钮的可见性为可见
            sendLayout.setVisibility(View.VISIBLE);
            // 隐藏控制按钮、踢出图标和关注图标
            ViewUtils.hideViews(new View[]{controlLayout, kickIcon, attentionIcon});
            // 隐藏心形图标
            ViewUtils.hideViews(new View[]{heartImage});

            // 如果房间模式为 "2"
            if (roomMode.equals("2")) {
                // 如果多速混麦管理器中观众麦克风已开启
                if (MultiSpeedMicManager.getInstance().audienceIsMicOn()) {
                    // 显示座位下方布局
                    ViewUtils.showViews(new View[]{seatDownLayout});
                } else if (!MultiSpeedMicManager.getInstance().audienceIsMicOn(userInfo.getUser().getUser_id()) && micStatus != 1) {
                    // 如果该用户未上麦且麦克风状态不为1，隐藏座位下方布局
                    ViewUtils.hideViews(new View[]{seatDownLayout});
                } else {
                    // 其他情况下显示座位下方布局
                    ViewUtils.showViews(new View[]{seatDownLayout});
                }
            } else {
                // 如果多麦管理器中观众麦克风已开启
                if (MultiMicManager.getInstance().audienceIsMicOn()) {
                    // 显示座位下方布局
                    ViewUtils.showViews(new View[]{seatDownLayout});
                } else if (!MultiMicManager.getInstance().audienceIsMicOn(userInfo.getUser().getUser_id()) && micStatus != 1) {
                    // 如果该用户未上麦且麦克风状态不为1，隐藏座位下方布局
                    ViewUtils.hideViews(new View[]{seatDownLayout});
                } else {
                    // 其他情况下显示座位下方布局
                    ViewUtils.showViews(new View[]{seatDownLayout});
                }
            }
        } else {
            // 如果用户信息中的 is_self 不为 1，则隐藏座位下方布局
            ViewUtils.hideViews(new View[]{seatDownLayout});

            // 如果用户在座位上且布局模式为2，显示心形图标
            if (isOnSeat && layoutMode == 2) {
                // For another member the heart shows only when they are seated and layoutMode is
                // 2; the management branch below may still change this.
                ViewUtils.showViews(new View[]{heartImage});
            } else {
                // 其他情况下隐藏心形图标
                ViewUtils.hideViews(new View[]{heartImage});
            }

            // 创建一个布局参数，宽度为匹配父级，高度为包裹内容
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // 比较用户在房间中的角色
            if (RoomRole.compare(userInfo.getUser().getIdentity(), roomRole)) {
                // 如果多速混麦管理器中观众麦克风已开启
                if (MultiSpeedMicManager.getInstance().audienceIsMicOn()) {
                    // 根据布局模式决定是否显示心形图标
                    if (layoutMode == 2) {
                        // Regardless of roomMode, this overrides the decision above when
                        // MultiSpeedMicManager reports an audience mic on. With layoutMode 2 and
                        // isOnSeat false, the heart is shown here anyway; with any other
                        // layoutMode it stays hidden.
                        ViewUtils.showViews(new View[]{heartImage});
                    } else {
                        ViewUtils.hideViews(new View[]{heartImage});
                    }
                }

                // 加载组0的布局
                View group0 = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group0, null);

                // 设置各按钮的点击事件监听器
                group0.findViewById(R.id.ll_send).setOnClickListener(this);
                // The panel's ll_send shares its id with the main layout's send button, so both
                // reach the same onClick case; these three likewise dispatch by id.
                group0.findViewById(R.id.ll_mute).setOnClickListener(this);
                group0.findViewById(R.id.ll_mic).setOnClickListener(this);
                group0.findViewById(R.id.ll_kick_seat).setOnClickListener(this);

                // Lookups here search group0, not the dialog, because the panel is not yet added
                // to controlLayout.
                LinearLayout manager = (LinearLayout) group0.findViewById(R.id.ll_manager);
                // Only a viewer whose roomRole is ROOM_OWNER sees the admin button; its click
                // listener is attached either way.
                if (roomRole == RoomRole.ROOM_OWNER) {
                    ViewUtils.showViews(new View[]{manager});
                } else {
                    ViewUtils.hideViews(new View[]{manager});
                }
                manager.setOnClickListener(this);

                muteIcon = (ImageView) group0.findViewById(R.id.iv_mute);
                micIcon = (ImageView) group0.findViewById(R.id.iv_mic);
                muteText = (TextView) group0.findViewById(R.id.tv_mute);
                micText = (TextView) group0.findViewById(R.id.tv_mic);
                managerIcon = (ImageView) group0.findViewById(R.id.iv_manager);
                // audienceLayout refers to the panel's own send button, not the main sendLayout.
                audienceLayout = (LinearLayout) group0.findViewById(R.id.ll_send);
                audienceLayout.setVisibility(showSendButton ? View.VISIBLE : View.GONE);

                managerText = (TextView) group0.findViewById(R.id.tv_manager);
                LinearLayout ll_kick_seat = (LinearLayout) group0.findViewById(R.id.ll_kick_seat);

                // The label offers the opposite of the current state, and onClick reads the same
                // forbidden field to send "del" or "add", so label and request agree. Example:
                // forbidden 1 shows the unmute label and a click sends "del".
                if (userInfo.getStatus().getForbidden() == 1) {
                    muteIcon.setImageResource(R.drawable.icon_cancel_mute_dialog);
                    muteText.setText("解除禁言");
                } else {
                    muteIcon.setImageResource(R.drawable.icon_mute_dialog);
                    muteText.setText("禁言");
                }

                // microphone 1 offers closing, which matches the "close" request onClick sends for
                // that value.
                if (userInfo.getStatus().getMicrophone() == 1) {
                    micIcon.setImageResource(R.drawable.icon_mic_close_dialog);
                    micText.setText("闭麦");
                } else {
                    micIcon.setImageResource(R.drawable.icon_mic_open_dialog);
                    micText.setText("开麦");
                }

                // admin 1 offers removal, which matches the "del" operateRoomAdmin request in
                // onClick.
                if (userInfo.getStatus().getAdmin() == 1) {
                    managerIcon.setImageResource(R.drawable.icon_cancel_manager_dialog);
                    managerText.setText("取消管理");
                } else {
                    managerIcon.setImageResource(R.drawable.icon_manager_dialog);
                    managerText.setText("设为管理");
                }

                // Inflating with a null parent drops the root's XML layout parameters, so full
                // width and wrapped height are set here before the panel is added.
                group0.setLayoutParams(layoutParams);
                // For one's own card controlLayout is hidden and no panel is added, so only the
                // main send button remains.
                controlLayout.addView(group0);
            } else {
                // Panel used when RoomRole.compare rejects: it offers only send-gift and blacklist
                // actions. The blacklist label follows status black exactly as onClick's
                // add/remove choice does.
                View group2 = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group2, null);
                // 给发送按钮设置点击事件监听器
                group2.findViewById(R.id.ll_send).setOnClickListener(this);
                // 给黑名单按钮设置点击事件监听器
                group2.findViewById(R.id.ll_black).setOnClickListener(this);
                // 获取黑名单图标的 ImageView 对象
                ImageView iv_black = (ImageView) group2.findViewById(R.id.iv_black);
                // 获取黑名单文本的 TextView 对象
                blackText = (TextView) group2.findViewById(R.id.tv_black);
                // 设置布局参数
                group2.setLayoutParams(layoutParams);
                // 将组视图添加到控制布局中
                controlLayout.addView(group2);

                // 根据用户的状态设置黑名单文本
                if (userInfo.getStatus().getBlack() == 1) {
                    // 如果用户在黑名单中，显示“移出黑名单”
                    blackText.setText("移出黑名单");
                } else {
                    // 如果用户不在黑名单中，显示“加入黑名单”
                    blackText.setText("加入黑名单");
                }
            }

            // 根据用户的状态设置关注图标
            if (userInfo.getStatus().getAttention() == 1) {
                // 如果用户已被关注，设置关注图标为已关注
                attentionIcon.setImageResource(R.drawable.ic_dialog_attention);
            } else {
                // 如果用户未被关注，设置关注图标为未关注
                attentionIcon.setImageResource(R.drawable.ic_dialog_unattention);
            }

            // 根据用户角色决定是否显示踢出按钮
            if (roomRole != RoomRole.ROOM_AUDIENCE) {
                // 如果用户不是观众，判断用户身份
                if (userInfo.getUser().getIdentity().equals("house_admin")) {
                    // 如果用户是房间管理员，则隐藏踢出按钮
                    ViewUtils.hideViews(new View[]{kickIcon});
                } else {
                    // 否则，显示踢出按钮
                    ViewUtils.showViews(new View[]{kickIcon});
                }
            } else {
                // 如果用户是观众，隐藏踢出按钮
                ViewUtils.hideViews(new View[]{kickIcon});
            }
        }

        // 设置座位下布局的点击事件
        seatDownLayout.setOnClickListener(v -> {
            // 如果对话框监听器不为空，调用 seatDown 方法
            if (dialogListener != null) {
                // This listener and the heart, avatar, report and clear-sweet lambdas bypass
                // onClick, so they leave the dialog open; with no dialogListener the tap does
                // nothing.
                dialogListener.seatDown(seatPosition);
            }
        });

        // 设置心形图标的点击事件
        heartImage.setOnClickListener(v -> {
            // 如果对话框监听器不为空，调用 choiseHeart 方法
            if (dialogListener != null) {
                // The listener receives the full userInfo rather than seatPosition.
                dialogListener.choiseHeart(userInfo);
            }
        });

        // 设置头像点击事件，跳转到个人资料页面
        iv_avatar.setOnClickListener(v -> {
            // 创建跳转到个人资料页面的意图
            Intent intent = new Intent(getContext(), PersonalActivity.class);
            // 将用户ID添加到意图中
            intent.putExtra("0x001", userInfo.getUser().getUser_id());
            // 将房间类型添加到意图中
            intent.putExtra("room_type", SpConfigHelper.getInstance().prefs.getString("room_type", ""));
            // 启动个人资料页面
            getContext().startActivity(intent);
        });

        // 设置举报按钮的点击事件
        reportView.setOnClickListener(v -> {
            // 创建举报对话框
            PersonalReportDialog personalDialog = new PersonalReportDialog(getContext());
            // 设置监听器为当前对象
            personalDialog.listener = this;
            // 显示举报对话框
            personalDialog.show();
        });

        // 设置清除甜心按钮的点击事件
        clearSweetLayout.setOnClickListener(v -> {
            // 发起清除甜心的请求
            ApiFactory.getInstance().clearSweet(RoomBaseNew.getInstance().getRoomId(),
                    userInfo.getUser().getUser_id(),
                    new ClearSweetCallback(this));
        });
    }

    // 处理各按钮的点击
    @Override
    public void onClick(View v) {
        // Every view wired with this lands here. iv_close has no case and goes straight to
        // dismiss; each other case picks its request from the current status flag in userInfo.
        switch (v.getId()) {
            case R.id.ll_attention_personal://关注或取消关注
                // attention 1 chooses cancelAttention and any other value chooses attention; each
                // callback object is constructed with this dialog.
                if (userInfo.getStatus().getAttention() == 1) {
                    ApiFactory.getInstance().cancelAttention(userInfo.getUser().getUser_id(), new AttentionCallback(this));
                } else {
                    ApiFactory.getInstance().attention(userInfo.getUser().getUser_id(), new FollowSuccessObserver(this));
                }
                break;
            // ll_black exists only in the send/blacklist panel.
            case R.id.ll_black://将对方移入或移出黑名单
                if (userInfo.getStatus().getBlack() == 1) {
                    ApiFactory.getInstance().removeFromBlackList(userInfo.getUser().getUser_id(), new RemoveBlackCallback(this));
                } else {
                    ApiFactory.getInstance().addToBlackList(userInfo.getUser().getUser_id(), new AddBlackCallback(this));
                }
                break;
            case R.id.ll_kick://踢出房间
                // Kicks the member from the room through ApiFactory. Removal from a seat
                // (ll_kick_seat) goes through micListener with type "seat" instead.
                ApiFactory.getInstance().kick(RoomBaseNew.getInstance().getRoomId(),
                        userInfo.getUser().getUser_id(), new KickCallback(this));
                break;
            case R.id.ll_kick_seat://踢下麦
                // A null micListener skips the seat kick, yet the dialog is still dismissed below.
                if (micListener != null) {
                    micListener.kick(RoomBaseNew.getInstance().getRoomId(), "seat",
                            userInfo.getUser().getUser_id());
                }
                break;
            case R.id.ll_manager://设为或取消管理
                if (userInfo.getStatus().getAdmin() == 1) {
                    // The room id comes from RoomBaseNew's singleton at click time, not from a
                    // field of this dialog.
                    ApiFactory.getInstance().operateRoomAdmin(userInfo.getUser().getUser_id(),
                            RoomBaseNew.getInstance().getRoomId(), "del", new RemoveAdminCallback(this));
                } else {
                    ApiFactory.getInstance().operateRoomAdmin(userInfo.getUser().getUser_id(),
                            RoomBaseNew.getInstance().getRoomId(), "add", new AddAdminCallback(this));
                }
                break;
            case R.id.ll_mic://开关麦
                if (userInfo.getStatus().getMicrophone() == 1) {//关闭
                    ApiFactory.getInstance().adminMicControl(userInfo.getUser().getUser_id(),
                            RoomBaseNew.getInstance().getRoomId(), "close", new CloseMicCallback(this));
                } else {//开启
                    ApiFactory.getInstance().adminMicControl(userInfo.getUser().getUser_id(),
                            RoomBaseNew.getInstance().getRoomId(), "open",
                            new OpenMicCallback(this));
                }
                break;
            case R.id.ll_mute://禁言或解除禁言
                if (userInfo.getStatus().getForbidden() == 1) {//解除禁言
                    ApiFactory.getInstance().operateRoomBannedMsg(userInfo.getUser().getUser_id(), "del",
                            RoomBaseNew.getInstance().getRoomId(), new UnmuteCallback(this));
                } else {//禁言
                    ApiFactory.getInstance().operateRoomBannedMsg(userInfo.getUser().getUser_id(), "add",
                            RoomBaseNew.getInstance().getRoomId(), new MuteCallback(this));
                }
                break;
            case R.id.ll_send://发送礼物
                // break only leaves the switch, so a null micListener still ends in dismiss.
                if (micListener == null) break;
                // The gift target is built from the member's id, avatar and nickname.
                ToUser toUser = new ToUser(userInfo.getUser().getUser_id(), userInfo.getUser().getUser_avatar(), userInfo.getUser().getUser_nickname());
                micListener.userInfDialogClickSendGift(toUser);
                break;
        }
        // Runs after every case, including iv_close and the paths that only issued a request, so
        // the card closes on any tap routed here.
        dismiss();
    }

    // 定义一个公共接口 DialogListener，用于处理对话框的事件
    public interface DialogListener {
        // 定义一个方法，处理用户选择心形的事件
        void choiseHeart(RoomUserInfoResponse userInfo);

        // 定义一个方法，处理用户坐下的事件
        void seatDown(int seatNum);
    }

    // 点击举报中的其他选项
    @Override
    public void clickOther() {
        // The report dialog's other option opens a ClickOtherDialog whose callback is built from
        // this dialog.
        ClickOtherDialog dataDialog = new ClickOtherDialog(getContext());
        dataDialog.clickCallback = new OtherClickCallback(this);
        dataDialog.show();
    }

    // 点击举报类型
    @Override
    public void clickType(String type) {
        // The chosen type string is passed in both string positions after the user id.
        ApiFactory.getInstance().personalReport(userInfo.getUser().getUser_id(), type, type,
                new RoomReportObserver(this));
    }



    /**
     * Of these five methods, this dialog itself calls only kick and userInfDialogClickSendGift.
     */
    public interface MicControlListener {
        void update(AudioMicLayout audio, int seatNum, RoomUserInfoResponse userInfo);

        void kick(String room_id, String type, String user_id);

        void update(AudioSpeedMicLayout audio, int seatNum, RoomUserInfoResponse userInfo);

        void optMic(int seatNum, boolean mute);

        void userInfDialogClickSendGift(ToUser toUser);
    }
}
