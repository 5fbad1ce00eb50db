/*
 * Collects up to five certification photos in a three-column grid and submits them through the
 * presenter. The grid starts from any list passed in the sp_list extra and grows with each picker
 * result. Each time, the add tile's allowance is recomputed as five minus the number of photos
 * shown. setCertPath stores the uploaded path and closes the screen. The overridden finish returns
 * that path and the latest picked media to the caller on every exit.
 */
package com.live.jk.mine.views.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.FullyGridLayoutManager;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

import unnamed.ImageItem;
import unnamed.MediaItemClickListener;
import unnamed.PhotoCertPresenter;
import unnamed.PhotoCertView;
import unnamed.PhotoGridAdapter;
import unnamed.SpConfigHelper;

public class PhotoCertActivity extends BaseActivity<PhotoCertPresenter> implements PhotoCertView {

    @BindView(R.id.rv_photo_cert)
    public RecyclerView recyclerView;

    public PhotoGridAdapter imageAdapter;
    /**
     * Holds only the most recent picker result; it stays null if nothing was picked on this
     * screen, even when the grid was pre-filled.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Null until the presenter calls setCertPath.
     */
    public String certPath;

    @Override
    public void init() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(
                PhotoCertActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        // When nothing is pre-filled, the add tile allows five picks.
        ImageItem addImage = new ImageItem(PhotoCertActivity.this, ImageItem.ImageItemType.ADD_TYPE_IMAGE, 5);
        imageAdapter = new PhotoGridAdapter(PhotoCertActivity.this, addImage);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new MediaItemClickListener(PhotoCertActivity.this, imageAdapter));

        List<LocalMedia> selectList = getIntent().getParcelableArrayListExtra("sp_list");
        if (null != selectList && selectList.size() > 0) {
            imageAdapter.addData(selectList);
            // With 2 photos passed in, the new add tile allows 5 - 2 = 3 more picks, while the
            // adapter's overall cap stays at 5.
            int maxSelectNum = 5 - selectList.size();
            ImageItem addPhoto = new ImageItem(PhotoCertActivity.this, ImageItem.ImageItemType.ADD_TYPE_IMAGE, maxSelectNum);
            imageAdapter.setPickerCallback(addPhoto);
            imageAdapter.setMaxSelectNum(5);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // The choice is saved under sp_list, the same key init reads from the intent,
                // before it is added to the grid.
                SpConfigHelper.getInstance().replaceList("sp_list", selectedMedia);
                imageAdapter.addData(selectedMedia);
                // Counts from the adapter after adding, so earlier photos are included: 2 shown
                // plus 2 picked leaves 5 - 4 = 1.
                int maxSelectNum = 5 - imageAdapter.getData().size();
                ImageItem addPhoto = new ImageItem(PhotoCertActivity.this, ImageItem.ImageItemType.ADD_TYPE_IMAGE, maxSelectNum);
                imageAdapter.setPickerCallback(addPhoto);
                imageAdapter.setMaxSelectNum(5);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_photo_cert;
    }

    @Override
    public PhotoCertPresenter initPresenter() {
        return new PhotoCertPresenter(this);
    }

    @Override
    public void setCertPath(String certPath) {
        this.certPath = certPath;
        finish();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_photo_cert)
    public void commit() {
        // Uploads whatever the adapter currently holds; the presenter's answer arrives through
        // setCertPath.
        presenter.uploadPhotos(imageAdapter.getData());
    }

    @Override
    public void finish() {
        // Back, setCertPath and any other finish all pass through here. The caller therefore
        // always gets result code 288 with both extras, and either extra may be null.
        Intent signPutParam = new Intent();
        signPutParam.putExtra("0x013", certPath);
        signPutParam.putExtra("photo_list", (Serializable) selectedMedia);
        setResult(288, signPutParam);
        super.finish();
    }
}
