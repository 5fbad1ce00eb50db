/*
 * Collects a broadcaster's certification data on one form and submits it through the presenter.
 * init fills the form from a CertifyResponse passed in the launching intent. Each row then opens a
 * picker, dialog or child screen, and onActivityResult copies the child results into the text
 * views and path fields. commit reads those views back, treats placeholder texts as unset,
 * requires the three media paths, and calls CertifyPresenter.submitCertification. certStatus
 * arrives with the intent, becomes "C" when onCertifySubmitted runs, and goes back to the caller
 * in the result that finish sets.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Height;
import com.live.jk.mine.entity.Province;
import com.live.jk.mine.entity.Weight;
import com.live.jk.net.response.CertifyResponse;
import com.live.syjy.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BirthdayPickListener;
import unnamed.CertifyPresenter;
import unnamed.CertifyView;
import unnamed.CityPickListener;
import unnamed.DensityUtil;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.HeightPickListener;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.LabelTagAdapter2;
import unnamed.SexSelectDialog;
import unnamed.SexSelectListener;
import unnamed.SpConfigHelper;
import unnamed.ToastUtils;
import unnamed.WeightPickListener;
import com.zhy.view.flowlayout.TagAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * 主播认证页面
 */
public class BroadcasterCertificationActivity extends BaseActivity<CertifyPresenter> implements CertifyView {

    @BindView(R.id.tv_name_broadcaster_certification)
    public TextView tvName;
    @BindView(R.id.tv_phone_broadcaster_certification)
    public TextView tvPhone;
    @BindView(R.id.tv_sex_broadcaster_certification)
    public TextView tvSex;
    @BindView(R.id.tv_height_broadcaster_certification)
    public TextView tvHeight;
    @BindView(R.id.tv_weight_broadcaster_certification)
    public TextView tvWeight;
    @BindView(R.id.tv_birthday_broadcaster_certification)
    public TextView tvBirthday;
    @BindView(R.id.tv_constellation_broadcaster_certification)
    public TextView tvConstellation;
    @BindView(R.id.tv_city_broadcaster_certification)
    public TextView tvCity;
    @BindView(R.id.tv_signature_broadcaster_certification)
    public TextView tvSignature;
    /**
     * Shows labelList through labelAdapter. The adapter is built over that list in init, and
     * fillData and the label result both clear and refill that same list in place before
     * notifying.
     */
    @BindView(R.id.tfl_label_broadcaster_certification)
    public TagFlowLayout labelLayout;
    //标签列表
    public List<String> labelList = new ArrayList<>();
    //标签适配器
    public TagAdapter<String> labelAdapter;
    @BindView(R.id.tv_id_card_tip_broadcaster_certification)
    public TextView tvIdCardTip;
    @BindView(R.id.tv_video_tip_broadcaster_certification)
    public TextView tvVideoTip;
    @BindView(R.id.tv_photo_tip_broadcaster_certification)
    public TextView tvPhotoTip;

    /*地址相关*/
    public String province;
    /**
     * province and city are the values commit sends. fillData seeds them from the response, and
     * they are sent only when tvCity shows something other than its placeholder.
     */
    public String city;
    /**
     * Option data for the city picker, where cities is indexed in step with provinces. Both stay
     * null until setProvinceCityOptions runs.
     */
    public ArrayList<Province> provinces;
    public ArrayList<ArrayList<City>> cities;

    /**
     * Option lists for the weight and height pickers. They are null until setWeightHeightOptions
     * supplies them.
     */
    public ArrayList<Weight> weights;
    public ArrayList<Height> heights;

    /**
     * Paths of the three required media items. Each is set only from a non-empty child-screen
     * result, and commit refuses to submit while any of them is empty.
     */
    public String idCardPath;
    public String videoPath;
    public String photoPath;
    //sp图片列表
    public List<LocalMedia> photoList;

    /**
     * Holds a number only when one is bound during this session. Otherwise finish returns null
     * under its key.
     */
    public String phoneNumber;

