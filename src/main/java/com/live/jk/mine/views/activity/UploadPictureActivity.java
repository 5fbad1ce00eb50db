/*
 * Lets the user pick up to nine photos into a three-column grid and upload them. Picker results
 * come back through onActivityResult and are appended to the grid adapter. commit hands that
 * adapter's list to CosManager, together with a CosUploadCallback built from the presenter and a
 * file name.
 */
package com.live.jk.mine.views.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import unnamed.CosUploadCallback;
import unnamed.ImageItem;
import unnamed.MediaItemClickListener;
import unnamed.PhotoGridAdapter;
import unnamed.PresenterView;
import unnamed.ToastUtils;
import unnamed.UploadPresenter;

/**
 * Picks up to 9 profile photos and uploads them on commit.
 */
public class UploadPictureActivity extends BaseActivity<UploadPresenter> implements PresenterView {

    public RecyclerView recyclerView;
    public PhotoGridAdapter imageAdapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_upload_picture;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public UploadPresenter initPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    public void init() {
        // init relies on UploadPictureActivity_ViewBinding having already filled recyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The add tile starts with the full allowance of 9.
        imageAdapter = new PhotoGridAdapter(this, new ImageItem(this, ImageItem.ImageItemType.ADD_TYPE_IMAGE, 9));
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new MediaItemClickListener(this, imageAdapter));
    }

    public void back() {
        finish();
    }

    /**
     * Uploads every picked photo; their addresses are saved together.
     */
    public void commit() {
        List<LocalMedia> medias = imageAdapter.getData();
        // If nothing has been picked, a toast asks the user to add photos first and no upload
        // starts.
        if (medias.isEmpty()) {
            ToastUtils.show("请先添加照片");
            return;
        }
        // The name comes from the first picture's compressed file and is passed twice to the
        // callback. For example, a first item compressed to .../abc.jpg gives "abc.jpg" for both.
        String fileName = new File(medias.get(0).getCompressPath()).getName();
        CosManager.getInstance().upload(medias, new CosUploadCallback(presenter, fileName, fileName));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            imageAdapter.addData(selected);
            imageAdapter.setPickerCallback(new ImageItem(this, ImageItem.ImageItemType.ADD_TYPE_IMAGE,
                    9 - imageAdapter.getData().size()));
            imageAdapter.notifyDataSetChanged();
        }
    }
}
