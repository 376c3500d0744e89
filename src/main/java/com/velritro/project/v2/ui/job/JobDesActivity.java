/*
 * Shows a single job posting passed in the launching intent, with no presenter behind the screen.
 * createIntent puts a JobModel under the JOBDES extra, and initView reads it back and copies its
 * fields into the bound views.
 */
package com.velritro.project.v2.ui.job;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.JobModel;
import com.velritro.project.widget.LabelsView;

public class JobDesActivity extends XActivity {

    @BindView(R.id.tv_title_name) TextView title;
    @BindView(R.id.tv_job_des_time) TextView time;
    @BindView(R.id.tv_job_des_name) TextView name;
    @BindView(R.id.tv_job_des_salary) TextView salary;
    @BindView(R.id.tv_job_des_hospital) TextView hospital;
    @BindView(R.id.tv_job_des_require) TextView require;
    @BindView(R.id.job_des_welfare) LabelsView welfare;
    @BindView(R.id.tv_job_des_info) TextView info;
    @BindView(R.id.tv_job_des_address) TextView address;
    private JobModel dataBean;

    public static Intent createIntent(Context context,JobModel dataBean){
        Intent intent=new Intent(context,JobDesActivity.class);
        // The key must match the one initView reads; the model travels as a Serializable extra.
        intent.putExtra("JOBDES",dataBean);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_job_des;
    }

    @Override
    protected void initView() {
        title.setText("职位信息");
        dataBean= (JobModel) getIntent().getSerializableExtra("JOBDES");
        // When the extra is absent, the views keep their layout defaults and only the title is
        // set.
        if (dataBean!=null){
            name.setText(dataBean.getPosition());
            salary.setText(dataBean.getSalaryRange());
            hospital.setText(dataBean.getCompany());
            require.setText(dataBean.getSkill());
            // The welfare list goes to the LabelsView as labels rather than as text.
            welfare.setLabels(dataBean.getWelfares());
            info.setText(dataBean.getPositionInfo());
            address.setText(dataBean.getAddress());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_job_des_contact).setOnClickListener(v -> {

        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this screen does no loading of its own.
        return null;
    }
}
