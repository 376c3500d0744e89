/*
 * Collects a job-seeking application from four text fields and submits it through
 * ApplyJobPresenter. Every field shares one kind of text watcher that rechecks all four fields,
 * then sets the isCan flag and the title-bar button's background. The button therefore submits
 * only once no field is empty. On click, the field values and the stored user id go into an
 * ApplyJobModel, and the presenter reports back through onApplyJobSuccess or onApplyJobFailed.
 */
package com.velritro.project.v2.ui.job;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.ApplyJobModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.ApplyJobPresenter;
import com.velritro.project.v2.view.IApplyJobView;

public class ApplyJobActivity extends XActivity<ApplyJobPresenter> implements IApplyJobView {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.et_apply_job_position)
    EditText position;
    @BindView(R.id.et_apply_job_name)
    EditText name;
    @BindView(R.id.et_apply_job_phone)
    EditText phone;
    @BindView(R.id.et_apply_job_exper)
    EditText exper;
    @BindView(R.id.tv_title_edit)
    TextView edit;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_apply_job;
    }

    @Override
    protected void initView() {
        title.setText("发布求职");
        edit.setText("发布");
        edit.setTextColor(Color.WHITE);
        // Starts in the gray look, which matches isCan's initial false until a watcher runs.
        edit.setBackgroundResource(R.drawable.tag_grayl);
        // Each field gets its own watcher instance, but every watcher reads all four fields, so
        // typing in any one of them re-evaluates the whole form.
        position.addTextChangedListener(new MyTextWatcher());
        name.addTextChangedListener(new MyTextWatcher());
        phone.addTextChangedListener(new MyTextWatcher());
        exper.addTextChangedListener(new MyTextWatcher());
    }

    @Override
    protected ApplyJobPresenter createPresenter() {
        return new ApplyJobPresenter(this);
    }


    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_edit).setOnClickListener(v -> {
            // A tap while any field is empty is ignored, and no message is shown.
            if (!isCan){
                return;
            }
            ApplyJobModel applyJobModel=new ApplyJobModel();
            // Falls back to an empty string when no user id was stored.
            applyJobModel.setUserId(SpUtils.getString(ApplyJobActivity.this,"user_id",""));
            applyJobModel.setMobile(phone.getText().toString());
            applyJobModel.setName(name.getText().toString());
            applyJobModel.setPosition(position.getText().toString());
            applyJobModel.setExperienceDescribe(exper.getText().toString());
            mvpPresenter.submitApply(applyJobModel);
        });
    }

    /**
     * Written only by MyTextWatcher and read by the submit click; true means all four fields
     * currently hold at least one character.
     */
    private boolean isCan=false;
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String phoneStr = phone.getText().toString();
            String nameStr = name.getText().toString();
            String positionStr = position.getText().toString();
            String experStr = exper.getText().toString();
            // Only the length is checked, so a single space counts as filled. Example: position,
            // name and experience are filled but phone is cleared, so this gives false and the
            // gray background.
            if (phoneStr.length() != 0 && nameStr.length() != 0 && positionStr.length() != 0 && experStr.length() != 0) {
                //可以
                isCan = true;
                edit.setBackgroundResource(R.drawable.tag_normal);
            } else {
                //不可以
                isCan = false;
                edit.setBackgroundResource(R.drawable.tag_grayl);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onApplyJobSuccess() {
        toastShow("提交成功");
        finish();
    }

    @Override
    public void onApplyJobFailed(String msg) {
        // The activity stays open, so the entered values can be corrected and sent again.
        toastShow(msg);
    }

}
