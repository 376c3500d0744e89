/*
 * Collects the question's title and description and, once both are non-blank, posts them as a
 * PatientQuesBean on the default EventBus, which is how this step hands its data on; no request is
 * made here, so the fragment has no presenter.
 */
package com.velritro.project.ui.fragment.dr;

import android.widget.EditText;
import android.widget.Toast;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.bean.PatientQuesBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Step 1 of asking a doctor: the question's title and description, posted as a PatientQuesBean.
 */
public class IssueFragment extends XFragment<BasePresenter> {

    @Override
    public void initView() {
        EditText title = view.findViewById(R.id.ask_et_title);
        EditText describes = view.findViewById(R.id.ask_et_describes);
        view.findViewById(R.id.ask_bt_next).setOnClickListener(v -> {
            // Blank means empty after trimming. The title is checked first, so with both fields
            // empty only the title prompt shows.
            if (title.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), "请输入问题标题", Toast.LENGTH_SHORT).show();
            } else if (describes.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), "请描述您的病情", Toast.LENGTH_SHORT).show();
            } else {
                PatientQuesBean bean = new PatientQuesBean();
                // The bean gets the untrimmed text, so leading and trailing spaces are kept.
                bean.setTitle(title.getText().toString());
                bean.setDescribes(describes.getText().toString());
                // Each valid tap posts a fresh bean, so two taps post twice.
                EventBus.getDefault().post(bean);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ask_fragment_issue;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void attachView() {
    }
}
