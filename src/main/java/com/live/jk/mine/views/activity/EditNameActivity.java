/*
 * Lets the user edit the nickname. The save button hands the trimmed field to the presenter. When
 * onNickNameChanged is called, it confirms with a toast, returns the name to the opening screen
 * and closes.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import unnamed.EditNamePresenter;
import unnamed.ToastUtils;

/**
 * Changes the nickname. The name goes to the server first; once it is accepted the screen closes
 * and hands it back under "0x007" with result code 257.
 */
public class EditNameActivity extends BaseActivity<EditNamePresenter> {

    @BindView(R.id.et_name_edit_name)
    public EditText etName;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_edit_name;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public EditNamePresenter initPresenter() {
        return new EditNamePresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit_edit_name)
    public void commit() {
        // Trimming means a name made only of spaces reaches the presenter as an empty string.
        presenter.submitName(etName.getText().toString().trim());
    }

    public void onNickNameChanged(String nickName) {
        ToastUtils.show("修改成功");
        Intent intent = new Intent();
        intent.putExtra("0x007", nickName);
        // The result is set before finish so the caller's onActivityResult receives it. The toast
        // reads "changed successfully".
        setResult(257, intent);
        finish();
    }
}
