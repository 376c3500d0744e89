/*
 * Lists questions for one user or one doctor, filtered by solved state, from a single first-page
 * request made in initView. The arguments become request fields, and unset ids are left out. Its
 * public QuestionAdapter also shows AllDrSearchFragment's combined results, so changes to the row
 * layout or the tap behaviour affect both screens.
 */
package com.velritro.project.ui.fragment.dr;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.AnswerModel;
import com.velritro.project.ui.activity.askdoc.AnswerDesActivity;
import com.velritro.project.ui.presenter.MyAnswerPresenter;
import com.velritro.project.ui.view.IAnswerView;
import com.velritro.project.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of MyAnswerActivity: the user's questions (userId) or those a doctor answers (docId), open
 * (type "0") or solved ("1"). A row opens the thread.
 */
public class AnswerFragment extends XFragment<MyAnswerPresenter> implements IAnswerView {
    private RecyclerView list;
    private TextView empty;

    /**
     * Either id may be null or empty, which leaves that filter out of the request.
     */
    public static AnswerFragment newInstance(String userId, String docId, String type) {
        Bundle args = new Bundle();
        args.putString("USER_ID", userId);
        args.putString("DOC_ID", docId);
        args.putString("TYPE", type);
        AnswerFragment fragment = new AnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        list = view.findViewById(R.id.ask_rv_list);
        empty = view.findViewById(R.id.ask_tv_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        Map<String, String> map = new HashMap<>();
        // Only page 1 is ever requested; there is no load-more here.
        map.put("page", "1");
        map.put("issolve", getArguments().getString("TYPE"));
        // Example: newInstance("12", "", "0") sends page=1, issolve=0 and userId=12, with no
        // doctorId key.
        putIfSet(map, "userId", getArguments().getString("USER_ID"));
        putIfSet(map, "doctorId", getArguments().getString("DOC_ID"));
        mPresenter.getData(map);
    }

    /**
     * Skips null and empty values, so the request carries no blank filter.
     */
    private static void putIfSet(Map<String, String> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ask_fragment_list;
    }

    @Override
    protected MyAnswerPresenter createPresenter() {
        return new MyAnswerPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void onAnswerContentSuccess(List<AnswerModel.DataBean> data) {
        // Each result gets a new adapter instead of updating the old one.
        list.setAdapter(new QuestionAdapter(data));
        empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnswerContentFailed() {
        // The list keeps whatever an earlier success showed.
        empty.setVisibility(View.VISIBLE);
    }

    /** Question rows (title, description, time); a tap opens the thread as the logged-in user. */
    public static class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {
        /**
         * The list passed in is kept as given, not copied. Null is allowed and counts as empty.
         */
        private final List<AnswerModel.DataBean> data;

        public QuestionAdapter(List<AnswerModel.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ask_question_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
            AnswerModel.DataBean bean = data.get(position);
            holder.title.setText(bean.getTitle());
            holder.content.setText(bean.getDescribes());
            holder.time.setText(bean.getShowtime());
            // The thread opens with the stored user id, not with an id taken from the question
            // row.
            holder.itemView.setOnClickListener(v -> v.getContext().startActivity(AnswerDesActivity.createIntent(v.getContext(),
                    bean.getId(), SpUtils.getString(v.getContext(), "user_id", ""))));
        }

        @Override
        public int getItemCount() {
            // A null list gives no rows instead of failing.
            return data == null ? 0 : data.size();
        }

        static class QuestionHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView content;
            TextView time;

            /**
             * The three ids must exist in ask_question_item, or these fields stay null.
             */
            QuestionHolder(@NonNull View v) {
                super(v);
                title = v.findViewById(R.id.ask_tv_name);
                content = v.findViewById(R.id.ask_tv_content);
                time = v.findViewById(R.id.ask_tv_time);
            }
        }
    }
}
