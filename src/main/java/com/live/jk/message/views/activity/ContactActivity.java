/*
 * Screen with three contact tabs, each a ContactChildFragment paged in a ViewPager and driven by a
 * MagicIndicator. init wires the indicator, pages, search-box listener and search popup, then
 * jumps to the tab requested by the launching intent. Search results come back through
 * showSearchResult, which either toasts or opens the popup under the search bar.
 */
package com.live.jk.message.views.activity;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.indicator.Navigator;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.jk.net.response.ContactResponse;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BaseMvpFragment;
import unnamed.BasePresenter;
import unnamed.ContactActivityPresenter;
import unnamed.ContactSearchPopup;
import unnamed.ContactView;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.SearchEditorActionListener;
import unnamed.ToastUtils;

/**
 * 联系人列表界面
 */
public class ContactActivity extends BaseActivity<ContactActivityPresenter> implements ContactView {

    @BindView(R.id.vp_contact)
    public ViewPager viewPager;
    @BindView(R.id.indicator_contact)
    public MagicIndicator indicator;
    @BindView(R.id.et_search)
    public EditText etInput;
    @BindView(R.id.ll_search_broadcaster_main)
    public LinearLayout llSearch;

    /**
     * Created in init; showSearchResult dereferences it, so it must not be called before init has
     * run.
     */
    public ContactSearchPopup searchHelper;

    //自定义参数
    public int initialTab;

    //返回界面的presenter
    public static BasePresenter presenterOf(ContactActivity activity) {
        // Static accessor so helper classes outside the activity can reach its presenter.
        return activity.presenter;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public ContactActivityPresenter initPresenter() {
        return new ContactActivityPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_contact;
    }

    @Override
    public void init() {
        // Tab index read from the intent extra keyed "0x003"; when the extra is missing the first
        // tab is shown.
        initialTab = getIntent().getIntExtra("0x003", 0);
        //设置indicator
        indicator.setNavigator(new Navigator(this, new String[]{"好友", "关注", "粉丝"}, viewPager));
        ViewPagerHelper.bind(indicator, viewPager);
        //设置ViewPager
        List<BaseMvpFragment> fragments = new ArrayList<>();
        fragments.add(new ContactChildFragment(EContactType.CONTACT_FRIEND));
        fragments.add(new ContactChildFragment(EContactType.CONTACT_ATTENTION));
        fragments.add(new ContactChildFragment(EContactType.CONTACT_FANS));
        // With a limit of 3 pages, all three fragments stay alive while the user swipes, so none
        // reloads its list on return.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        //设置监听
        etInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        //设置弹窗
        searchHelper = new ContactSearchPopup(this);

        // Runs after the adapter is set so the index has pages to land on; false switches tabs
        // without a scroll animation.
        viewPager.setCurrentItem(initialTab, false);
    }

    public void showSearchResult(List<ContactResponse> responses, String searchStr, EContactType type) {
        // Both a null list and an empty list count as "no result" and only show a toast.
        if (responses == null || responses.size() == 0) {
            ToastUtils.show("没有搜索到联系人信息");
        } else {
            // The popup is anchored to the search bar layout and receives the query text and tab
            // type along with the results.
            searchHelper.showSearch(llSearch, responses, searchStr, type);
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
