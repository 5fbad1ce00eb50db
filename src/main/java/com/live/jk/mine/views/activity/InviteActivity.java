/*
 * Shows the invite reward total and the invite rules, and opens a share dialog. init passes the
 * uuid, share code and title from the launching intent to the presenter and builds the rules list
 * with a footer. The presenter's results arrive through bindInvite, which fills the reward text
 * and rules, and through setShareFiles, which enables sharing. Share outcomes come back through
 * onActivityResult, which forwards successful results to the QQ and Weibo managers. The Weibo
 * callbacks below then show a toast.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.net.response.InviteResponse;
import com.live.jk.platforms.qq.QQManager;
import com.live.syjy.R;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.InvitePresenter;
import unnamed.InviteRuleAdapter;
import unnamed.InviteTitleRightClickListener;
import unnamed.InviteView;
import unnamed.LogUtils;
import unnamed.ShareDialog;
import unnamed.StringHelper;
import unnamed.ToastUtils;

public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteView, WbShareCallback {

  /**
   * Built over ruleList in init; bindInvite later replaces its data, so the adapter must exist
   * before any presenter callback arrives.
   */
  public InviteRuleAdapter adapter;
  // 提示文字
  @BindView(R.id.rv_rule_invite)
  public RecyclerView recyclerView;
  // 金币
  @BindView(R.id.tv_diamond_invite)
  public TextView tvDiamond;

  @BindView(R.id.content)
  public DefaultTitleLayout titleLayout;

  @Override
  public int setLayoutRes() {
    return R.layout.activity_invite;
  }

  @Override
  public boolean isMarginStatusBar() {
    return true;
  }

  @Override
  public InvitePresenter initPresenter() {
    return new InvitePresenter(this);
  }

  /**
   * Starts empty, so the list shows only the footer until bindInvite supplies the rules.
   */
  public List<String> ruleList = new ArrayList<>();

  public String shareTitle;

  /**
   * Remains null until setShareFiles is called, and clickShare refuses to open the dialog while it
   * is null.
   */
  public List<ShareFileEntity> shareFiles;

  public void setShareFiles(List<ShareFileEntity> shareFileEntities) {
    shareFiles = shareFileEntities;
  }

  @Override
  public void init() {
    String uuid = getIntent().getStringExtra("0x025");
    String shareCode = getIntent().getStringExtra("0x026");
    shareTitle = getIntent().getStringExtra("0x027");

    // The presenter reads these fields for its requests, so they are set in init before any share
    // or invite call can use them.
    presenter.uuid = uuid;
    presenter.shareCode = shareCode;
    presenter.shareTitle = shareTitle;

    String nickName = getIntent().getStringExtra("0x002");
    String avatar = getIntent().getStringExtra("0x003");
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    adapter = new InviteRuleAdapter(ruleList);
    // The footer is added before the adapter is attached, so it appears from the first layout
    // pass.
    adapter.addFooterView(createFooterView());
    titleLayout.setLeftImg(R.drawable.ic_back_white);
    titleLayout.addRightClickListener(new InviteTitleRightClickListener(this));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    LogUtils.logger.debug(StringHelper.concat("requestCode", requestCode), new Object[0]);
    LogUtils.logger.debug("resultCode" + resultCode, new Object[0]);
    // Only RESULT_OK results are forwarded; a cancelled or failed share produces no QQ or Weibo
    // handling here.
    if (resultCode == RESULT_OK) {
      QQManager.getInstance().setLoginOnActivityResult(requestCode, resultCode, data);
      // The Weibo share handler reports the outcome through this activity's onComplete, onError or
      // onCancel.
      WeiboManager.getInstance().getShareHandler().doResultIntent(data, this);
    }
  }

  @Override
  public void onComplete() {
    ToastUtils.show("分享成功!");
  }

  @Override
  public void onError(com.sina.weibo.sdk.common.UiError error) {
    ToastUtils.show("分享失败!");
  }

  @Override
  public void onCancel() {
    ToastUtils.show("分享取消!");
  }

  @OnClick(R.id.btn_share_invite)
  public void clickShare() {
    if (null == shareFiles) {
      // Tapping share before the presenter has supplied the share files only shows a retry toast.
      ToastUtils.show("分享信息未生成，请稍后重试");
      return;
    }
    ShareDialog shareBoard = new ShareDialog(this, shareFiles, shareTitle);
    shareBoard.show();
  }

  @OnClick(R.id.back)
  public void back() {
    finish();
  }

  public View createFooterView() {
    return LayoutInflater.from(this).inflate(R.layout.layout_invite_bottom, null);
  }

  @Override
  public void bindInvite(InviteResponse response) {
    response.getDot();
    tvDiamond.setText(response.getInvite_dot());
    // The rule array is wrapped as a list and replaces the adapter's data, leaving the footer in
    // place.
    adapter.replaceData(Arrays.asList(response.getRule()));
  }
}
