/*
 * Shows the user's diamond and coin balances and a vertical list of exchange combos, with a header
 * holding a recharge control and a footer holding an exchange confirm control. The balances come
 * first from intent extras and can later be replaced through showAmounts. showCombos loads the
 * combos and preselects the first, and item taps move the single selection. selectedId tracks the
 * chosen combo's id, and the header and footer listeners can reach it and the presenter through
 * the static accessors.
 */
package com.live.jk.mine.views.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.ComboListResponse;
import com.live.jk.net.response.DiamondToMoneyResponse;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DiamondComboAdapter;
import unnamed.DiamondComboPresenter;
import unnamed.DiamondConfirmClickListener;
import unnamed.DiamondPayClickListener;
import unnamed.DiamondToMoneyView;
import unnamed.BasePresenter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class DiamondToMoneyActivity extends BaseActivity<DiamondComboPresenter>
        implements DiamondToMoneyView, OnItemClickListener {

    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;
    @BindView(R.id.tv_diamond_head_diamond_to_money)
    public TextView tvDiamond;
    @BindView(R.id.tv_money_head_diamond_to_money)
    public TextView tvMoney;
    @BindView(R.id.rv_diamond_to_money)
    public RecyclerView recyclerView;

    public List<ComboListResponse.Combo> combos = new ArrayList<>();
    public DiamondComboAdapter adapter;
    /**
     * Id of the checked combo. It stays null until showCombos receives a non-empty list or an item
     * is tapped.
     */
    public String selectedId;

    // Static accessors for the header/footer click listeners
    public static String selectedIdOf(DiamondToMoneyActivity activity) {
        return activity.selectedId;
    }

    public static BasePresenter presenterOf(DiamondToMoneyActivity activity) {
        return activity.presenter;
    }

    @Override
    public boolean isUseImmersion() {
        return true;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public DiamondComboPresenter initPresenter() {
        return new DiamondComboPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_diamond_to_money;
    }

    @Override
    public void init() {
        // Styles the title bar's right-hand text, which opens the exchange record screen through
        // clickDiamondToMoneyRecord.
        defaultTitleLayout.setRightTextColor(getColor(R.color.color_444444));
        defaultTitleLayout.setRightTextSize(12);

        // Extras "0x002" and "0x003" carry the coin and diamond text. A missing or empty value
        // shows a failure message instead.
        String money = getIntent().getStringExtra("0x002");
        String diamond = getIntent().getStringExtra("0x003");

        final View headView = createHeaderView();
        final View footView = createFooterView();

        if (TextUtils.isEmpty(money)) {
            tvMoney.setText("获取金币失败");
        } else {
            tvMoney.setText(money);
        }

        if (TextUtils.isEmpty(diamond)) {
            tvDiamond.setText("获取钻石失败");
        } else {
            tvDiamond.setText(diamond);
        }

        // Header and footer are inflated without a parent and wired here, then handed to the
        // adapter below as its header and footer.
        headView.findViewById(R.id.tv_recharge).setOnClickListener(new DiamondPayClickListener(this));

        footView.findViewById(R.id.iv_confirm_exchange).setOnClickListener(new DiamondConfirmClickListener(this));

        adapter = new DiamondComboAdapter(combos);
        adapter.setOnItemClickListener(this);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public View createFooterView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_foot_diamond_to_money, null);
    }

    public View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_head_diamond_to_money, null);
    }

    public void showCombos(List<ComboListResponse.Combo> combos) {
        adapter.replaceData(combos);
        // Only index 0 is acted on. With three combos, the first is checked and its id stored, and
        // the other two keep their current flags. An empty list leaves selectedId unchanged.
        for (int i = 0; i < combos.size(); i++) {
            ComboListResponse.Combo c = adapter.getItem(i);
            if (i == 0) {
                selectedId = combos.get(i).getId();
                c.setCheck(true);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every combo's flag and then checks the tapped one, so exactly one stays checked.
        // For example, tapping position 2 of four leaves 0, 1 and 3 unchecked and sets selectedId
        // to the id at index 2 of combos.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ComboListResponse.Combo combo = (ComboListResponse.Combo) adapter.getItem(i);
            combo.setCheck(false);
        }
        ComboListResponse.Combo c = (ComboListResponse.Combo) adapter.getItem(position);
        c.setCheck(true);
        adapter.notifyDataSetChanged();
        selectedId = combos.get(position).getId();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.title_right)
    public void clickDiamondToMoneyRecord() {
        launchActivity(DiamondToMoneyRecordActivity.class);
    }

    public void showAmounts(DiamondToMoneyResponse diamondToMoneyResponse) {
        // Overwrites the balances taken from the intent extras with the dot and coin values of the
        // response.
        tvDiamond.setText(diamondToMoneyResponse.getDot());
        tvMoney.setText(diamondToMoneyResponse.getCoin());
    }
}
