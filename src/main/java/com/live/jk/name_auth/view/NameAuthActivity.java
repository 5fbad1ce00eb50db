/*
 * Drives the real-name check screen: init asks the presenter for any check on file, and
 * showIdentity fills in its state and name. The two ID card sides are picked one at a time, told
 * apart by request codes 346 and 347. The chosen media are kept until commit passes them to the
 * presenter, together with the trimmed name and ID number.
 */
package com.live.jk.name_auth.view;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.NameAuthPresenter;
import unnamed.ViewUtils;

/**
 * Real-name check: the real name, the ID number and the two sides of the ID card go to the server; a check
 * already sent shows its state instead.
 */
public class NameAuthActivity extends BaseActivity<NameAuthPresenter> {

    public EditText etName;
    public EditText etIdCard;
    public ImageView ivFront;
    public ImageView ivBack;
    public TextView tvStatus;

    /**
     * These stay null until the matching side is picked, and commit passes them as they are, null
     * included.
     */
    public LocalMedia frontMedia;
    public LocalMedia backMedia;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_name_auth;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public NameAuthPresenter initPresenter() {
        return new NameAuthPresenter(this);
    }

    @Override
    public void init() {
        presenter.loadIdentity();
    }

    /**
     * A check already sent ("C" under review, "Y" passed) is shown and cannot be sent again.
     */
    public void showIdentity(IdentityResponse identity) {
        String status = identity.getStatus();
        // The three states show "under review", "verified" and "not approved, please resubmit".
        // Any other value leaves tvStatus unchanged.
        if ("C".equals(status)) {
            tvStatus.setText("审核中");
        } else if ("Y".equals(status)) {
            tvStatus.setText("已认证");
        } else if ("R".equals(status)) {
            tvStatus.setText("审核未通过，请重新提交");
        }
        // An empty or missing real name leaves the field's current text in place.
        if (!TextUtils.isEmpty(identity.getRealname())) {
            etName.setText(identity.getRealname());
        }
    }

    public void back() {
        finish();
    }

    public void clickFront() {
        ViewUtils.selectPicture(this, PictureMimeType.ofImage(), 1, true, 346);
    }

    public void clickBack() {
        ViewUtils.selectPicture(this, PictureMimeType.ofImage(), 1, true, 347);
    }

    public void commit() {
        presenter.submit(etName.getText().toString().trim(), etIdCard.getText().toString().trim(), frontMedia,
                backMedia);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results change nothing, so a side picked earlier stays.
        if (resultCode != RESULT_OK) return;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.isEmpty()) return;
        // Request codes other than 346 and 347 are ignored.
        if (requestCode == 346) {
            frontMedia = selectList.get(0);
            // The preview uses the compressed path of the same media object that commit later
            // sends.
            ViewUtils.loadImage(this, ivFront, frontMedia.getCompressPath());
        } else if (requestCode == 347) {
            backMedia = selectList.get(0);
            ViewUtils.loadImage(this, ivBack, backMedia.getCompressPath());
        }
    }
}
