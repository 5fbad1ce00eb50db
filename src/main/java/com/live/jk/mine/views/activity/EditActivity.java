/*
 * Profile editor that loads the user's data through its presenter and shows it in bound rows. Each
 * row opens a picker, a dialog or a child screen. Name and signature results are shown directly,
 * avatar, gender and label changes go to the presenter, and the city goes through
 * CityPickerListener. showMessage reloads everything after a save, and finish always reports the
 * shown name plus the last loaded avatar and gender.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Province;
import com.live.jk.net.response.EditResponse;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaHelper;
import unnamed.CityPickerListener;
import unnamed.PresenterView2;
import unnamed.SexSelectDialog;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

/**
 * Edits the own profile: avatar, nickname, gender, signature, city, labels, and opens the photo
 * and video screens. Every exit returns result code 153 with the name, avatar and gender shown.
 */
public class EditActivity extends BaseActivity<PresenterView2> {

    @BindView(R.id.iv_avatar_edit)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name_edit)
    public TextView tvName;
    @BindView(R.id.tv_sex_edit)
    public TextView tvSex;
    @BindView(R.id.tv_signature_edit)
    public TextView tvSignature;
    @BindView(R.id.tv_city_edit)
    public TextView tvCity;
    @BindView(R.id.tv_label_edit)
    public TextView tvLabel;

    /**
     * The last avatar and gender from showInfo; both stay null until the first load arrives, and
     * finish sends them as they are.
     */
    public String avatarUrl;
    public String gender;
    public ArrayList<Province> provinces;
    /**
     * Runs parallel to provinces: entry i holds the cities of province i, which is the shape a
     * two-level OptionsPickerView expects.
     */
    public ArrayList<ArrayList<City>> cities;

    /**
     * Static accessors that hand the presenter and the area lists to code outside the activity.
     */
    public static PresenterView2 accessPresenter(EditActivity activity) {
        return activity.presenter;
    }

    public static ArrayList<Province> accessProvinces(EditActivity activity) {
        return activity.provinces;
    }

    public static ArrayList<ArrayList<City>> accessCities(EditActivity activity) {
        return activity.cities;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_edit;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public PresenterView2 initPresenter() {
        return new PresenterView2(this);
    }

    @Override
    public void init() {
        // The lists are built before loadInfo, so the city picker has its data whenever the
        // profile answer arrives.
        provinces = AreaHelper.getProvinces(this);
        cities = AreaHelper.getCities(provinces);
        presenter.loadInfo();
    }

    /**
     * Fills the rows from the server's profile.
     */
    public void showInfo(EditResponse info) {
        avatarUrl = info.getUser_avatar();
        gender = info.getUser_gender();
        ViewUtils.loadAvatar(this, ivAvatar, avatarUrl);
        tvName.setText(info.getUser_nickname());
        // Only "female" shows the female label; "male", null or any other value shows the male
        // one.
        tvSex.setText("female".equals(gender) ? "女" : "男");
        tvSignature.setText(info.getUser_intro());
        // Without a city the row keeps its earlier text, so a reload never blanks it; with one it
        // reads province, a space, then city, for example "A B".
        if (!TextUtils.isEmpty(info.getUser_city())) {
            tvCity.setText(info.getUser_province() + " " + info.getUser_city());
        }
        tvLabel.setText(info.getAnchor_label());
    }

    /**
     * A change was saved: it is shown and the rows are read again from the server.
     */
    public void showMessage(String message) {
        ToastUtils.show(message);
        // Reloading after each saved change keeps the rows, avatarUrl and gender in step with the
        // server.
        presenter.loadInfo();
    }

    public void back() {
        finish();
    }

    public void clickAvatar() {
        // 341 is the request code that onActivityResult matches to upload the picked image.
        ViewUtils.selectPicture(this, PictureMimeType.ofImage(), 1, true, 341);
    }

    public void clickName() {
        startActivityForResult(new Intent(this, EditNameActivity.class), 256);
    }

    public void clickSex() {
        SexSelectDialog dialog = new SexSelectDialog(this, "请选择性别");
        // The dialog's choice maps back to the server value: "女" gives female and any other choice
        // gives male. The gender row is not changed here.
        dialog.onSexSelectListener = sex -> presenter.updateSex("女".equals(sex) ? "female" : "male");
        dialog.show();
    }

    public void clickSignature() {
        startActivityForResult(new Intent(this, EditSignatureActivity.class), 258);
    }

    public void clickCity() {
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        options.context = this;
        options.optionsSelectListener = new CityPickerListener(this);
        OptionsPickerView picker = new OptionsPickerView<>(options);
        // Both lists are passed together so the second column follows the province chosen in the
        // first.
        picker.setPicker(provinces, cities);
        picker.show();
    }

    public void clickLabel() {
        startActivityForResult(new Intent(this, ChooseLabelActivity.class), 273);
    }

    public void clickPhoto() {
        launchActivity(UploadPictureActivity.class);
    }

    public void clickVideo() {
        launchActivity(UploadVideoActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no intent, such as a back press in a child screen, is ignored for
        // every request.
        if (data == null) return;
        if (requestCode == 341 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                presenter.uploadAvatar(selectList);
            }
        }
        // Each child screen answers with its own result code, one above its request code: 256 gets
        // 257, 258 gets 259 and 273 gets 274.
        if (requestCode == 256 && resultCode == 257) {
            tvName.setText(data.getStringExtra("0x007"));
        }
        if (requestCode == 258 && resultCode == 259) {
            tvSignature.setText(data.getStringExtra("0x008"));
        }
        if (requestCode == 273 && resultCode == 274) {
            String label = data.getStringExtra("0x009");
            if (!TextUtils.isEmpty(label)) {
                presenter.updateLabel(label);
            }
        }
    }

    /**
     * Hands the shown name, avatar and gender back to the mine tab.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        // The name comes from the row, so a name just returned by the name screen is reported even
        // before a reload, while avatar and gender come from the last load.
        intent.putExtra("0x005", tvName.getText().toString().trim());
        intent.putExtra("0x006", avatarUrl);
        intent.putExtra("0x039", gender);
        // 153 is sent on every exit, including the back button, because the default back handling
        // ends in finish.
        setResult(153, intent);
        super.finish();
    }
}
