/*
 * Runs the room-creation screen. init reads the create-permission response from the launching
 * intent, picks a default mode, hides mode buttons the user may not use, and builds the label,
 * cover and background lists. getLableBackgroundSuccess fills those lists and keeps voice and CP
 * copies, which the speed-dating and voice buttons later swap between. Taps on list items update
 * the shared selection fields room_label, cover and backgroundUrl. createRoom sends those fields
 * to the presenter with the typed name, notice and password, and a successful create joins the
 * room and closes the screen.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.CreateRoomBgAdapter;
import com.live.jk.home.adapter.RommCpLableAdapter;
import com.live.jk.home.adapter.RommLableAdapter;
import com.live.jk.home.adapter.RoomBackgroundAdapter;
import com.live.jk.home.adapter.RoomCoverAdapter;
import com.live.jk.home.contract.activity.CreateRoomContract;
import com.live.jk.home.entity.ImageBean;
import com.live.jk.home.presenter.activity.CreateRoomPresenter;
import com.live.jk.home.views.ui.HorizontalItemDecoration;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.room.entity.LableBgBean;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtil;
import unnamed.RoomJoinType;
import unnamed.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 创建房间
 */
public class CreateRoomActivity extends BaseActivity<CreateRoomPresenter> implements CreateRoomContract.View {


    /**
     * The open and lock rows form a two-way choice: their click handlers swap the check icons
     * between imgPwdOpen and imgPwdLock and show or hide pwdSet.
     */
    @BindView(R.id.ll_pwd_open)
    public LinearLayout linPwdOpen;
    @BindView(R.id.ll_pwd_lock)
    public LinearLayout linPwdLock;
    @BindView(R.id.iv_checked_pwd_open)
    public ImageView imgPwdOpen;
    @BindView(R.id.iv_check_pwd_lock)
    public ImageView imgPwdLock;
    /**
     * createRoom sends this text untrimmed, unlike the name and notice fields.
     */
    @BindView(R.id.edt_pwd)
    public EditText edtPwd;
    @BindView(R.id.et_name_create_room)
    public EditText etName;
    @BindView(R.id.et_notice_create_room)
    public EditText etNotice;
    @BindView(R.id.rv_background)
    public RecyclerView rvBackground;
    @BindView(R.id.rv_cover)
    public RecyclerView rvCover;
    @BindView(R.id.rv_lable)
    public RecyclerView rvLable;
    @BindView(R.id.rv_cp_lable)
    public RecyclerView rvCpLable;

    /**
     * Toggled by both the row handlers and the rb_open/rb_lock buttons; createRoom reads edtPwd
     * whatever this row's visibility is.
     */
    @BindView(R.id.pwd_set)
    public LinearLayout pwdSet;
    @BindView(R.id.lin_pwd_set)
    public LinearLayout linPwdSet;
    @BindView(R.id.ll_content_background)
    public LinearLayout ll_content_background;//背景布局
    @BindView(R.id.ll_content_cover)
    public LinearLayout ll_content_cover;//封面布局

    /**
     * init hides the single-video, multi-video and speed-dating buttons when the matching
     * permission is missing; the voice button is only checked when clicked.
     */
    @BindView(R.id.rb_single_video)
    public RadioButton rbSingleVideo;
    @BindView(R.id.rb_multiplayer_video)
    public RadioButton rbMultiplayerVideo;
    @BindView(R.id.rb_speed_dating)
    public RadioButton rbSpeedDating;
    @BindView(R.id.rb_voice_dating)
    public RadioButton rbVoiceDating;

    @BindView(R.id.rg_room_type)
    public RadioGroup group;

    /**
     * Matched in onActivityResult to choose which upload to start; the two codes only need to
     * differ from each other.
     */
    public final static int CHOOSE_COVER_REQUEST_CODE = 2434;
    public final static int CHOOSE_BACKGROUND_REQUEST_CODE = 2435;

