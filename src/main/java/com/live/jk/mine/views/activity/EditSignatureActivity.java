/*
 * Lets the user edit the signature, wiring its views by hand in init instead of through a binding
 * class. Back closes the screen, and the commit button passes the trimmed text to the presenter.
 * When onSignatureChanged is called, it confirms with a toast, returns the signature to the caller
 * and closes.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;

import unnamed.EditSignaturePresenter;
import unnamed.ToastUtils;

/**
 * Changes the signature. Once the server has it the screen closes and hands it back under "0x008"
 * with result code 259.
 */
public class EditSignatureActivity extends BaseActivity<EditSignaturePresenter> {

    public EditText etSignature;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_edit_signature;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public EditSignaturePresenter initPresenter() {
        return new EditSignaturePresenter(this);
    }

    @Override
    public void init() {
        // etSignature is assigned before the commit listener is attached, because that lambda
        // reads it at click time.
        etSignature = findViewById(R.id.et_signature_edit_signature);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_commit_edit_signature).setOnClickListener(
                v -> presenter.submitSignature(etSignature.getText().toString().trim()));
    }

    public void onSignatureChanged(String signature) {
        ToastUtils.show("修改成功");
        Intent intent = new Intent();
        intent.putExtra("0x008", signature);
        // The result is set before finish so the opening screen receives it.
        setResult(259, intent);
        finish();
    }
}
