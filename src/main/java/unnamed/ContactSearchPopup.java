/*
 * Drop-down popup that lists contact search results and pages through more of them. showSearch
 * resets the page to 1, stores the keyword and contact type, and replaces the list with a first
 * page it is given. Each load-more gesture increments pageNum and requests that page with the
 * stored keyword and type, passing this popup to a ContactListObserver. finishLoad and
 * decrementPage are static hooks that take the popup as an argument. Tapping a row opens a message
 * session with that contact and closes the popup.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchPopup extends PopupWindow implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    public SmartRefreshLayout refreshLayout;
    /**
     * This list is handed to the adapter at construction, and onItemClick indexes it by adapter
     * position, so it must stay the adapter's backing list.
     */
    public List<ContactResponse> contacts = new ArrayList<>();
    public ContactSearchAdapter adapter;
    public Context context;    //上下文对象
    public String keyword;     //搜索关键字
    public EContactType contactType;   //搜索类型
    /**
     * Pages count from 1. showSearch resets the page to 1, so the first load-more requests page 2.
     */
    public int pageNum = 1;     //页码
    public RecyclerView recyclerView;  // 联系人结果列表

    public ContactSearchPopup(Context context) {
        super(context);
        this.context = context;
        //1.获取View
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.layout_contact_search, null);
        //2.设置PopupWindow属性
        setContentView(view);
        // A background drawable is set together with outside-touchable so that a touch outside the
        // popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // The width is the display's real width in pixels, for example 1080 on a 1080-pixel-wide
        // screen. If no WindowManager is returned, the width falls back to MATCH_PARENT.
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        int w = 0;
        if (wm == null) {
            w = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            Point point = new Point();
            wm.getDefaultDisplay().getRealSize(point);
            w = point.x;
        }
        setWidth(w);
        //3.处理View逻辑
        refreshLayout = view.findViewById(R.id.srl);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = view.findViewById(R.id.rv_contact_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ContactSearchAdapter(contacts);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    // Steps the page number back, returning the value it had before
    public static int decrementPage(ContactSearchPopup popup) {
        // Post-decrement returns the old value. With pageNum 3, the call returns 3 and leaves 2,
        // which undoes one onLoadMore increment so the next load-more asks for the same page
        // again.
        return popup.pageNum--;
    }

    public void showSearch(View anchor, List<ContactResponse> contacts, String keyword, EContactType contactType) {
        pageNum = 1;
        this.keyword = keyword;
        this.contactType = contactType;
        // The first page replaces whatever an earlier search left in the list.
        adapter.replaceData(contacts); //设置数据适配器
        // On API 24 and above, the height runs from the anchor's bottom edge to the bottom of the
        // screen. For example, a screen height of 1920 minus a bottom of 400 gives 1520. Below API
        // 24 the popup keeps its default height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        // This calls the superclass directly, so the overriding showAsDropDown does not measure
        // the height a second time.
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page number rises before the request is made, even if the request later fails.
        pageNum++;
        ApiFactory.getInstance().getContactList(keyword, contactType, pageNum, new ContactListObserver(this));
    }

    /**
     * A null list means the request failed: load-more ends unsuccessfully and the list is left as
     * it is. Any non-null list, even an empty one, is appended. A false hasNext also switches the
     * footer to its no-more-data state.
     */
    public static void finishLoad(ContactSearchPopup popup, List contacts, boolean hasNext) {
        if (contacts == null) {
            popup.refreshLayout.finishLoadMore(false);
        } else {
            if (hasNext) {
                popup.refreshLayout.finishLoadMore(true);
            } else {
                popup.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            popup.adapter.addData(contacts);
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into contacts, which backs the adapter.
        ContactResponse response = contacts.get(position);
        Intent intent = new Intent(context, MessageSessionActivity.class);
        // The user id, nickname and avatar go to the session activity under the string keys shown.
        intent.putExtra("0x001", response.getUser_id());
        intent.putExtra("0x023", response.getUser_nickname());
        intent.putExtra("0x024", response.getUser_avatar());
        context.startActivity(intent);
        // The popup closes once the session activity has been started.
        dismiss();
    }
}
