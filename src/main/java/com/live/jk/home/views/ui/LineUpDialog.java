/*
 * A bottom dialog listing the queue for a room, loaded as page 1 from ApiFactory.applayUpSeatList
 * on open and on every pull-to-refresh. setData must be called before the view is created: it
 * supplies the room id for requests and isShowType, which picks the mode. When isShowType is true,
 * the title shows how many entries are queued and each item offers a take-seat button that calls
 * hostTakeUpSeat and then reloads the list. When it is false, the title shows the user's own
 * position, the cancel row appears, and an OnQueueListenerer set through setOnQueueListenerer
 * hears about the position and about a successful cancellation.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.adapter.LineUpAdapter;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import unnamed.BaseDialogFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Implements OnRefreshListener so that both pull-to-refresh and the autoRefresh at creation load
 * through applayList.
 */
public class LineUpDialog extends BaseDialogFragment implements OnRefreshListener {
    public String mRoomId;
    public TextView tvTitle;
    public ImageView btnCancel;
    public RelativeLayout rlCancelContain;
    public RecyclerView recylist;
    public SmartRefreshLayout refresh;
    public List<UpSeatListBean.ListBean> list;
    public LineUpAdapter adapter;
    public RoomRole mRole;
    /**
     * Used to build the layout manager and format the title strings. With the no-argument
     * constructor it is filled from getContext in onCreate.
     */
    public Context mCentext;
    /**
     * Reset to 1 before every load, and load more is disabled, so only the first page is ever
     * requested.
     */
    public int page;
    public boolean isShowType;
    public List<UpSeatListBean.ListBean> dataBeans;
    public OnQueueListenerer mListener;

    public LineUpDialog(Context context) {
        this.mCentext = context;
    }

    public LineUpDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCentext == null) {
            mCentext = getContext();
        }
        setStyle(0, R.style.dialogStyle);
    }

    /**
     * isShowType is read when the adapter is built in onCreateView, so calling this after the view
     * exists does not change the adapter's mode.
     */
    public void setData(String roomId,boolean isShowType) {
        mRoomId = roomId;
        this.isShowType = isShowType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the dialog content is set, because window features must be requested before
        // the content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.line_up_pupop, container);
        tvTitle = view.findViewById(R.id.tv_title);
        btnCancel = view.findViewById(R.id.btn_cancel);
        rlCancelContain = view.findViewById(R.id.rl_cancel_contain);
        recylist = view.findViewById(R.id.recylist);
        recylist.setLayoutManager(new LinearLayoutManager(mCentext));
        refresh = view.findViewById(R.id.refresh);
        adapter = new LineUpAdapter(isShowType);
        // Only taps on iv_take_wheat inside an item reach the child click listener below.
        adapter.addChildClickViewIds((R.id.iv_take_wheat));
        // Sends the tapped item's user_id with mRoomId to hostTakeUpSeat. On success it reloads
        // the queue so the list reflects the change; on error it only hides the loading indicator.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            RoomBaseNew.getInstance().showLoading();
            UpSeatListBean.ListBean item = (UpSeatListBean.ListBean) adapter.getItem(position);
            ApiFactory.getInstance().hostTakeUpSeat(mRoomId, String.valueOf(item.getUser_id()), new BaseObserver() {
                @Override
                public void success() {
                    RoomBaseNew.getInstance().dismissLoading();
                    applayList();
                }
                @Override
                public void error() {
                    RoomBaseNew.getInstance().dismissLoading();
                }
            });

        });
        //取消排队
        rlCancelContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomBaseNew.getInstance().showLoading();
                // Cancelling uses RoomBaseNew's current room id rather than mRoomId.
                ApiFactory.getInstance().cancelApply(RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver() {
                    @Override
                    public void success(Object o) {
                        RoomBaseNew.getInstance().dismissLoading();
                        // The cancel row is hidden only after the server confirms. On error it
                        // stays visible, so the user can try again.
                        rlCancelContain.setVisibility(View.GONE);
                        if (mListener != null) {
                            mListener.cancelApply();
                        }
                    }
                    @Override
                    public void error() {
                        RoomBaseNew.getInstance().dismissLoading();
                    }
                });

            }
        });
        recylist.setAdapter(adapter);
        refresh.setOnRefreshListener(this);
        refresh.setEnableLoadMore(false);
        // Triggers onRefresh right away, so the first page loads when the dialog opens.
        refresh.autoRefresh();
        return view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        applayList();
    }

    public void applayList() {
        page = 1;
        ApiFactory.getInstance().applayUpSeatList(mRoomId, page, new BaseEntityObserver<UpSeatListBean>() {
            @Override
            public void success(UpSeatListBean bean) {
                    refresh.finishRefresh(true);
                    list = bean.getList();
                    // setNewInstance replaces the adapter's data with the received list.
                    adapter.setNewInstance(list);
                    //1.判断是主播还是观众的排队，2.是否显示取消排队
                if (bean.getList().size()>0){

                    if (isShowType) {
                        tvTitle.setText(mCentext.getString(R.string.curren_line_up_count_text,bean.getList().size() + ""));
                    } else {
                        tvTitle.setText(mCentext.getString(R.string.curren_postion_count_text, bean.getCur_queue_position()));
                      if (mListener!=null){
                          // The position arrives as a string and is parsed; a non-numeric value
                          // throws NumberFormatException inside the success callback.
                          mListener.queueCount(Integer.parseInt(bean.getCur_queue_position()));
                      }
                        rlCancelContain.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (isShowType) {
                        tvTitle.setText(mCentext.getString(R.string.curren_line_up_count_text, 0 + ""));
                    }
                }

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reapplied each time the dialog starts: full width, content height, no background
        // dimming, a custom animation, and placement at the bottom of the screen.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0;
        dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        dialogWindow.setAttributes(lp);

        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    interface OnLineUpListener {
        void setUpdata();
    }
    public void setOnQueueListenerer(OnQueueListenerer onQueueListenerer) {
        this.mListener = onQueueListenerer;
    }
    /**
     * cancelApply fires after the server accepts a cancellation; queueCount fires with the parsed
     * position each time a non-empty list loads with isShowType false.
     */
    public interface OnQueueListenerer {
        void cancelApply();

        void queueCount(int count);
    }
}
