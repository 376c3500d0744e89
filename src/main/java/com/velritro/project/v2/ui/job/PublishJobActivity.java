/*
 * Collects a job posting in a form and sends it as a PublishJobModel. initView asks the presenter
 * for the department list and the title list, whose replies fill two multi-select label views. The
 * publish button checks the three required fields, reads the rest and both selections, and posts.
 * A successful publish closes the page, and a failure shows the server's message.
 */
package com.velritro.project.v2.ui.job;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DrTagModel;
import com.velritro.project.model.PublishJobModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.PublishJobPresenter;
import com.velritro.project.v2.view.IPublishJobView;
import com.velritro.project.widget.LabelsView;

import java.util.ArrayList;
import java.util.List;

/** 发布招聘: position, employer, salary, place, description, and departments and titles chosen from the server's lists. */
public class PublishJobActivity extends XActivity<PublishJobPresenter> implements IPublishJobView {
    private LabelsView office;
    private LabelsView professional;

    public static Intent createIntent(Context context) {
        return new Intent(context, PublishJobActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_publish_job;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("发布招聘");
        ((TextView) findViewById(R.id.tv_title_edit)).setText("发布");
        office = findViewById(R.id.circle_lv_office);
        professional = findViewById(R.id.circle_lv_professional);
        // Both requests go out together. A failed department load leaves its labels empty with no
        // message, while a failed title load shows the message.
        mvpPresenter.getDocOffice();
        mvpPresenter.getZc();
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_edit).setOnClickListener(v -> {
            String position = text(R.id.circle_et_position), company = text(R.id.circle_et_company), salary = text(R.id.circle_et_salary);
            // Only position, employer and salary are required; address and description may be
            // empty strings.
            if (position.isEmpty() || company.isEmpty() || salary.isEmpty()) {
                toastShow("请填写职位、单位和薪资");
                return;
            }
            PublishJobModel model = new PublishJobModel();
            // A missing user_id is sent as an empty string.
            model.setUserId(SpUtils.getString(this, "user_id", ""));
            // The category is always 招聘 for this page.
            model.setCategory("招聘");
            model.setPosition(position);
            model.setCompany(company);
            model.setSalaryRange(salary);
            model.setAddress(text(R.id.circle_et_address));
            model.setPositionInfo(text(R.id.circle_et_info));
            // Selections are joined with commas: two chosen departments A and B give "A,B", and
            // none chosen gives an empty string.
            model.setOffice(TextUtils.join(",", office.getSelectLabelDatas()));
            model.setProfessional(TextUtils.join(",", professional.getSelectLabelDatas()));
            mvpPresenter.publishJob(model);
        });
    }

    private String text(int id) {
        // The text is trimmed, so a field of only spaces counts as empty.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    protected PublishJobPresenter createPresenter() {
        return new PublishJobPresenter(this);
    }

    @Override
    public void onPublishSuccess() {
        toastShow("发布成功");
        finish();
    }

    @Override
    public void onPublishFailed(String msg) {
        // The form stays as filled, so the user can correct it and tap 发布 again.
        toastShow(msg);
    }

    @Override
    public void onOfficeTagSuccess(List<DoctorOfficeModel.DataBean> list) {
        // Only names are kept, so the selection sent holds department names, not ids.
        List<String> names = new ArrayList<>();
        for (DoctorOfficeModel.DataBean bean : list) {
            names.add(bean.getName());
        }
        office.setLabels(names);
        // Multi-select is set after the labels, on each successful reply.
        office.setSelectType(LabelsView.SelectType.MULTI);
    }

    @Override
    public void onOfficeTagFailed() {
    }

    @Override
    public void onDrTagSuccess(List<DrTagModel.DataBean> list) {
        List<String> names = new ArrayList<>();
        for (DrTagModel.DataBean bean : list) {
            // types "2" are review tags (as AnswerDesActivity reads them); the rest are titles
            if (!"2".equals(bean.getTypes())) {
                names.add(bean.getName());
            }
        }
        professional.setLabels(names);
        professional.setSelectType(LabelsView.SelectType.MULTI);
    }

    @Override
    public void onDrTagFailed(String msg) {
        toastShow(msg);
    }
}