    //认证状态
    public String certStatus;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_broadcaster_certification;
    }

    @Override
    public void init() {
        // This status decides whether the media tips ask for resubmission and whether onStart
        // shows the rejection toast. A missing extra leaves it null, and both checks are then
        // skipped.
        certStatus = getIntent().getStringExtra("0x015");
        //初始化标签适配器
        LayoutInflater inflater = LayoutInflater.from(this);
        //水平留空
        int spacingH = DensityUtil.dp2px(10f);
        //垂直留空
        int spacingV = DensityUtil.dp2px(2f);
        // The adapter must exist before fillData runs, because fillData notifies it when the
        // response carries labels.
        labelAdapter = new LabelTagAdapter2(this, labelList, inflater, spacingH, spacingV);
        labelLayout.setAdapter(labelAdapter);
        //填充数据
        CertifyResponse response = (CertifyResponse) getIntent().getSerializableExtra("0x014");
        // The response values overwrite the placeholder texts, and its province and city become
        // the values that commit sends.
        fillData(response);

        //需要重新提交
        if (!TextUtils.isEmpty(certStatus) && certStatus.equals("R")) {
            tvIdCardTip.setText("请重新提交");
            tvVideoTip.setText("请重新提交");
            tvPhotoTip.setText("请重新提交");
        }

    }

    @Override
    public CertifyPresenter initPresenter() {
        return new CertifyPresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_name_broadcaster_certification)
    public void clickName() {
        Intent intent = new Intent(this, EditNameActivity.class);
        // Request 256 pairs with result code 257 in onActivityResult, which copies the returned
        // nickname into tvName.
        startActivityForResult(intent, 256);
    }

    @OnClick(R.id.rl_phone_broadcaster_certification)
    public void clickPhone() {
        Intent intent = new Intent(this, BindingPhoneActivity.class);
        // Result 276 for this request brings the bound number back and updates both tvPhone and
        // phoneNumber.
        startActivityForResult(intent, 275);
    }

    @OnClick(R.id.rl_sex_broadcaster_certification)
    public void clickSex() {
        //如果未设置性别弹出dialog
        if ("请设置性别（必填）".equals(tvSex.getText())) {
            SexSelectDialog dialog = new SexSelectDialog(this, "请设置性别（必填）");
            dialog.onSexSelectListener = new SexSelectListener(this);
            dialog.show();
        }
        //设置完后再点不触发
    }

    @OnClick(R.id.rl_height_broadcaster_certification)
    public void clickHeight() {
        HeightPickListener listener = new HeightPickListener(this);
        PickerOptions options = new PickerOptions(1);
        options.context = this;
        options.optionsSelectListener = listener;
        OptionsPickerView picker = new OptionsPickerView<>(options);
        // Single-level picker over heights. The list is null if setWeightHeightOptions has not run
        // yet.
        picker.setPicker(heights, null, null);
        picker.show();
    }

    @OnClick(R.id.rl_weight_broadcaster_certification)
    public void clickWeight() {
        WeightPickListener listener = new WeightPickListener(this);
        PickerOptions options = new PickerOptions(1);
        options.context = this;
        options.optionsSelectListener = listener;
        OptionsPickerView picker = new OptionsPickerView<>(options);
        picker.setPicker(weights, null, null);
        picker.show();
    }

    @OnClick(R.id.rl_birthday_broadcaster_certification)
    public void clickBirthday() {
        BirthdayPickListener listener = new BirthdayPickListener(this);
        PickerOptions options = new PickerOptions(2);
        options.context = this;
        options.timeSelectListener = listener;
        //只显示月和日
        options.type = new boolean[]{false, true, true, false, false, false};
        new TimePickerView(options).show();
    }

    @OnClick(R.id.rl_constellation_broadcaster_certification)
    public void clickConstellation() {
        // The constellation row is not editable. commit sends tvConstellation only together with a
        // set birthday.
        ToastUtils.show("选择生日会自动生成星座");
    }

    @OnClick(R.id.rl_city_broadcaster_certification)
    public void clickCity() {
        CityPickListener listener = new CityPickListener(this);
        PickerOptions options = new PickerOptions(1);
        options.context = this;
        options.optionsSelectListener = listener;
        OptionsPickerView picker = new OptionsPickerView<>(options);
        // Two-level picker: provinces fill the first column, and for the province at index i,
        // cities.get(i) fills the second.
        picker.setPicker(provinces, cities);
        picker.show();
    }

    @OnClick(R.id.rl_signature_broadcaster_certification)
    public void clickSignature() {
        Intent intent = new Intent(this, EditSignatureActivity.class);
        startActivityForResult(intent, 258);
    }

    @OnClick(R.id.rl_label_broadcaster_certification)
    public void clickLabel() {
        Intent intent = new Intent(this, ChooseLabelActivity.class);
        startActivityForResult(intent, 273);
    }

    @OnClick(R.id.rl_id_card_broadcaster_certification)
    public void clickCard() {
        Intent intent = new Intent(this, IdCardCertActivity.class);
        startActivityForResult(intent, 277);
    }

    @OnClick(R.id.rl_video_broadcaster_certification)
    public void clickVideo() {
        Intent intent = new Intent(this, VideoCertActivity.class);
        // The current video path is passed so the video screen can start from the saved video. It
        // is null before any video result.
        intent.putExtra("0x012", videoPath);
        startActivityForResult(intent, 279);
    }

    @OnClick(R.id.rl_photo_broadcaster_certification)
    public void clickPhoto() {
        Intent intent = new Intent(this, PhotoCertActivity.class);
        // photoList is null until a photo result returns a non-empty list. It is cast to
        // Serializable to fit the intent extra.
        intent.putExtra("sp_list", (Serializable) photoList);
        startActivityForResult(intent, 281);
    }

    @OnClick(R.id.btn_commit_broadcaster_certification)
    public void commit() {
        // Required text fields are checked first, in screen order. Each failure shows one toast
        // and stops, and a placeholder text counts as empty.
        String nickName = tvName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName) || "请输入昵称（必填）".equals(nickName)) {
            ToastUtils.show("请填写昵称信息");
            return;
        }
        String phone = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || "请输入手机（必填）".equals(phone)) {
            ToastUtils.show("请填写手机号码");
            return;
        }
        String userGender;
        String tempGenger = tvSex.getText().toString().trim();
        if (TextUtils.isEmpty(tempGenger) || "请设置性别（必填）".equals(tempGenger)) {
            ToastUtils.show("请填写性别信息");
            return;
        }
        // The displayed gender maps to the submitted value: "男" gives male, "女" gives female, and
        // any other non-placeholder text gives unset.
        if ("男".equals(tempGenger)) {
            userGender = "male";
        } else if ("女".equals(tempGenger)) {
            userGender = "female";
        } else {
            userGender = "unset";
        }
        String finalHeight = null;
        String height = tvHeight.getText().toString().trim();
        if (!TextUtils.isEmpty(height) && !"请设置身高（选填）".equals(height)) {
            // Height and weight texts drop their last two characters, so a five-character text
            // such as 170cm is sent as 170. Placeholder or empty texts leave the value null.
            int heightIndex = height.length() - 2;
            finalHeight = height.substring(0, heightIndex);
        }
        String finalWeight = null;
        String weight = tvWeight.getText().toString().trim();
        if (!TextUtils.isEmpty(weight) && !"请设置体重（选填）".equals(weight)) {
            int weightIndex = weight.length() - 2;
            finalWeight = weight.substring(0, weightIndex);
        }

        //生日作为星座的前提条件
        String finalBirthday = null;
        String finalConstellation = null;
        String birthday = tvBirthday.getText().toString().trim();
        // Constellation is sent only together with a birthday, so a constellation shown without a
        // birthday is dropped.
        if (!TextUtils.isEmpty(birthday) && !"请设置生日（选填）".equals(birthday)) {
            finalBirthday = birthday;
            finalConstellation = tvConstellation.getText().toString().trim();
        }

        String finalCity = null;
        String finalProvince = null;
        String tempCity = tvCity.getText().toString().trim();
        if (!TextUtils.isEmpty(tempCity) && !"请设置城市（选填）".equals(tempCity)) {
            // The submitted city and province come from the fields, not from tvCity's text. The
            // view only decides whether they are sent.
            finalCity = city;
            finalProvince = province;
        }

        String finalSign = null;
        String signature = tvSignature.getText().toString().trim();
        if (!TextUtils.isEmpty(signature) && !"请设置个性签名（选填）".equals(signature)) {
            finalSign = signature;
        }
        String finalLabel = null;
        // Labels are joined with a pipe, the same separator fillData and the label result split
        // on. For labels a and b the builder holds a|b|, and the trimmed value is a|b.
        if (labelList != null && labelList.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (String label : labelList) {
                builder.append(label).append("|");
            }
            //去除最后的｜符号
            finalLabel = builder.substring(0, builder.length() - 1);
        }

        // The media paths are checked last, so text errors are reported before missing media.
        if (TextUtils.isEmpty(idCardPath)) {
            ToastUtils.show("请完补充身份证信息");
            return;
        }

        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.show("请补充视频认证信息");
            return;
        }
        if (TextUtils.isEmpty(photoPath)) {
            ToastUtils.show("请补充照片信息");
            return;
        }
        // Optional values left null above are passed as null. The argument order differs from the
        // order of the fields, with province last.
        presenter.submitCertification(nickName, userGender, finalBirthday, finalConstellation, finalCity, finalSign,
                finalLabel, photoPath, videoPath, finalHeight, finalWeight, phone, idCardPath,
                finalProvince);
    }

    /**
     * Labels are replaced only when the response has a non-empty label string; otherwise the
     * current list stays.
     */
    public void fillData(CertifyResponse response) {
        tvName.setText(response.getName());
        tvPhone.setText(response.getPhone());
        tvSex.setText(response.getGender());
        tvHeight.setText(response.getHeight());
        tvWeight.setText(response.getWeight());
        tvBirthday.setText(response.getBirthday());
        tvConstellation.setText(response.getConstellation());
        tvCity.setText(response.getCity());
        tvSignature.setText(response.getSign());

        province = response.getUser_province();
        city = response.getUser_city();
        String certLabel = response.getAnchor_label();
        if (!TextUtils.isEmpty(certLabel)) {
            labelList.clear();
            // split takes a regular expression, so the pipe is escaped. Trailing empty strings are
            // dropped by split, so a trailing pipe adds no empty label.
            String[] labels = certLabel.split("\\|");
            labelList.addAll(Arrays.asList(labels));
            labelAdapter.notifyDataChanged();
        }
    }

    /**
     * Stores picker data by reference. The lists are read when the height or weight picker opens.
     */
    public void setWeightHeightOptions(ArrayList<Weight> weights, ArrayList<Height> heights) {
        this.weights = weights;
        this.heights = heights;
    }

    public void setProvinceCityOptions(ArrayList<Province> provinces, ArrayList<ArrayList<City>> cities) {
        this.provinces = provinces;
        this.cities = cities;
    }

    /**
     * Sets status "C" before finish, so the result returned to the caller carries it.
     */
    public void onCertifySubmitted() {
        certStatus = "C";
        ToastUtils.show("认证信息提交成功");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child that finishes without result data is ignored entirely, so every branch below can
        // read extras from data.
        if (data == null) return;
        if (requestCode == 256
                && resultCode == 257) {
            // Unlike the phone and media branches, this branch and the signature branch write the
            // returned text without checking whether it is empty.
            tvName.setText(data.getStringExtra("0x007"));
        }
        if (requestCode == 275
                && resultCode == 276) {
            //绑定手机后，显示绑定的手机号
            String phoneNum = data.getStringExtra("0x010");
            if (!TextUtils.isEmpty(phoneNum)) {
                phoneNumber = phoneNum;
                tvPhone.setText(phoneNum);
            }
        }
        if (requestCode == 258
                && resultCode == 259) {
            tvSignature.setText(data.getStringExtra("0x008"));
        }
        // Labels come back as one pipe-separated string and replace the list in place. An empty
        // result keeps the current labels.
        if (requestCode == 273
                && resultCode == 274) {
            String temp = data.getStringExtra("0x009");
            if (!TextUtils.isEmpty(temp)) {
                labelList.clear();
                String[] labels = temp.split("\\|");
                labelList.addAll(Arrays.asList(labels));
                labelAdapter.notifyDataChanged();
            }
        }
        // Only a non-empty path marks the item as saved and turns its tip green. The video and
        // photo branches follow the same pattern.
        if (requestCode == 277
                && resultCode == 278) {
            String temp = data.getStringExtra("0x011");
            if (!TextUtils.isEmpty(temp)) {
                idCardPath = temp;
                tvIdCardTip.setText("已保存身份证信息");
                tvIdCardTip.setTextColor(Color.GREEN);
            }
        }
        if (requestCode == 279
                && resultCode == 280) {
            String temp = data.getStringExtra("0x012");
            if (!TextUtils.isEmpty(temp)) {
                videoPath = temp;
                tvVideoTip.setText("已保存视频信息");
                tvVideoTip.setTextColor(Color.GREEN);
            }
        }
        // Photo uses result code 288, not request code plus one as the other screens do. The media
        // list and the path are updated independently, so a non-empty list is kept even when no
        // path comes back.
        if (requestCode == 281
                && resultCode == 288) {
            String temp = data.getStringExtra("0x013");
            //用于点击再进入时的展示
            List<LocalMedia> tempList = data.getParcelableArrayListExtra("photo_list");
            if (tempList != null && tempList.size() > 0) {
                photoList = tempList;
            }
            if (!TextUtils.isEmpty(temp)) {
                photoPath = temp;
                tvPhotoTip.setText("已保存照片信息");
                tvPhotoTip.setTextColor(Color.GREEN);
            }
        }
    }

    /**
     * Every exit, whether back or after a submission, passes through here. It returns result 153
     * with the trimmed nickname, the current status and the phone bound in this session.
     */
    @Override
    public void finish() {
        //回传昵称、认证状态和手机号
        Intent intent = new Intent();
        intent.putExtra("0x005", tvName.getText().toString().trim());
        intent.putExtra("0x016", certStatus);
        intent.putExtra("0x028", phoneNumber);
        setResult(153, intent);
        super.finish();
    }

    /**
     * After super.onDestroy, three cached id-card keys are removed from SpConfigHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除身份证相关的缓存
        SpConfigHelper.getInstance().removeKeyFrom(this, "id_card_front_request");
        SpConfigHelper.getInstance().removeKeyFrom(this, "id_card_back");
        SpConfigHelper.getInstance().removeKeyFrom(this, "id_card_in_hand");
    }

    /**
     * onStart runs each time the screen becomes visible, so for status "R" the rejection toast
     * appears again after every child screen closes.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(certStatus) && certStatus.equals("R")) {
            ToastUtils.showLong("审核未通过，请重新提交资料");
        }
    }
}
