/*
 * Collects three identity-card photos (front, back, and the card held in hand) and hands them to
 * the presenter for submission. On start, init restores any photo cached in SpConfigHelper and
 * shows it. Tapping a card slot opens the picture picker with a request code for that slot.
 * onActivityResult routes the picked image by that code into the slot's preview, cache entry and
 * media field. clickSave sends the three media fields to the presenter, some of which may still be
 * null, and finish always reports resultPath back to the caller.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.IdCardCertPresenter;
import unnamed.IdCardCertView;
import unnamed.SerializedPrefs;
import unnamed.SpConfigHelper;
import unnamed.ViewUtils;

public class IdCardCertActivity extends BaseActivity<IdCardCertPresenter> implements IdCardCertView {

  @BindView(R.id.iv_id_card_front)
  public ImageView ivIdCardFront;
  @BindView(R.id.iv_id_card_front_bg)
  public ImageView ivIdCardFrontBg;
  @BindView(R.id.iv_take_photo_front)
  public ImageView ivTakePhotoFront;
  @BindView(R.id.iv_id_card_back_bg)
  public ImageView ivIdCardBackBg;
  @BindView(R.id.iv_take_photo_back)
  public ImageView ivTakePhotoBack;
  @BindView(R.id.iv_id_card_in_hand_bg)
  public ImageView ivIdCardInHandBg;
  @BindView(R.id.iv_take_photo_in_hand)
  public ImageView ivTakePhotoInHand;

  @BindView(R.id.iv_id_card_back)
  public ImageView ivIdCardBack;
  @BindView(R.id.iv_id_card_in_hand)
  public ImageView ivIdCardInHand;


  /**
   * Each field stays null until its slot is filled by init's cache restore or by a picker result,
   * and clickSave passes it on unchanged.
   */
  public LocalMedia frontMedia, backMedia, inHandMedia;

  /**
   * Stays null unless finishWithPath set it, so a plain back press still returns a result, with a
   * null path.
   */
  public String resultPath;

  public void finishWithPath(String path) {
    resultPath = path;
    finish();
  }


  @Override
  public IdCardCertPresenter initPresenter() {
    return new IdCardCertPresenter(this);
  }

  @Override
  public int setLayoutRes() {
    return R.layout.activity_id_card_cert;
  }

  @OnClick(R.id.back)
  public void back() {
    finish();
  }

  /**
   * Every exit, including back(), goes through this override, so the caller always receives result
   * code 278 with the path under the "0x011" extra.
   */
  @Override
  public void finish() {
    Intent data = new Intent();
    data.putExtra("0x011", resultPath);
    setResult(278, data);
    super.finish();
  }

  @Override
  public void init() {
    // The front photo is cached under "id_card_front_request" while the other two use
    // "id_card_back" and "id_card_in_hand"; onActivityResult writes the same keys, so any rename
    // must change both places.
    LocalMedia frontCache = (LocalMedia) SpConfigHelper.getInstance().getObject(
        "id_card_front_request", LocalMedia.class);
    LocalMedia backCache = (LocalMedia) SpConfigHelper.getInstance().getObject(
        "id_card_back", LocalMedia.class);
    LocalMedia inHandCache = (LocalMedia) SpConfigHelper.getInstance().getObject(
        "id_card_in_hand",
        LocalMedia.class);

    // A slot counts as restored only if its cached media has a non-empty compressed path;
    // otherwise its placeholder images stay and its media field stays null.
    if (null != frontCache && !TextUtils.isEmpty(frontCache.getCompressPath())) {
      // The media field is filled by reading the same key a second time, not from frontCache.
      frontMedia = (LocalMedia) SpConfigHelper.getInstance().getObject("id_card_front_request",
          LocalMedia.class);

      ViewUtils.loadImage(this, ivIdCardFront, frontCache.getCompressPath());
      // Resource id 0 clears the drawable, hiding the background and camera-icon placeholders once
      // a real photo is displayed.
      ivIdCardFrontBg.setImageResource(0);
      ivTakePhotoFront.setImageResource(0);
    }
    if (null != backCache && !TextUtils.isEmpty(backCache.getCompressPath())) {
      backMedia = (LocalMedia) SpConfigHelper.getInstance().getObject("id_card_back",
          LocalMedia.class);
      ViewUtils.loadImage(this, ivIdCardBack, backCache.getCompressPath());
      ivIdCardBackBg.setImageResource(0);
      ivTakePhotoBack.setImageResource(0);
    }
    if (null != inHandCache && !TextUtils.isEmpty(inHandCache.getCompressPath())) {
      inHandMedia = (LocalMedia) SpConfigHelper.getInstance().getObject("id_card_in_hand",
          LocalMedia.class);
      ViewUtils.loadImage(this, ivIdCardInHand, inHandCache.getCompressPath());
      ivIdCardInHandBg.setImageResource(0);
      ivTakePhotoInHand.setImageResource(0);
    }
  }

  @OnClick(R.id.iv_id_card_front)
  public void clickFront() {
    PictureMimeType.ofImage();
    // The final argument is the request code that onActivityResult matches: 342 for the front, 343
    // for the back and 344 for the in-hand slot.
    ViewUtils.selectPicture(this, 1, 1, true, 342);
  }

  @OnClick(R.id.iv_id_card_back)
  public void clickBack() {
    PictureMimeType.ofImage();
    ViewUtils.selectPicture(this, 1, 1, true, 343);
  }

  @OnClick(R.id.iv_id_card_in_hand)
  public void clickInHand() {
    PictureMimeType.ofImage();
    ViewUtils.selectPicture(this, 1, 1, true, 344);
  }

  @OnClick(R.id.btn_save_id_card_cert)
  public void clickSave() {
    presenter.submitIdCard(frontMedia, backMedia, inHandMedia);
  }

  @Override
  public boolean isMarginStatusBar() {
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker list is read before the result code is checked, so an empty selection or a null
    // first entry returns early for every request code.
    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
    if (selectList.size() == 0) {
      return;
    }
    LocalMedia localMedia = selectList.get(0);
    if (localMedia == null) {
      return;
    }
    // The preview is loaded from the compressed path, which matches the path init checks when it
    // restores the cache.
    String compressImagePath = localMedia.getCompressPath();

    // -1 is Activity.RESULT_OK; other results, and request codes other than 342–344, change
    // nothing.
    if (-1 == resultCode && requestCode == 342) {
      ViewUtils.loadImage(this, ivIdCardFront, compressImagePath);
      SpConfigHelper.getInstance().putObject("id_card_front_request", localMedia);
      // The SerializedPrefs singleton is created lazily here, and only the front photo is written
      // to it as well as to SpConfigHelper.
      if (SerializedPrefs.instance == null) {
        SerializedPrefs.instance = new SerializedPrefs();
      }
      SerializedPrefs.instance.putSerializable("id_card_front_request", localMedia);
      ivIdCardFrontBg.setImageResource(0);
      ivTakePhotoFront.setImageResource(0);
      // The field is set last, so a submit sees the photo only after its preview and cache have
      // been updated.
      frontMedia = localMedia;

    } else if (-1 == resultCode && requestCode == 343) {
      ViewUtils.loadImage(this, ivIdCardBack, compressImagePath);
      SpConfigHelper.getInstance().putObject("id_card_back", localMedia);
      ivIdCardBackBg.setImageResource(0);
      ivTakePhotoBack.setImageResource(0);
      backMedia = localMedia;

    } else if (-1 == resultCode && requestCode == 344) {
      ViewUtils.loadImage(this, ivIdCardInHand, compressImagePath);
      SpConfigHelper.getInstance().putObject("id_card_in_hand", localMedia);
      ivIdCardInHandBg.setImageResource(0);
      ivTakePhotoInHand.setImageResource(0);
      inHandMedia = localMedia;

    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
