/*
 * Runs user searches through SearchPresenter and keeps the search words in three places that must
 * agree: the history field, the tags inside aflHistory, and the list saved under HISTORY_KEY.
 * Every way of searching (the button, the keyboard's search key or a history tag) ends in search,
 * which updates all three before asking the presenter. showResult fills the user list and toggles
 * the empty hint.
 */
package com.live.jk.broadcaster.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.views.widget.AutoFlowLayout;
import com.live.jk.net.response.SearchUserResponse;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchPresenter;
import unnamed.SpConfigHelper;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

/**
 * Searches users by nickname or id. Each search word is kept (newest first, once each) as a
 * history tag that searches it again; a tap on a found user opens the user's page.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> {

    public static final String HISTORY_KEY = "search_history";

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_search_history)
    public LinearLayout llHistory;
    @BindView(R.id.afl_search_history)
    public AutoFlowLayout aflHistory;
    @BindView(R.id.rv_search)
    public RecyclerView rvSearch;
    @BindView(R.id.tv_search_empty)
    public TextView tvEmpty;

    /**
     * Newest first and without repeats; index i here is also tag i in aflHistory, which the tag
     * click relies on.
     */
    public List<String> history = new ArrayList<>();
    public UserAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void init() {
        adapter = new UserAdapter(new ArrayList<>());
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(adapter);
        // The tapped user's id goes to PersonalActivity as the "0x001" extra.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, PersonalActivity.class);
            intent.putExtra("0x001", adapter.getItem(position).getUser_id());
            startActivity(intent);
        });
        // The keyboard's search key takes the same path as the button, empty check included;
        // returning true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch();
                return true;
            }
            return false;
        });
        aflHistory.setOnItemClickListener(new AutoFlowLayout.Listener() {
            @Override
            public void onItemClick(int position, View view) {
                // A tapped tag also moves its word to the front, because it goes through search.
                String keyword = history.get(position);
                etSearch.setText(keyword);
                search(keyword);
            }
        });
        // Restores the saved words before the first showHistory.
        history.addAll(SpConfigHelper.getInstance().getList(HISTORY_KEY));
        showHistory();
    }

    @OnClick(R.id.tv_search)
    public void clickSearch() {
        // Trimmed first, so input made only of spaces counts as empty and is refused with a toast.
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(getString(R.string.search_empty_keyword));
            return;
        }
        search(keyword);
    }

    @OnClick(R.id.iv_back_search)
    public void back() {
        finish();
    }

    /**
     * Forgets every search word.
     */
    public void clearHistory() {
        // Memory, the saved list and the tags are all cleared, so they stay in step.
        history.clear();
        SpConfigHelper.removeKey(this, HISTORY_KEY);
        showHistory();
    }

    /**
     * Removing before inserting at 0 keeps each word once. With history [b, a, c], searching a
     * gives [a, b, c]; a new word d then gives [d, a, b, c].
     */
    public void search(String keyword) {
        history.remove(keyword);
        history.add(0, keyword);
        SpConfigHelper.getInstance().saveList(HISTORY_KEY, history);
        showHistory();
        presenter.search(keyword);
    }

    /**
     * Shows the users found; with none, says so.
     */
    public void showResult(List<SearchUserResponse> users) {
        // Replaces the previous results instead of appending to them.
        adapter.setList(users);
        tvEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showHistory() {
        // Tags are rebuilt from scratch, so their order always mirrors history.
        aflHistory.removeAllViews();
        for (String keyword : history) {
            // Inflated unattached and then added, so AutoFlowLayout's onViewAdded gives each tag
            // its click handler.
            TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_history, aflHistory, false);
            tag.setText(keyword);
            aflHistory.addView(tag);
        }
        // The whole history section hides when there are no words.
        llHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * One found user: avatar, nickname and number.
     */
    public static class UserAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {

        public UserAdapter(List<SearchUserResponse> data) {
            super(R.layout.item_search_user, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchUserResponse item) {
            helper.setText(R.id.tv_nickname_search, item.getUser_nickname());
            helper.setText(R.id.tv_number_search, "ID:" + item.getUser_number());
            ViewUtils.loadAvatar(helper.getView(R.id.iv_avatar_search), item.getUser_avatar());
        }
    }
}
