/*
 * Edits an existing room's settings and can close the room. init reads the room details and launch
 * extras from the intent, fills the name, notice and sweet-topic radio buttons, and builds the
 * label, cover and background lists. getLableBackgroundSuccess later fills those lists from the
 * presenter's data and preselects entries. Selections are kept in cover, backgroundUrl, room_label
 * and is_open_sweet, which the title bar's right button sends to presenter.setRoom. Room type
 * 112235 swaps the plain label grid for the cp label list and its covers and backgrounds. Saving,
 * leaving or closing may reopen or finish the live room screen that matches roomType.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.CreateRoomBgAdapter;
import com.live.jk.home.adapter.RommCpLableAdapter;
import com.live.jk.home.adapter.RommLableAdapter;
import com.live.jk.home.adapter.RoomBackgroundAdapter;
import com.live.jk.home.adapter.RoomCoverAdapter;
import com.live.jk.home.contract.activity.RoomNewSettingsContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.RoomNewSettingsPresenter;
import com.live.jk.home.views.ui.HorizontalItemDecoration;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.room.entity.LableBgBean;
import com.live.syjy.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumper;
import unnamed.ActivityStack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import unnamed.DensityUtil;
import unnamed.MessageEvent;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.SpConfigHelper;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

public class RoomNewSettingsActivity extends BaseActivity<RoomNewSettingsPresenter> implements RoomNewSettingsContract.View {


    @BindView(R.id.et_name_create_room)
    public EditText etName;
    @BindView(R.id.et_notice_create_room)
    public EditText etNotice;
    @BindView(R.id.rv_cover)
    public RecyclerView rvCover;
    @BindView(R.id.rv_background)
    public RecyclerView rvBackground;
    @BindView(R.id.rv_lable)
    public RecyclerView rvLable;
    @BindView(R.id.rv_cp_lable)
    public RecyclerView rvCpLable;

    @BindView(R.id.rb_type0_room_setting)
    public RadioButton openSweet;
    @BindView(R.id.rb_type1_room_setting)
    public RadioButton closeSweet;
    @BindView(R.id.btn_close_room)
    public Button btnCloseRoom;
    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitle;
    @BindView(R.id.lin_pwd_set)
    public LinearLayout linPwdSet;
    @BindView(R.id.edt_pwd)
    public EditText edtPwd;
    @BindView(R.id.pwd_set)
    public LinearLayout pwdSet;


    /**
     * The adapters are created in init and must exist before getLableBackgroundSuccess runs,
     * because that method adds data to them.
     */
    public RoomCoverAdapter coverAdapter;
    public RoomBackgroundAdapter backgroundAdapter;
    public RommLableAdapter lableAdapter;
    public RommCpLableAdapter rommCpLableAdapter;
    public CreateRoomBgAdapter createRoomBgAdapter;

    /**
     * Holds the background from the room details; the value sent on save is backgroundUrl, not
     * this field.
     */
    public String background;
    //是否开启甜蜜超话
    public boolean is_open_sweet;
    //房间封面
    public String cover;
    //房间背景
    public String backgroundUrl;
    //房间类型标签
    public int room_label;
    //房间类型
    public int roomType;
    public String getImag;

    public List<LableBgBean.Cover> coverLists = new ArrayList<>();
    /**
     * voice_labels gets a copy of the plain labels from the latest response; cp_labels, cp_Cover
     * and cp_Background hold the cp entries, flattened for room type 112235.
     */
    public List<LableBgBean.Labels> voice_labels = new ArrayList<>();

    public List<LableBgBean.Labels> cp_labels = new ArrayList<>();

    public List<LableBgBean.Background> cp_Background = new ArrayList<>();
    public List<LableBgBean.Cover> cp_Cover = new ArrayList<>();
    /**
     * Holds the list returned by response.getBackground(); the cached background is inserted
     * directly into that list.
     */
    public List<LableBgBean.Background> backgroundCpList;

    public String room_category;
    public String room_type;

    public String[] mB1ackgrounds;
    /**
     * Label id from the launch intent. When it is set it must parse as an int, because
     * getLableBackgroundSuccess calls Integer.parseInt on it.
     */
    public String roomLableID;
    /**
     * Any non-empty value makes setFinish reopen the live room screen when this screen closes.
     */
    public String finshSettings;


    @Override
    public boolean isUseImmersion() {
        return true;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_new_settins_room;
    }

    @Override
    public RoomNewSettingsPresenter initPresenter() {
        return new RoomNewSettingsPresenter(this);
    }

    @Override
    public void init() {

        // The room details may be absent. Then the text fields stay empty, the close button keeps
        // the visibility the layout gives it, and saving does nothing.
        RoomDetailResponse response = (RoomDetailResponse) getIntent().getSerializableExtra("0x1112");
        roomType = getIntent().getIntExtra("room_type", 0);
        roomLableID = getIntent().getStringExtra("room_lable_id");
        finshSettings = getIntent().getStringExtra("room_finsh_setting");

        defaultTitle.addRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs the room id from the details. Name and notice are trimmed, the
                // password is sent as typed, and the label id goes as a string. cover or
                // backgroundUrl may still be null if nothing was selected.
                if (null != response) {
                    //保存
                    presenter.setRoom(response.getRoom().getRoom_id(), etName.getText().toString().trim(),
                            String.valueOf(room_label), cover, backgroundUrl, is_open_sweet, etNotice.getText().toString().trim(),
                            edtPwd.getText().toString());
                }


            }
        });

        //关闭房间
        btnCloseRoom.setOnClickListener(v -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(RoomNewSettingsActivity.this);
            confirmDialog.setMessage("确定关闭房间?");
            confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void confirm() {

                    presenter.closeRoom("");
                }
            });
            confirmDialog.show();


        });

        if (null != response) {
            etName.setText(response.getRoom().getRoom_name());
            etNotice.setText(response.getRoom().getRoom_welcome_word());
            background = response.getRoom().getRoom_background();
            is_open_sweet = response.getRoom().getIs_open_sweet() == 1 ? true : false;
            // Only the value 1 means on; any other value checks the off button.
            if (response.getRoom().getIs_open_sweet() == 1) {
                openSweet.setChecked(true);
                closeSweet.setChecked(false);
            } else {
                openSweet.setChecked(false);
                closeSweet.setChecked(true);
            }

            // The close button is shown only to the room's owner. The owner id is turned into a
            // string with "" + so it can be compared with the stored user id.
            if (UserManager.getInstance().getUserId().equals("" + response.getRoom().getUser_id())) {
                btnCloseRoom.setVisibility(View.VISIBLE);
            } else {
                btnCloseRoom.setVisibility(View.GONE);
            }

        }
        // These calls build the adapters. The label grid's click handler uses coverAdapter, which
        // setRoomCover creates right after it, so clicks rely on init having finished.
        setRoomLable();
        setRoomCover();
        setRoomBackground();
        // Type 112235 shows the cp label list instead of the grid; setSpeedRoomLable repeats this
        // switch when data arrives.
        if (roomType == 112235) {
            rvCpLable.setVisibility(View.VISIBLE);
            rvLable.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @OnCheckedChanged({R.id.rb_type0_room_setting, R.id.rb_type1_room_setting})
    public void setOpen(CompoundButton button, boolean checked) {
        // Both radio buttons share this handler. Only an event for a button that becomes checked
        // changes is_open_sweet; events with checked false are ignored.
        if (checked) {
            if (button.getId() == R.id.rb_type0_room_setting) {
                is_open_sweet = true;
            } else {
                is_open_sweet = false;
            }
        }

    }

    @Override
    public void setRoomSuccess() {
        ToastUtils.showToast("保存成功");
        // On a successful save, setFinish may reopen the live room screen, and then this screen
        // closes.
        setFinish();
        this.finish();
    }

    private void setFinish() {
        // This acts only when the launch intent carried room_finsh_setting. Type 112233 opens
        // SinglePlayerLiveVideoActivity and 112234 opens MultiPlayerAudioLiveActivity. Any other
        // value, including the default 0, opens SpeedAudioLiveActivity.
        if (!TextUtils.isEmpty(finshSettings)) {

            if (roomType == 112233) {
                ActivityJumper.jump(this, SinglePlayerLiveVideoActivity.class);
            } else if (roomType == 112234) {
                ActivityJumper.jump(this, MultiPlayerAudioLiveActivity.class);
            } else {
                ActivityJumper.jump(this, SpeedAudioLiveActivity.class);
            }

        }
    }

    @Override
    public void closeRoomSuccess(CloseRoomResponse response) {
        ToastUtils.showToast("关闭成功!");
        // Finishes the live room screen for roomType with the same mapping as setFinish, so any
        // type other than 112233 or 112234 finishes SpeedAudioLiveActivity.
        if (roomType == 112233) {
            ActivityStack.finishActivity(SinglePlayerLiveVideoActivity.class);
        } else if (roomType == 112234) {
            ActivityStack.finishActivity(MultiPlayerAudioLiveActivity.class);
        } else {
            ActivityStack.finishActivity(SpeedAudioLiveActivity.class);
        }

        this.finish();

        // The close result goes to CloseRoomActivity under the key 0x001, and an event with code
        // 11114 is posted for other listeners.
        Intent intent = new Intent(this, CloseRoomActivity.class);
        intent.putExtra("0x001", response);
        startActivity(intent);
        ViewUtils.post(new MessageEvent(11114));
    }

    @Override
    public void uploadBackgroundSuccess(String url, String imgName) {

    }

    @Override
    public void getRoomBackgroundSuccess(String[] backgroundArrayName) {

    }

    @OnClick(R.id.back)
    public void back() {
        // Both the back view and the system back key go through setFinish, so leaving without
        // saving also reopens the live room when room_finsh_setting was given.
        setFinish();
        this.finish();
    }

    @Override
    public void onBackPressed() {
        setFinish();
        finish();
    }


    @OnClick(R.id.pwd_set)
    public void pwdLock() {
        // pwdSet is the password panel: tapping it hides it, and tapping lin_pwd_set shows it
        // again.
        pwdSet.setVisibility(View.GONE);
    }

    @OnClick(R.id.lin_pwd_set)
    public void pwdOpen() {
        pwdSet.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a horizontal single-choice list. A tap unchecks every item, checks the tapped one and
     * stores its image in backgroundUrl, then redraws all rows so the old check mark disappears.
     */
    private void setRoomBackground() {
        backgroundAdapter = new RoomBackgroundAdapter();
        rvBackground.setLayoutManager(new LinearLayoutManager(RoomNewSettingsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvBackground.addItemDecoration(new HorizontalItemDecoration(DensityUtil.dp2px(4.0F), RoomNewSettingsActivity.this));
        rvBackground.setAdapter(backgroundAdapter);

        backgroundAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    ((LableBgBean.Background) adapter.getItem(i)).setCheck(false);
                }
                LableBgBean.Background mgname = (LableBgBean.Background) adapter.getItem(position);
                mgname.setCheck(true);
                backgroundUrl = mgname.getImg();
                backgroundAdapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * Uses the same single-choice pattern as the background list, storing the tapped image in
     * cover.
     */
    private void setRoomCover() {
        coverAdapter = new RoomCoverAdapter();
        rvCover.setLayoutManager(new LinearLayoutManager(RoomNewSettingsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvCover.addItemDecoration(new HorizontalItemDecoration(DensityUtil.dp2px(4.0F), RoomNewSettingsActivity.this));
        rvCover.setAdapter(coverAdapter);
        coverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Cover cover1 = (LableBgBean.Cover) adapter.getItem(i);
                    cover1.setIsCheck(false);

                }
                LableBgBean.Cover cover2 = (LableBgBean.Cover) adapter.getItem(position);
                cover = cover2.getImg();
                cover2.setIsCheck(true);
                coverAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Creates both label lists: a three-column grid with 10dp spacing for plain labels and a
     * vertical list for cp labels. Only the grid gets a click handler here.
     */
    private void setRoomLable() {

        lableAdapter = new RommLableAdapter();

        GridLayoutManager manager = new GridLayoutManager(RoomNewSettingsActivity.this, 3);
        rvLable.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(10.0F), false));
        rvLable.setLayoutManager(manager);
        rvLable.setAdapter(lableAdapter);


        rommCpLableAdapter = new RommCpLableAdapter();
        rvCpLable.setLayoutManager(new LinearLayoutManager(RoomNewSettingsActivity.this, LinearLayoutManager.VERTICAL, false));
        rvCpLable.setAdapter(rommCpLableAdapter);

        lableAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Selecting a label makes it the only checked one, stores its id in room_label and
                // replaces the cover list with that label's own covers.
                for (int i = 0; i < adapter.getItemCount(); i++) {

                    LableBgBean.Labels label = (LableBgBean.Labels) adapter.getItem(i);
                    label.setChecked(false);
                }

                LableBgBean.Labels lableCheck = (LableBgBean.Labels) adapter.getItem(position);
                lableCheck.setChecked(true);

                LableBgBean.Labels labellist = (LableBgBean.Labels) adapter.getData().get(position);
                room_label = labellist.getId();
                lableAdapter.notifyDataSetChanged();

                // Unchecks the current covers and clears cover before the list is swapped, so no
                // cover is selected until the user taps one. When the cover list is empty the loop
                // body never runs, and cover keeps its old value.
                for (int i = 0; i < coverAdapter.getItemCount(); i++) {

                    LableBgBean.Cover covers = coverAdapter.getItem(i);
                    covers.setIsCheck(false);
                    cover = null;
                }
                List<LableBgBean.Cover> covers = lableCheck.getCover();
                // setList replaces the adapter data. For example, moving from a label with covers
                // [a, b] to one with [c] leaves only c, unchecked.
                coverAdapter.setList(covers);

            }
        });


    }

    private void setCpRoomLable() {

    }


    @Override
    public void getLableBackgroundSuccess(LableBgBean response) {
        // A null label list is treated as empty. addData appends, so lableAdapter.getItem(i) below
        // matches list.get(i) only if the adapter was empty before this call.
        List<LableBgBean.Labels> list = response.getLabels() != null ? response.getLabels() : new ArrayList<>();
        lableAdapter.addData(list);
        // The cp lists are cleared first so that a repeated response does not duplicate their
        // entries.
        cp_labels.clear();
        //初始化数组
        cp_Background.clear();
        cp_Cover.clear();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                LableBgBean.Labels labels = lableAdapter.getItem(i);

                // Without a launch label id, room_label is overwritten on each pass and ends as
                // the last label's id: ids [3, 5, 8] give 8. In this case no label is marked
                // checked.
                if (TextUtils.isEmpty(roomLableID)) {
                    room_label = list.get(i).getId();
                }
                if (!TextUtils.isEmpty(roomLableID)) {

                    // With a launch label id, only the matching label is checked. For example, id
                    // "5" over ids [3, 5, 8] checks the second label and sets room_label to 5.
                    if (list.get(i).getId() == Integer.parseInt(roomLableID)) {
                        room_label = list.get(i).getId();
                        labels.setChecked(true);
                        List<LableBgBean.Cover> cover2 = list.get(i).getCover();
                        //读取缓存的封面
                        if (null != cover2 && !TextUtils.isEmpty(SpConfigHelper.getInstance().prefs.getString("room_cover", ""))) {
                            String coverCache = SpConfigHelper.getInstance().prefs.getString("room_cover", "");
                            LableBgBean.Cover coverCache1 = new LableBgBean.Cover();
                            coverCache1.setImg(coverCache);
                            coverCache1.setIsCheck(false);
                            cover2.add(0, coverCache1);

                        }

                        if (null != cover2 && cover2.size() > 0) {

                            // For rooms other than 112235, the first cover, which is the cached
                            // one when present, becomes the selected cover. Each cover is read
                            // back from the adapter by index, which again assumes the adapter held
                            // no covers before.
                            if (roomType != 112235) {
                                coverAdapter.addData(cover2);
                                for (int c = 0; c < cover2.size(); c++) {
                                    LableBgBean.Cover cover3 = coverAdapter.getItem(c);

                                    if (c == 0) {
                                        cover = cover3.getImg();
                                        cover3.setIsCheck(true);
                                    } else {
                                        cover3.setIsCheck(false);
                                    }
                                }
                            }

                        }
                    } else {
                        labels.setChecked(false);
                    }
                }


            }


        }

        voice_labels.clear();
        voice_labels.addAll(list);
        //甜蜜超话
        if (null != response.getCp_labels()) {
            List<LableBgBean.CpLabels> cp_labelList = response.getCp_labels();
            if (cp_labelList.size() > 0) {
                for (int i = 0; i < cp_labelList.size(); i++) {

                    // Each cp label is copied into a plain Labels object so the cp list can use
                    // the same item type. Its covers are also appended to cp_Cover, so cp_Cover
                    // holds the covers of every cp label in response order.
                    LableBgBean.Labels labels1 = new LableBgBean.Labels();
                    labels1.setId(cp_labelList.get(i).getId());
                    labels1.setName(cp_labelList.get(i).getName());
                    labels1.setColors(cp_labelList.get(i).getColors());
                    labels1.setCover(cp_labelList.get(i).getCover());

                    List<LableBgBean.Cover> coverList = cp_labelList.get(i).getCover();

                    cp_labels.add(labels1);
                    if (coverList != null) {
                        cp_Cover.addAll(coverList);
                    }


                    // The cached cover is put at the front once, while the first cp label is
                    // handled, so cp_Cover starts with one copy of it.
                    if (i == 0 && !TextUtils.isEmpty(SpConfigHelper.getInstance().prefs.getString("room_cover", ""))) {
                        String coverCache = SpConfigHelper.getInstance().prefs.getString("room_cover", "");
                        LableBgBean.Cover coverCache1 = new LableBgBean.Cover();
                        coverCache1.setImg(coverCache);
                        coverCache1.setIsCheck(false);
                        cp_Cover.add(0, coverCache1);
                    }


                }
            }

        }

        backgroundCpList = response.getBackground();
        if (null != backgroundCpList && !TextUtils.isEmpty(SpConfigHelper.getInstance().prefs.getString("room_background", ""))) {
            String backgroundCacheUrl = SpConfigHelper.getInstance().prefs.getString("room_background", "");

            // cp_Background was cleared above and is filled only further down, so indexOf here
            // returns -1. A non-empty cached background is therefore inserted at the front of
            // backgroundCpList whenever that list is not null.
            int beforignd = cp_Background.indexOf(backgroundCacheUrl);
            if (beforignd == -1) {
                LableBgBean.Background background1 = new LableBgBean.Background();
                background1.setImg(backgroundCacheUrl);
                backgroundCpList.add(0, background1);
            }

        }

        // Copies each CpBackground image into a plain Background so the shared background adapter
        // can show it. The cached background is considered once, after the last item is added.
        // indexOf looks for a string among Background items and finds none, so the cached
        // background always goes first, where setSpeedRoomLable selects it.
        if (null != response.getCpBackground()) {
            List<LableBgBean.CpBackground> cp_background = response.getCpBackground();
            if (null != cp_background && cp_background.size() > 0) {
                for (int i = 0; i < cp_background.size(); i++) {
                    LableBgBean.Background backgroundNew = new LableBgBean.Background();
                    backgroundNew.setImg(cp_background.get(i).getImg());
                    cp_Background.add(backgroundNew);

                    if (i == cp_background.size() - 1 && !TextUtils.isEmpty(SpConfigHelper.getInstance().prefs.getString("room_background", ""))) {
                        String backgroundCacheUrl = SpConfigHelper.getInstance().prefs.getString("room_background", "");
                        int beforignd = cp_Background.indexOf(backgroundCacheUrl);
                        if (beforignd == -1) {

                            LableBgBean.Background background1 = new LableBgBean.Background();
                            background1.setImg(backgroundCacheUrl);
                            cp_Background.add(0, background1);
                        }
                    }
                }
            }

        }


        // For 112235 the cp lists fill the adapters. Otherwise the response backgrounds do, and
        // the first one, which is the cached one when present, is selected into backgroundUrl.
        if (roomType == 112235) {
            setSpeedRoomLable();

        } else {
            if (null != backgroundCpList) {
                backgroundAdapter.addData(backgroundCpList);
            }
            if (null != backgroundCpList && backgroundCpList.size() > 0) {

                for (int j = 0; j < backgroundCpList.size(); j++) {

                    LableBgBean.Background backgroud = backgroundAdapter.getItem(j);
                    if (j == 0) {
                        backgroundUrl = backgroud.getImg();
                        backgroud.setCheck(true);
                    } else {
                        backgroud.setCheck(false);
                    }

                }
            }
        }

    }

    /**
     * Shows the cp label list instead of the grid and loads the flattened cp labels, covers and
     * backgrounds. The first entry of each list is preselected: its image goes to cover or
     * backgroundUrl, and the first cp label's id goes to room_label. Items are read back from the
     * adapters by index, so the adapters must have been empty before these addData calls.
     */
    private void setSpeedRoomLable() {

        rvLable.setVisibility(View.GONE);
        rvCpLable.setVisibility(View.VISIBLE);
        rommCpLableAdapter.addData(cp_labels);
        backgroundAdapter.addData(cp_Background);
        coverAdapter.addData(cp_Cover);


        if (null != cp_Cover && cp_Cover.size() > 0) {
            for (int c = 0; c < cp_Cover.size(); c++) {
                LableBgBean.Cover cover1 = coverAdapter.getItem(c);

                if (c == 0) {
                    cover = cover1.getImg();
                    cover1.setIsCheck(true);
                } else {
                    cover1.setIsCheck(false);
                }

            }
        }

        if (null != cp_Background && cp_Background.size() > 0) {

            for (int j = 0; j < cp_Background.size(); j++) {

                LableBgBean.Background backgroud = backgroundAdapter.getItem(j);
                if (j == 0) {
                    backgroundUrl = backgroud.getImg();
                    backgroud.setCheck(true);
                } else {
                    backgroud.setCheck(false);
                }

            }
        }

        if (null != cp_labels && cp_labels.size() > 0) {

            for (int j = 0; j < cp_labels.size(); j++) {

                LableBgBean.Labels labels = rommCpLableAdapter.getItem(j);
                if (j == 0) {

                    room_label = cp_labels.get(j).getId();
                    labels.setChecked(true);
                    labels.setPosition(0);
                } else {
                    labels.setChecked(false);
                }


            }
        }
    }
}
