/*
 * Collects a feedback text, a contact and up to three pictures, and commit passes all three to the
 * presenter. onFeedbackSent closes the screen. The grid adapter is created in init and shared with
 * the item-click listener. Each picker result is appended to it, and the add tile's remaining
 * allowance is worked out again.
 */
package com.live.jk.mine.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.FeedbackPresenter;
import unnamed.ImageItem;
import unnamed.MediaItemClickListener;
import unnamed.PhotoGridAdapter;

/**
 * Feedback and complaints: a text, up to 3 pictures and a way to contact the user.
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> {

    public EditText etContent;
    public RecyclerView recyclerView;
    public EditText etContact;
    public PhotoGridAdapter imageAdapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public FeedbackPresenter initPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void init() {
        // init needs recyclerView to be set already. The grid has three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The add tile and setMaxSelectNum both get 3, so the two limits agree.
        imageAdapter = new PhotoGridAdapter(this, new ImageItem(this, ImageItem.ImageItemType.ADD_TYPE_IMAGE, 3));
        imageAdapter.setMaxSelectNum(3);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new MediaItemClickListener(this, imageAdapter));
    }

    public void back() {
        finish();
    }

    public void clickCommit() {
        // The adapter's own data list is passed, so the pictures sent are the ones shown in the
        // grid at commit time.
        presenter.commit(etContent.getText().toString().trim(), etContact.getText().toString().trim(),
                imageAdapter.getData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request is handled. A cancelled pick leaves the
        // grid unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            imageAdapter.addData(selected);
            // The new allowance is 3 minus the pictures now held. For example, with 1 shown and 1
            // just picked, the next picker may return at most 1.
            imageAdapter.setPickerCallback(new ImageItem(this, ImageItem.ImageItemType.ADD_TYPE_IMAGE,
                    3 - imageAdapter.getData().size()));
            imageAdapter.notifyDataSetChanged();
        }
    }

    public void onFeedbackSent() {
        finish();
    }
}