    /**
     * All four adapters are created in init through setRoomLable, setRoomCover and
     * setRoomBackground, and must exist before getLableBackgroundSuccess or any mode switch uses
     * them.
     */
    public RommLableAdapter lableAdapter;
    public RommCpLableAdapter rommCpLableAdapter;//cp类型标签
    public RoomCoverAdapter coverAdapter;
    public RoomBackgroundAdapter backgroundAdapter;

    public String room_type;//模式 solo:单主播模式，multi-多人模式
    public String room_category;//视频 video:视频模式，audio-音频模式，audio_cp-语音CP模式
    /**
     * Voice-room labels from the latest getLableBackgroundSuccess; setVoiceRoomLable rebuilds the
     * selection from this list.
     */
    public List<LableBgBean.Labels> labels;//语音
    public List<LableBgBean.Labels> cp_labels = new ArrayList<>();//cp类型标签
    public List<LableBgBean.Background> background;//语音背景
    public List<LableBgBean.Background> cp_Background = new ArrayList<>();//cp类型背景
    public List<LableBgBean.Cover> coverLists = new ArrayList<>();
    /**
     * Copy of labels, cleared and refilled on each label response.
     */
    public List<LableBgBean.Labels> voice_labels = new ArrayList<>();
    public List<LableBgBean.Cover> cp_Cover = new ArrayList<>();//cp类型封面
    /**
     * Holds the last array given to getRoomBackgroundSuccess, stored even when it is empty.
     */
    public String[] mB1ackgrounds;

    /**
     * 选中的标签，封面，背景
     */
    public int room_label;
    /**
     * Selected cover image URL. init seeds it with the user's avatar, and selecting the first
     * cover of a loaded list overwrites it.
     */
    public String cover;
    /**
     * Selected background image URL, sent as-is by createRoom; it can be null.
     */
    public String backgroundUrl;
    public CheckCreateResponse checkResponse;//创建房间权限

    public String getImag;

    /**
     * Built fresh in each getRoomBackgroundSuccess call that gets a non-empty array.
     */
    public CreateRoomBgAdapter createRoomBgAdapter;


    /**
     * Left empty; init takes the permission data from the launching intent.
     */
    @Override
    public void checkRoomSuccess(CheckCreateResponse response) {

    }

    /**
     * Left empty, so an uploaded cover does not change the cover field.
     */
    @Override
    public void uploadCoverSuccess(String url, String fileName) {
    }

    /**
     * Left empty, so an uploaded background does not change backgroundUrl.
     */
    @Override
    public void uploadBackgroundSuccess(String url, String fileName) {
    }

    /**
     * Joins the new room through the RoomBaseNew singleton before closing; tagName and
     * classification are not used here.
     */
    @Override
    public void createRoomSuccess(String roomNo, String tagName, String classification) {
        RoomBaseNew.getInstance().joinRoom(roomNo);
        finish();
    }

