/*
 * Shows and edits the user's health-care profile. On start it asks the presenter for the saved
 * user info, keyed by the user_id stored in SpUtils, and copies only the non-empty values into the
 * form. Taps on sex, birth date and area open a wheel dialog, a date picker or a
 * province-city-district bottom dialog, and each one writes its choice back into the matching
 * TextView. Submit checks that name, sex and birthday are filled, builds a UserInfoBean and passes
 * it to the presenter. The presenter's callbacks then either toast and close the screen or toast
 * the error message.
 */
package com.velritro.project.v2.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CityModel;
import com.velritro.project.model.DistrictModel;
import com.velritro.project.model.ProvinceModel;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.model.bean.UserInfoBean;
import com.velritro.project.utils.AppUtils;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.HealthPresenter;
import com.velritro.project.v2.view.IHealthView;
import com.velritro.project.widget.address.widget.AddressSelector;
import com.velritro.project.widget.address.widget.BottomDialog;
import com.velritro.project.widget.address.widget.OnAddressSelectedListener;
import com.velritro.project.widget.bir.DatePicker;
import com.velritro.project.widget.dialog.WheelDialogFragment;

/**
 * 	用户健康信息界面
 */
public class UserHealthActivity extends XActivity<HealthPresenter>
    implements IHealthView, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener {

    @BindView(R.id.et_health_name)
    EditText name;  //昵称或姓名
    @BindView(R.id.tv_sex_health)
    TextView sex;   //性别
    @BindView(R.id.tv_bir_health)
    TextView bir;
    @BindView(R.id.tv_area_health)
    TextView area;
    @BindView(R.id.tv_part_health)
    EditText part;
    @BindView(R.id.tv_address_health)
    EditText address;
    @BindView(R.id.tv_title_name)
    TextView title;

    /**
     * Options for the sex wheel; the chosen string itself is shown and later submitted as the sex
     * value.
     */
    private String[] sexs = {"男","女"};

    /*
        省市区三级联动
     */
    private BottomDialog dialog;

    @Override
    public void onAddressSelected(ProvinceModel.DataBean province, CityModel.DataBean city, DistrictModel.DataBean county) {
        // Joins the three names with commas, so province P, city C and district D show as "P,C,D";
        // this text is only displayed and is not copied into the submitted bean.
        area.setText(province.getProvinceName() + "," +city.getCityName() + "," + county.getDistrictName());
    }

    @Override
    public void dialogclose() {
        // The null check keeps a close request harmless when no bottom dialog exists yet.
        if (dialog!=null) dialog.dismiss();
    }

    @Override
    protected void initView() {
        title.setText("健康关怀");
        // Loads the saved profile using the stored user id, or an empty string when none is saved;
        // the result arrives in onStateSuccess or onStateFailed.
        mvpPresenter.getUserInitInfo(SpUtils.getString(UserHealthActivity.this,"user_id",""));
    }

    @Override
    protected HealthPresenter createPresenter() {
        return new HealthPresenter(this);
    }

    /**
     * One click handler for all five bound controls, dispatched on the view id.
     */
    @OnClick({R.id.tv_sex_health,R.id.tv_bir_health,R.id.tv_area_health,R.id.tv_health_submit,R.id.iv_title_back})
    void healthClick(View view){
        Bundle bundle;
        switch (view.getId()){
            case R.id.tv_sex_health:
                bundle = new Bundle();
                // The options array is passed in the fragment arguments under the dialog_wheel
                // key.
                bundle.putSerializable("dialog_wheel",sexs);
                WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class,bundle);
                wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
                    @Override
                    public void onClickLeft(DialogFragment dialog, String value) {    //左

                        // The left button only closes the dialog and leaves the current sex text
                        // unchanged.
                        wheelDialogFragment.dismiss();
                    }

                    @Override
                    public void onValueChanged(DialogFragment dialog, String value) {   //变化

                    }

                    @Override
                    public void onClickRight(DialogFragment dialog, String value) {   //右击
                        // The right button confirms, and the selected wheel string replaces the
                        // sex text.
                        sex.setText(value);
                        wheelDialogFragment.dismiss();
                    }
                });
                wheelDialogFragment.show(getSupportFragmentManager(),"SEX");
                break;
            case R.id.tv_bir_health:    //出生日期
                // A new picker is built on every tap, so the wheels start from the preset
                // selection below and not from the date already shown.
                DatePicker picker = new DatePicker(this);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);
                picker.setTopPadding(AppUtils.toPx(this, 10));
                // The range runs from 1900-01-01 to 2019-12-31, and the initial selection
                // 2019-01-10 lies inside it.
                picker.setRangeEnd(2019, 12, 31);
                picker.setRangeStart(1900, 1, 1);
                picker.setSelectedItem(2019, 1, 10);
                picker.setResetWhileWheel(false);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picker's strings are joined with hyphens exactly as supplied, and
                        // this text is what submit sends as the birthday.
                        bir.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        // While a wheel scrolls, the title previews the date from the moved
                        // wheel's new value plus the other two current selections.
                        picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onDayWheeled(int index, String day) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.tv_area_health:   //地区
                // The bottom dialog is created once and reused, so its listeners and styling are
                // set only on the first tap.
                if (dialog!=null){
                    dialog.show();
                }else {
                    dialog = new BottomDialog(this);
                    dialog.setOnAddressSelectedListener(this);
                    // The activity is also the dismiss listener, so the selector's close request
                    // comes back through dialogclose.
                    dialog.setDialogDismisListener(this);
                    dialog.setTextSize(14);
                    dialog.setIndicatorBackgroundColor(android.R.color.holo_orange_light);
                    dialog.setTextSelectedColor(android.R.color.holo_orange_light);
                    dialog.setTextUnSelectedColor(android.R.color.holo_blue_light);
                    dialog.show();
                }
                break;
            case R.id.tv_health_submit: //提交
                String names = name.getText().toString().trim();
                String sexx = sex.getText().toString().trim();
                String bird = bir.getText().toString().trim();
                // Name, sex and birthday are required. Address may be empty, and the part and area
                // fields are neither checked nor sent.
                if (names.equals("")||sexx.equals("")||bird.equals("")){
                    toastShow("请将信息填写完整之后再提交");
                }else {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    // The id comes from the same stored user_id that was used to load the profile.
                    userInfoBean.setId(SpUtils.getString(UserHealthActivity.this,"user_id",""));
                    userInfoBean.setBirthday(bird);
                    userInfoBean.setRealname(names);
                    userInfoBean.setSex(sexx);
                    userInfoBean.setAddress(address.getText().toString().trim());
                    // The outcome returns through onSaveUserInfoSuccess or onSaveUserInfoFailed.
                    mvpPresenter.uploadUserInfo(userInfoBean);
                }
                break;
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onSaveUserInfoSuccess() {
        toastShow("保存成功");
        // On success the screen closes; on failure it stays open with the entered values so the
        // user can try again.
        finish();
    }

    @Override
    public void onSaveUserInfoFailed(String message) {
        toastShow(message);
    }

    @Override
    public void onStateSuccess(UserInfoModel model) {
        // A field is overwritten only when the server value is non-null and non-empty, so blank
        // values keep whatever the form already shows.
        UserInfoModel.DataBean data = model.getData();
        String realname = data.getRealname();
        String sex = data.getSex();
        String birthday = data.getBirthday();
        String address = data.getAddress();
        if (realname!=null&&!realname.equals("")) name.setText(realname);
        // The local sex variable shadows the field, hence this.sex for the view; address below
        // works the same way.
        if (sex!=null&&!sex.equals("")) this.sex.setText(sex);
        if (birthday!=null&&!birthday.equals("")) bir.setText(birthday);
        if (address!=null&&!address.equals("")) this.address.setText(address);
    }

    @Override
    public void onStateFailed() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_health;
    }
}
