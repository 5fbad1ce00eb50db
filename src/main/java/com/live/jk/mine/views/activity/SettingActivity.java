/*
 * Shows the settings screen and routes each row to its action: other screens, web pages for the
 * two policies, cache clearing behind a confirm dialog, and logout. Account details and the anchor
 * certification state arrive as intent extras read in init. The presenter refreshes the state on
 * each resume through applyAuthFlag. The anchor price row opens a picker of coin values only after
 * buildCoinOptions has filled coinOptions. Its clicks are bound to methods, but its views are
 * looked up directly in init rather than bound to fields.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.net.response.UserInfoResponse;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumper;
import unnamed.AnchorSetOptions;
import unnamed.ConfirmClickListener;
import unnamed.ConfirmDialog;
import unnamed.HeartbeatHolder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.SettingPresenter;
import unnamed.SettingView;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    public RelativeLayout anchorSetLayout;
    public TextView anchorSetText;
    public TextView anchorCoinText;
    public RelativeLayout identityLayout;
    /**
     * Stays null until buildCoinOptions runs, and the price row ignores taps until then.
     */
    public List<SetConfigResponse> coinOptions;
    /**
     * The three bind values are read from the intent only to be passed unchanged to
     * AccountBindingActivity.
     */
    public String bindPhone;
    public String bindEmail;
    public String bindIdCard;
    public boolean isAuthed = false;
    /**
     * A value of Y, N, C or R selects the status label; null or any other value leaves the label
     * as it is.
     */
    public String authFlag;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        anchorSetLayout = findViewById(R.id.anchor_set);
        anchorSetText = findViewById(R.id.tv_anchor_set);
        anchorCoinText = findViewById(R.id.tv_anchor_coin);
        identityLayout = findViewById(R.id.lin_identity);
        // The picker is rebuilt on every tap, and AnchorSetOptions receives the chosen option.
        anchorSetLayout.setOnClickListener(view -> {
            if (coinOptions == null) return;
            AnchorSetOptions optionListener = new AnchorSetOptions(SettingActivity.this);
            PickerOptions builder = new PickerOptions(1);
            builder.context = SettingActivity.this;
            builder.optionsSelectListener = optionListener;
            OptionsPickerView optionsPicker = new OptionsPickerView<>(builder);
            // Only the first picker column is filled; the other two are null.
            optionsPicker.setPicker(coinOptions, null, null);
            optionsPicker.show();
        });
        bindPhone = getIntent().getStringExtra("0x028");
        bindEmail = getIntent().getStringExtra("0x029");
        bindIdCard = getIntent().getStringExtra("0x030");
        isAuthed = getIntent().getBooleanExtra("IS_AUTH", false);
        authFlag = getIntent().getStringExtra("AUTH_TAG");
        if (authFlag != null) {
            switch (authFlag) {
                // Y is the only state that hides the identity row.
                case "Y":
                    anchorSetText.setText("已认证");
                    identityLayout.setVisibility(View.GONE);
                    break;
                case "N":
                    anchorSetText.setText("未认证");
                    break;
                case "C":
                    anchorSetText.setText("审核中");
                    break;
                case "R":
                    anchorSetText.setText("已驳回");
                    break;
            }
        }
        // The price row is shown only when the IS_AUTH extra is true; it stays hidden when the
        // extra is missing.
        anchorSetLayout.setVisibility(isAuthed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume updates the status after the user returns from
        // NameAuthActivity.
        presenter.refresh();
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void applyAuthFlag(UserInfoResponse response) {
        // Applies the same flag-to-label mapping as init, but leaves the price row's visibility
        // alone.
        authFlag = response.getAnchor_certification_flg();
        String flag = authFlag + "=authFalg";
        if (authFlag != null) {
            switch (authFlag) {
                case "Y":
                    anchorSetText.setText("已认证");
                    identityLayout.setVisibility(View.GONE);
                    break;
                case "N":
                    anchorSetText.setText("未认证");
                    break;
                case "C":
                    anchorSetText.setText("审核中");
                    break;
                case "R":
                    anchorSetText.setText("已驳回");
                    break;
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        this.finish();
    }

    @OnClick({R.id.rl_update_setting})
    public void checkUpdate() {
    }

    @OnClick(R.id.rl_about_us)
    public void aboutUs() {
        ActivityJumper.start(this, AboutUsActivity.class);
    }

    @OnClick({R.id.lin_identity})
    public void toIdentity() {
        // The current flag is passed on, so the identity screen opens with the same state shown
        // here.
        startActivity(new Intent(this, NameAuthActivity.class).putExtra("AUTH_TAG", authFlag));
    }

    @OnClick(R.id.rl_clear_setting)
    public void clear() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent("确定清除缓存?");
        // Nothing is cleared here; the work is left to the listener, which runs only when the user
        // confirms.
        dialog.setConfirmListener(new ConfirmClickListener(this));
        dialog.show();
    }

    @OnClick({R.id.rl_blacklist_setting})
    public void toBlackListActivity() {
        launchActivity(BlackListActivity.class);
    }

    @OnClick({R.id.rl_account_security_setting})
    public void accountBinding() {
        startActivity(new Intent(this, AccountBindingActivity.class)
                .putExtra("0x028", bindPhone)
                .putExtra("0x029", bindEmail)
                .putExtra("0x030", bindIdCard));
    }

    @OnClick({R.id.rl_privacy})
    public void privacy() {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("BANNER_TITLE", "隐私权政策");
        // The two policy pages both use type 2 and differ only in title and address.
        intent.putExtra("BANNER_TYPE", "2");
        intent.putExtra("BANNER_URL", "http://app.example//index/index/agreement?title=隐私权政策");
        startActivity(intent);
    }

    @OnClick({R.id.rl_cancellation_of_account_item})
    public void clecnAccount() {
        ActivityJumper.start(this, DrawDownActivity.class);
    }

    @OnClick({R.id.rl_register_item,})
    public void registerItem() {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("BANNER_TITLE", "用户注册协议");
        intent.putExtra("BANNER_TYPE", "2");
        intent.putExtra("BANNER_URL", "http://app.example//index/index/agreement?title=用户注册协议");
        startActivity(intent);
    }

    @OnClick(R.id.btn_exit_setting)
    public void exit() {
        // The heartbeat is released before the logout request is sent.
        HeartbeatHolder.release();
        presenter.logout();
    }

    public void buildCoinOptions(SetConfigResponse entity) {
        coinOptions = new ArrayList<>();
        int min = entity.getAnchor_min_coin();
        int max = entity.getAnchor_max_coin();
        // min is included and max is not: min 10 and max 13 give 10, 11 and 12. A max at or below
        // min gives an empty list, and the picker still opens on it.
        for (int i = min; i < max; i++) {
            SetConfigResponse config = new SetConfigResponse();
            config.setAnchor_coin(i);
            coinOptions.add(config);
        }
    }
}
