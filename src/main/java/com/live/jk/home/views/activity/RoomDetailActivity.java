/*
 * Reads the room id from the RoomBaseNew singleton and the role and header values from the
 * launching intent, fills the header, then shows the detail page in the fragment container. The
 * role is turned into two flags for the detail page: owner, and owner or manager. showFragment
 * overrides a view method and chooses a page by one of the TYPE_ constants. The admin and
 * blacklist pages get only the room id.
 */
package com.live.jk.home.views.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.RoomDetailContract;
import com.live.jk.home.presenter.activity.RoomDetailPresenter;
import com.live.jk.home.views.fragment.RoomBlackManagerFragment;
import com.live.jk.home.views.fragment.RoomDetailFragment;
import com.live.jk.home.views.fragment.RoomManagerControlFragment;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.syjy.R;

import unnamed.ViewUtils;

/**
 * Room information from the room's settings sheet: the room (name "0x032", online count "0x033",
 * picture "0x034"), its host (avatar "0x036", nickname "0x037") and, below, the admin and
 * blacklist pages. The user's role ("0x038") decides what may be managed: the owner the admins
 * and the blacklist, an admin the blacklist.
 */
public class RoomDetailActivity extends BaseActivity<RoomDetailPresenter> implements RoomDetailContract.View {

    /**
     * Page types for showFragment. Any value other than TYPE_ADMIN or TYPE_BLACK falls through to
     * the detail page and is not pushed on the back stack.
     */
    public static final int TYPE_DETAIL = 0;
    public static final int TYPE_ADMIN = 1;
    public static final int TYPE_BLACK = 2;

    /**
     * Taken from RoomBaseNew in init, not from the intent, so the room must be set there before
     * this screen opens.
     */
    public String roomId;
    /**
     * Null when the intent has no "0x038" extra; both flags given to the detail page are then
     * false.
     */
    public RoomRole role;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_room_detail;
    }

    @Override
    public RoomDetailPresenter initPresenter() {
        return new RoomDetailPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        roomId = RoomBaseNew.getInstance().getRoomId();
        role = (RoomRole) getIntent().getSerializableExtra("0x038");
        // The online count is read with get() and passed through String.valueOf, so any stored
        // type shows as text, and a missing value shows as "null".
        findViewById(R.id.iv_room_detail_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_room_detail_name)).setText(getIntent().getStringExtra("0x032"));
        ((TextView) findViewById(R.id.tv_room_detail_online)).setText(
                getString(R.string.room_detail_online, String.valueOf(getIntent().getExtras().get("0x033"))));
        ((TextView) findViewById(R.id.tv_room_detail_host)).setText(getIntent().getStringExtra("0x037"));
        // The cover and the host avatar come from URL extras and load through ViewUtils with this
        // activity as context.
        ViewUtils.loadImage(this, (ImageView) findViewById(R.id.iv_room_detail_cover), getIntent().getStringExtra("0x034"));
        ViewUtils.loadAvatar(this, (ImageView) findViewById(R.id.iv_room_detail_host), getIntent().getStringExtra("0x036"));
        // The first page uses replace with no back-stack entry, so back from it leaves the
        // activity.
        showFragment(TYPE_DETAIL);
    }

    /**
     * The detail page replaces what is shown; the admin and blacklist pages go over it, and back
     * returns to it.
     */
    @Override
    public void showFragment(int type) {
        Fragment fragment;
        if (type == TYPE_ADMIN) {
            fragment = RoomManagerControlFragment.newInstance(roomId);
        } else if (type == TYPE_BLACK) {
            fragment = RoomBlackManagerFragment.newInstance(roomId);
        } else {
            // The first flag is true only for ROOM_OWNER, the second for owner or manager. For
            // example ROOM_MANAGER gives (false, true) and a null role gives (false, false).
            fragment = RoomDetailFragment.newInstance(roomId, role == RoomRole.ROOM_OWNER,
                    role == RoomRole.ROOM_OWNER || role == RoomRole.ROOM_MANAGER);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_room_detail, fragment);
        if (type != TYPE_DETAIL) {
            transaction.addToBackStack(null);
        }
        // commit() only schedules the transaction, and the fragment attaches on a later pass of
        // the main loop. Committing after the activity's state is saved throws
        // IllegalStateException.
        transaction.commit();
    }
}
