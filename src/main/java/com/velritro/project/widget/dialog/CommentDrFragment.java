/*
 * Dialog with a rating bar and a multi-select tag list filled from the "DATA" argument. Submit
 * reads the stars and the selected labels, passes them to the listener if one is set, then
 * dismisses. No presenter is used, and cancel adds nothing.
 */
package com.velritro.project.widget.dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.widget.LabelsView;

import java.util.List;

/**
 * Rates a doctor (args "DR_NAME", "DATA" = the tags to pick from): stars and tags go to the listener
 * on 提交评价.
 */
public class CommentDrFragment extends BaseDialogFragment {
    private tagClickListener listener;
    private RatingBar score;
    private LabelsView tags;
    private View submit;

    public void setListener(tagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setSubView() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.ask_dialog_comment;
    }

    @Override
    protected void onCancel() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.ask_tv_name)).setText("评价 " + getArguments().getString("DR_NAME"));
        // Kept in fields because initEvent, which runs after initView, reads them on submit.
        score = view.findViewById(R.id.ask_rb_score);
        tags = view.findViewById(R.id.ask_lv_tags);
        // Unchecked cast of the serialized argument to a list of strings; if "DATA" is absent,
        // null is passed to setLabels.
        tags.setLabels((List<String>) getArguments().getSerializable("DATA"));
        tags.setSelectType(LabelsView.SelectType.MULTI);
        submit = view.findViewById(R.id.ask_tv_submit);
    }

    @Override
    protected void initEvent() {
        submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.tagClick(score.getRating(), tags.getSelectLabelDatas());
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
    }

    public interface tagClickListener {
        void tagClick(float score, List<String> data);
    }
}
