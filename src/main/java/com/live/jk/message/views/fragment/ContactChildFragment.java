/*
 * Shows one type of contact as a paged, pull-to-refresh list and changes each row's follow status
 * in place. The type comes from the fragment arguments and is copied into the presenter before the
 * first automatic refresh, because refresh and load-more both read it from there. Refresh asks for
 * page 1 and load-more for the next page, and finishRefresh and finishLoadMore then end the
 * layout's animation and replace or append rows. A tap on a row opens a profile, a tap on the
 * status icon goes through the presenter, and toggleAttentionStatus and updateFriendStatus rewrite
 * a row's status and redraw the list.
 */
package com.live.jk.message.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ContactAdapter;
import unnamed.ContactLoadMoreCallback;
import unnamed.ContactPresenter;
import unnamed.ContactRefreshCallback;
import unnamed.ContactView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ContactChildFragment extends BaseMvpFragment<ContactPresenter> implements ContactView, OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Read back from the arguments in init, so it is set even when the fragment was built by the
     * no-argument constructor.
     */
    private EContactType contactType;
    @BindView(R.id.srl_contact_child)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_contact_child)
    RecyclerView recyclerView;
    private ContactAdapter adapter;
    /**
     * Backing list handed to the adapter; click handlers index it by adapter position, so it must
     * stay the list the adapter shows.
     */
    private List<ContactResponse> contacts = new ArrayList<>();

    /**
     * Takes the contact type as a constructor argument and keeps it in the arguments, where an
     * instance the system recreates through the no-argument constructor finds it again.
     */
    public ContactChildFragment(EContactType contactType) {
        this.contactType = contactType;
        Bundle args = new Bundle();
        args.putSerializable("contact_type", contactType);
        setArguments(args);
    }

    /**
     * Leaves the arguments unset, and init reads them without a null check, so an instance made
     * this way with no arguments set afterwards fails in init with a NullPointerException.
     */
    public ContactChildFragment() {
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_contact_child;
    }

    @Override
    public void init() {
        contactType = (EContactType) getArguments().getSerializable("contact_type");
        // The presenter must hold the type before autoRefresh below, since onRefresh and
        // onLoadMore pass presenter.contactType to the request.
        presenter.contactType = contactType;

        // Listeners are attached before autoRefresh so that the automatic refresh reaches
        // onRefresh.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = new ContactAdapter(contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Starts the first load through onRefresh, so the list fills without a pull.
        refreshLayout.autoRefresh();
        adapter.setOnItemClickListener(this);
        // Only the status icon reports child clicks; taps anywhere else in a row go to
        // onItemClick.
        adapter.addChildClickViewIds(R.id.iv_friend_status_contact_message);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public ContactPresenter initPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, so the next load-more asks for page 2.
        presenter.page = 1;
        ApiFactory.getInstance().getContactList(null, presenter.contactType, presenter.page, new ContactRefreshCallback(presenter));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request and rolled back if it fails, so a failed
        // load-more asks for that page again.
        presenter.page++;
        // The request is the same as in onRefresh and differs only in the callback passed.
        ApiFactory.getInstance().getContactList(null, presenter.contactType, presenter.page, new ContactLoadMoreCallback(presenter));
    }

    /**
     * Null data marks a failed refresh: the animation ends as failed and the current rows stay.
     * Otherwise every row is replaced by the new data.
     */
    public void finishRefresh(List<ContactResponse> data) {
        if (null == data) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(data);
        }
    }

    /**
     * Null data ends load-more as failed and adds nothing. Otherwise the page is appended in both
     * cases, and ifCanLoadMore false puts the footer into its no-more-data state instead of a
     * normal finish, so the last page still shows.
     */
    public void finishLoadMore(List<ContactResponse> data, boolean ifCanLoadMore) {
        if (null == data) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (ifCanLoadMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(data);
        }
    }

    /**
     * Moves a row one step up: no relation becomes attention, and any other status becomes friend.
     * The status is compared with constants of the user-manager EContactType, not the contact-list
     * type held in contactType, and is written back as that constant's type key; then every row is
     * redrawn.
     */
    public void toggleAttentionStatus(ContactResponse response, int position) {
        if (response.getStatus() == com.live.jk.manager.user.EContactType.CONTACT_NULL_TYPE) {
            response.setStatus(com.live.jk.manager.user.EContactType.CONTACT_ATTENTION_TYPE.getTypeKey());
        } else {
            response.setStatus(com.live.jk.manager.user.EContactType.CONTACT_FRIEND_TYPE.getTypeKey());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves a row one step down: friend drops to fans, and any other status, which is attention
     * when reached from onItemChildClick, drops to no relation; then every row is redrawn.
     */
    public void updateFriendStatus(ContactResponse response, int position) {
        if (response.getStatus() == com.live.jk.manager.user.EContactType.CONTACT_FRIEND_TYPE) {
            response.setStatus(com.live.jk.manager.user.EContactType.CONTACT_FANS_TYPE.getTypeKey());

        } else {
            response.setStatus(com.live.jk.manager.user.EContactType.CONTACT_NULL_TYPE.getTypeKey());

        }
        adapter.notifyDataSetChanged();


    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped contact's profile and passes its user id under the extra key "0x001".
        startActivity(new Intent(activity, PersonalActivity.class).putExtra("0x001", contacts.get(position).getUser_id()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ContactResponse response = contacts.get(position);
        // Friend and attention rows take the presenter's updateFriendStatus path; every other
        // status, fans and no relation included, takes toggleAttention.
        if (response.getStatus() == com.live.jk.manager.user.EContactType.CONTACT_FRIEND_TYPE || response.getStatus() == com.live.jk.manager.user.EContactType.CONTACT_ATTENTION_TYPE) {
            presenter.updateFriendStatus(response, position);
        } else {
            presenter.toggleAttention(response, position);
        }
    }
}