    /**
     * Splits the response into voice and CP data, loads the voice labels and backgrounds into the
     * adapters, and selects the first label, its first cover and the first background as defaults.
     */
    @Override
    public void getLableBackgroundSuccess(LableBgBean bean) {
        // A null label list becomes empty, so the selection loops below run zero times.
        labels = bean.getLabels() != null ? bean.getLabels() : new ArrayList<>();
        //暂存一份语音房标签
        voice_labels.clear();
        voice_labels.addAll(labels);

        //暂存cp数据
        cp_labels.clear();
        cp_Background.clear();
        cp_Cover.clear();
        if (bean.getCp_labels() != null) {
            // This local list shadows the cp_labels field; the converted items go into
            // this.cp_labels.
            List<LableBgBean.CpLabels> cp_labels = bean.getCp_labels();
            if (cp_labels.size() > 0) {
                for (int i = 0; i < cp_labels.size(); i++) {
                    // Each CP label is copied into a Labels object so the CP adapter and the
                    // selection code can use one type. Its covers are flattened into cp_Cover: CP
                    // labels with 2 and 3 covers give a cp_Cover of 5 items.
                    LableBgBean.Labels labels = new LableBgBean.Labels();
                    labels.setId(cp_labels.get(i).getId());
                    labels.setName(cp_labels.get(i).getName());
                    labels.setColors(cp_labels.get(i).getColors());
                    labels.setCover(cp_labels.get(i).getCover());
                    List<LableBgBean.Cover> cover = cp_labels.get(i).getCover();
                    this.cp_labels.add(labels);
                    if (cover != null) {
                        cp_Cover.addAll(cover);
                    }
                }
            }
        }

        // addData appends, and the loop reads adapter item i next to labels item i; the two line
        // up when the adapter started empty.
        lableAdapter.addData(labels);
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                // This local shadows the labels field, so the list itself is read through
                // this.labels.
                LableBgBean.Labels labels = lableAdapter.getItem(i);
                // The first label becomes the default: its id goes to room_label and its covers
                // fill coverAdapter with the first cover selected.
                if (i == 0) {
                    room_label = this.labels.get(i).getId();
                    labels.setChecked(true);
                    labels.setPosition(0);
                    List<LableBgBean.Cover> cover = this.labels.get(i).getCover();
                    if (cover != null && cover.size() > 0) {
                        coverAdapter.addData(cover);
                        for (int j = 0; j < cover.size(); j++) {
                            LableBgBean.Cover item = coverAdapter.getItem(j);
                            if (j == 0) {
                                this.cover = item.getImg();
                                item.setIsCheck(true);
                            } else {
                                item.setIsCheck(false);
                            }
                        }

                    }
                } else {
                    labels.setChecked(false);
                }

            }
        }

        // CP backgrounds are turned into Background objects that keep only the image, so
        // setBackgroundList can show them like voice backgrounds.
        background = bean.getBackground();
        if (bean.getCpBackground() != null) {
            List<LableBgBean.CpBackground> cpBackground = bean.getCpBackground();
            if (cpBackground != null && cpBackground.size() > 0) {
                for (int i = 0; i < cpBackground.size(); i++) {
                    LableBgBean.Background background = new LableBgBean.Background();
                    background.setImg(cpBackground.get(i).getImg());
                    cp_Background.add(background);
                }
            }
        }
        // Same default rule as the labels: background 0 is checked and its image becomes
        // backgroundUrl, and all the others are unchecked.
        backgroundAdapter.addData(background);
        if (background != null && background.size() > 0) {
            for (int i = 0; i < background.size(); i++) {
                LableBgBean.Background background = backgroundAdapter.getItem(i);
                if (i == 0) {
                    backgroundUrl = background.getImg();
                    background.setCheck(true);
                } else {
                    background.setCheck(false);
                }
            }
        }

    }

    /**
     * Turns a plain URL array into selectable ImageBean items with the first one selected, and
     * sets the starting backgroundUrl from it.
     */
    @Override
    public void getRoomBackgroundSuccess(String[] backgrounds) {
        List<ImageBean> list = new ArrayList<>();
        this.mB1ackgrounds = backgrounds;
        // An empty array returns here, leaving backgroundUrl and createRoomBgAdapter as they were.
        if (backgrounds.length == 0) {
            return;
        }
        // A solo video room sends no background, so backgroundUrl is cleared even though item 0 is
        // still marked selected.
        if ("solo".equals(room_type) && "video".equals(room_category)) {
            backgroundUrl = null;
        } else {
            backgroundUrl = backgrounds[0];
        }
        for (int i = 0; i < backgrounds.length; i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.imgUrl = backgrounds[i];
            imageBean.isSelector = i == 0;
            list.add(imageBean);
        }
        createRoomBgAdapter = new CreateRoomBgAdapter(list);
        // A tap marks the tapped item, lets removeOther clear the rest and redraw, then records
        // its URL.
        createRoomBgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImageBean item = createRoomBgAdapter.getItem(position);
                item.isSelector = true;
                removeOther(position);
                backgroundUrl = item.imgUrl;
            }
        });
    }

    /**
     * Clears isSelector on every item except position and redraws the whole list, so exactly one
     * item stays selected.
     */
    private void removeOther(int position) {
        for (int i = 0; i < createRoomBgAdapter.getData().size(); i++) {
            ImageBean item = createRoomBgAdapter.getItem(i);

            if (i != position) {
                item.isSelector = false;
            }
        }
        createRoomBgAdapter.notifyDataSetChanged();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_create_room;
    }

    @Override
    public CreateRoomPresenter initPresenter() {
        return new CreateRoomPresenter(this);
    }

    /**
     * Sets up the screen from the permission response. It runs before any list data arrives, so
     * the adapters made at the end are still empty here.
     */
    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(true).init();
        // Every later hasPermission call uses this object, so the launching intent has to carry it
        // under this key.
        checkResponse = (CheckCreateResponse) getIntent().getSerializableExtra("0x031");

        cover = UserManager.getInstance().getAvatar();
        // Multi video becomes the default only when it is both the first listed permission and
        // actually granted.
        if (checkResponse.getFirsPermission() == RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO && checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO)) {
            room_category = "video";
            room_type = "multi";
        }
        // This check runs after the video check, so when both apply the default becomes multi
        // audio. A user who may open only a solo video room of these gets that. If none matches,
        // room_type and room_category stay null.
        if (checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE)) {
            room_category = "audio";
            room_type = "multi";
        } else if (room_type == null && checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO)) {
            room_category = "video";
            room_type = "solo";
        }

        // Hiding these buttons is a visual guard; onViewClicked checks the permission again on
        // each click.
        if (!checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO)) {
            rbSingleVideo.setVisibility(View.GONE);
        }

        if (!checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO)) {
            rbMultiplayerVideo.setVisibility(View.GONE);
        }

        if (!checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE)) {
            rbSpeedDating.setVisibility(View.GONE);
        }

        // Creates the label, cover and background adapters that the data callbacks and mode
        // switches later fill.
        setRoomLable();
        setRoomCover();
        setRoomBackground();
    }

    /**
     * Passing true hides both the background and cover sections, as single video does; false shows
     * them again.
     */
    private void setCoverBackbg(boolean isHide) {
        if (isHide) {
            ll_content_background.setVisibility(View.GONE);
            ll_content_cover.setVisibility(View.GONE);
        } else {
            ll_content_background.setVisibility(View.VISIBLE);
            ll_content_cover.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Marks the open option and hides the password row; the text already typed in edtPwd is kept.
     */
    @OnClick(R.id.ll_pwd_open)
    public void pwdOpen() {
        imgPwdOpen.setImageResource(R.drawable.icon_check_room);
        imgPwdLock.setImageResource(R.drawable.icon_no_check_room);
        pwdSet.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_pwd_lock)
    public void pwdLock() {
        imgPwdOpen.setImageResource(R.drawable.icon_no_check_room);
        imgPwdLock.setImageResource(R.drawable.icon_check_room);
        pwdSet.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.iv_back_create)
    public void back() {
        finish();
    }

    /**
     * Each mode button checks its permission first; when it is refused, a toast shows and
     * room_type and room_category keep their old values. Only speed dating and voice swap the
     * label, cover and background lists, while the video modes only change section visibility.
     */
    @OnClick({R.id.rb_single_video,
            R.id.rb_multiplayer_video,
            R.id.rb_speed_dating,
            R.id.rb_voice_dating,
            R.id.rb_open,
            R.id.rb_lock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_single_video:
                if (!checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO)) {
                    ToastUtils.show("您没有权限创建视频房间");
                    return;
                }
                room_category = "video";
                room_type = "solo";
                setCoverBackbg(true);
                break;
            case R.id.rb_multiplayer_video:
                if (!checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO)) {
                    ToastUtils.show("您没有权限创建视频房间");
                    return;
                }
                room_category = "video";
                room_type = "multi";
                setCoverBackbg(false);
                break;
            case R.id.rb_speed_dating:
                if (!checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE)) {
                    ToastUtils.show("您没有权限创建语音速配房间");
                    return;
                }
                room_category = "audio_cp";//语音CP
                room_type = "multi";
                setCoverBackbg(false);
                setSpeedRoomLable();
                break;
            case R.id.rb_voice_dating:
                if (!checkResponse.hasPermission(RoomJoinType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE)) {
                    ToastUtils.show("您没有权限创建音频房间");
                    return;
                }
                room_category = "audio";//语音
                room_type = "multi";
                setCoverBackbg(false);
                setVoiceRoomLable();
                break;
            // These two buttons only toggle the password row and leave the check icons untouched.
            case R.id.rb_open:
                pwdSet.setVisibility(View.GONE);
                break;
            case R.id.rb_lock:
                pwdSet.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * room_label is an int, so before any label has been set it is sent as "0"; cover may still be
     * the avatar set in init.
     */
    @OnClick(R.id.tv_now_create)
    public void createRoom() {
        presenter.createRoom(etName.getText().toString().trim(), String.valueOf(room_label), cover, room_category,
                etNotice.getText().toString().trim(), room_type, backgroundUrl, edtPwd.getText().toString());
    }

    /**
     * Voice labels use a 3-column grid with 10 dp spacing; CP labels use a vertical list in a
     * separate RecyclerView, and the mode switches choose which one is visible.
     */
    private void setRoomLable() {
        lableAdapter = new RommLableAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvLable.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(10.0F), false));
        rvLable.setLayoutManager(layoutManager);
        rvLable.setAdapter(lableAdapter);

        //cp类型标签列表
        rommCpLableAdapter = new RommCpLableAdapter();
        rvCpLable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCpLable.setAdapter(rommCpLableAdapter);

        // A tap unchecks every label, checks the tapped one, records its id, then swaps the cover
        // list to that label's covers with none selected.
        lableAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Labels item = (LableBgBean.Labels) adapter.getItem(i);
                    item.setChecked(false);

                }
                LableBgBean.Labels labels = (LableBgBean.Labels) adapter.getItem(position);
                labels.setChecked(true);
                labels.setPosition(position);

                // Reads the same item as labels at the same position; its id becomes the room
                // label.
                LableBgBean.Labels labels1 = (LableBgBean.Labels) adapter.getData().get(position);

                room_label = labels1.getId();

                lableAdapter.notifyDataSetChanged();

                //跟随标签，切换封面列表
                for (int i = 0; i < coverAdapter.getItemCount(); i++) {
                    LableBgBean.Cover item = coverAdapter.getItem(i);
                    item.setIsCheck(false);
                    // This runs only when the old cover list had items, and then cover becomes
                    // null until a cover is tapped.
                    cover = null;

                }
                coverAdapter.setList(labels.getCover());

            }
        });
    }

    /**
     * Switches to speed dating: shows the CP label list, loads cp_Cover and cp_Background from the
     * caches, and selects the first CP label, cover and background.
     */
    private void setSpeedRoomLable() {
        rvLable.setVisibility(View.GONE);
        rvCpLable.setVisibility(View.VISIBLE);
        rommCpLableAdapter.setList(cp_labels);
        // setList replaces the whole cover list, unlike the addData in the first load, so adapter
        // positions match cp_Cover indexes.
        coverAdapter.setList(cp_Cover);
        if (cp_Cover != null && cp_Cover.size() > 0) {
            for (int i = 0; i < cp_Cover.size(); i++) {
                LableBgBean.Cover item = coverAdapter.getItem(i);
                if (i == 0) {
                    cover = item.getImg();
                    item.setIsCheck(true);
                } else {
                    item.setIsCheck(false);
                }
            }
        }

        setBackgroundList(cp_Background);

        // The first CP label becomes room_label; as in the loops above, adapter item i is assumed
        // to match cp_labels item i.
        if (cp_labels != null && cp_labels.size() > 0) {
            for (int i = 0; i < cp_labels.size(); i++) {
                LableBgBean.Labels item = rommCpLableAdapter.getItem(i);
                if (i == 0) {
                    room_label = cp_labels.get(i).getId();
                    item.setChecked(true);
                    item.setPosition(0);
                } else {
                    item.setChecked(false);
                }
            }
        }
    }

    //切换语音房数据
    private void setVoiceRoomLable() {
        // Restores the voice layout from the labels field. A label picked earlier is dropped and
        // the first label is chosen again.
        rvLable.setVisibility(View.VISIBLE);
        rvCpLable.setVisibility(View.GONE);

        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                LableBgBean.Labels item = lableAdapter.getItem(i);
                if (i == 0) {
                    room_label = labels.get(i).getId();
                    item.setChecked(true);
                    item.setPosition(0);
                    //跟随标签，切换封面列表
                    List<LableBgBean.Cover> cover = labels.get(i).getCover();
                    if (cover != null && cover.size() > 0) {
                        // setList replaces any CP covers shown before, and the first cover of the
                        // first label becomes cover.
                        coverAdapter.setList(cover);
                        for (int j = 0; j < cover.size(); j++) {
                            LableBgBean.Cover item1 = coverAdapter.getItem(j);
                            if (j == 0) {
                                this.cover = item1.getImg();
                                item1.setIsCheck(true);
                            } else {
                                item1.setIsCheck(false);
                            }
                        }
                    }

                } else {
                    item.setChecked(false);
                }
            }
        }
        // The checked flags were changed on the items directly, so the list has to be redrawn to
        // show them.
        lableAdapter.notifyDataSetChanged();
        setBackgroundList(background);

    }

    /**
     * Shows the mode's backgrounds and selects the first one.
     */
    private void setBackgroundList(List<LableBgBean.Background> list) {
        // A null list skips the selection loop, leaving backgroundUrl at its previous value.
        backgroundAdapter.setList(list);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LableBgBean.Background item = backgroundAdapter.getItem(i);
                if (i == 0) {
                    backgroundUrl = item.getImg();
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
        }
    }


    //设置封面列表
    private void setRoomCover() {
        coverAdapter = new RoomCoverAdapter();
        rvCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCover.addItemDecoration(new HorizontalItemDecoration(DensityUtil.dp2px(4.0F), this));
        rvCover.setAdapter(coverAdapter);
        coverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Cover item = (LableBgBean.Cover) adapter.getItem(i);
                    item.setIsCheck(false);
                }
                LableBgBean.Cover cover = (LableBgBean.Cover) adapter.getItem(position);
                // Qualified with the outer class because the local variable cover shadows the
                // field.
                CreateRoomActivity.this.cover = cover.getImg();
                cover.setIsCheck(true);

                coverAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置背景列表
     */
    private void setRoomBackground() {
        backgroundAdapter = new RoomBackgroundAdapter();
        rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBackground.addItemDecoration(new HorizontalItemDecoration(DensityUtil.dp2px(4.0F), this));
        rvBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Background item = (LableBgBean.Background) adapter.getItem(i);
                    item.setCheck(false);
                }
                LableBgBean.Background item = (LableBgBean.Background) adapter.getItem(position);
                item.setCheck(true);
                backgroundUrl = item.getImg();
                backgroundAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    /**
     * Returns early on null data. For each known request code with RESULT_OK, it reads the picked
     * media, shows a toast on an empty pick, and otherwise passes the list to the presenter to
     * upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;

        // The cover and background branches are separate checks, but only one can match a given
        // request code.
        if (CHOOSE_COVER_REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() == 0) {
                ToastUtils.show("获取图片资源出现错误");
                return;
            }
            presenter.uploadCover(selectList);
        }
        if (CHOOSE_BACKGROUND_REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() == 0) {
                ToastUtils.show("获取图片资源出现错误");
                return;
            }
            presenter.uploadBackground(selectList);
        }
    }
}
