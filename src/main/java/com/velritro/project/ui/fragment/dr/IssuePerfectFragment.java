/*
 * Collects the patient's sex, age, illness duration and office, and on a valid tap posts them as
 * an IssuePerfectBean on the default EventBus; office is the one field never checked, so it may be
 * sent as an empty string.
 */
package com.velritro.project.ui.fragment.dr;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.bean.IssuePerfectBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Step 2 of asking a doctor: the patient's sex, age, illness duration and (optional) office, posted
 * as an IssuePerfectBean.
 */
public class IssuePerfectFragment extends XFragment<BasePresenter> {

    @Override
    public void initView() {
        RadioGroup sex = view.findViewById(R.id.ask_rg_sex);
        EditText age = view.findViewById(R.id.ask_et_age);
        EditText times = view.findViewById(R.id.ask_et_times);
        EditText office = view.findViewById(R.id.ask_et_office);
        view.findViewById(R.id.ask_bt_submit).setOnClickListener(v -> {
            // The first failing check supplies the toast text: no checked button, then blank age,
            // then blank duration; null means everything passed.
            String refused = sex.getCheckedRadioButtonId() == View.NO_ID ? "请选择性别"
                    : age.getText().toString().trim().isEmpty() ? "请输入年龄"
                    : times.getText().toString().trim().isEmpty() ? "请输入患病时长" : null;
            if (refused != null) {
                Toast.makeText(getContext(), refused, Toast.LENGTH_SHORT).show();
                return;
            }
            // Only two outcomes exist: any checked button other than ask_rb_man maps to 女.
            String sexs = sex.getCheckedRadioButtonId() == R.id.ask_rb_man ? "男" : "女";
            // Arguments go as age, sex, duration, office; age and duration are sent untrimmed.
            EventBus.getDefault().post(new IssuePerfectBean(age.getText().toString(), sexs, times.getText().toString(), office.getText().toString()));
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ask_fragment_issue_perfect;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void attachView() {
    }
}
