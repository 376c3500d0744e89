/*
 * Shows the detail screen for one record. initView reads the DOCTOR_ID extra that createIntent
 * stores and asks the presenter for page 1. The presenter answers through onDorDesSuccess, which
 * fills the header views, splits the comma-separated skills into labels and gives the answer list
 * to the inner adapter. The id from that response is kept in docID so the ask text can open the
 * next screen through Navigation. Clicks on the back icon and the ask text both reach one handler
 * bound by ButterKnife.
 */
package com.velritro.project.ui.activity.askdoc;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.DorDesModel;
import com.velritro.project.ui.presenter.DorDesPresenter;
import com.velritro.project.ui.view.IDorDesView;
import com.velritro.project.utils.Navigation;
import com.velritro.project.widget.LabelsView;

import java.util.Arrays;
import java.util.List;

/**
 * Describe : 医生的详情页面
 */
public class DocDesActivity extends XActivity<DorDesPresenter> implements IDorDesView {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.iv_doc_des_icon)
    ImageView icon;
    @BindView(R.id.tv_doc_des_name)
    TextView docName;
    @BindView(R.id.tv_doc_des_state)
    TextView desState;
    @BindView(R.id.doc_des_hospital_name)
    TextView hospital;
    @BindView(R.id.tv_doc_des_score)
    TextView score;
    @BindView(R.id.tv_doc_answer_count)
    TextView answerCount;
    @BindView(R.id.tv_quiz_doc)
    TextView quiz;
    @BindView(R.id.tag_doc_des)
    LabelsView tagCloudLayout;
    @BindView(R.id.rv_answer_list)
    RecyclerView recyclerView;
    /**
     * Page number sent with the request. It starts at 1 and nothing here changes it, so only the
     * first page is requested.
     */
    private int page = 1;
    @Override
    protected void initView() {
        title.setText("医生详情");
        // Null when the activity was started without the extra that createIntent sets.
        String docId = getIntent().getStringExtra("DOCTOR_ID");
        mvpPresenter.getDorDes(docId,page);
    }

    @Override
    protected DorDesPresenter createPresenter() { return new DorDesPresenter(this); }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_des;
    }

    @OnClick({R.id.tv_quiz_doc,R.id.iv_title_back})
    void docClick(View view){
        // The ask branch passes docID, which comes from the last successful response, so it is
        // null until onDorDesSuccess has run.
        switch (view.getId()){
            case R.id.iv_title_back : finish();break;

            case R.id.tv_quiz_doc :
                Navigation.getInstance().startAskDorActivity(this,docID);
            break;
        }
    }

    /**
     * Builds the Intent that initView expects, with the id stored under the same DOCTOR_ID key
     * that initView reads.
     */
    public static Intent createIntent(Context context,String docId){
        Intent intent = new Intent(context, DocDesActivity.class);
        intent.putExtra("DOCTOR_ID",docId);
        return intent;
    }

    /**
     * Filled from the response rather than from the intent extra, so the ask button uses the id
     * the server returned.
     */
    private String docID ;
    @Override
    public void onDorDesSuccess(DorDesModel.DataBean model) {
        docName.setText(model.getName());
        // Joins office and professional title with a spaced bar, so office A and title B display
        // as "A  |  B".
        desState.setText(model.getOffices()+"  |  "+model.getProfessional());
        hospital.setText(model.getHospital());
        score.setText(model.getGrade());
        // Shows the size of the answer list in this response, made a string by concatenation;
        // three items display as 3.
        answerCount.setText(model.getList().size()+"");
        docID = model.getId();
        quiz.setText("向"+model.getName()+"提问");

        Glide.with(this).load(model.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(icon);
        // Splitting "a,b" gives the labels a and b, and split drops trailing empty parts such as
        // the one after "a,b,".
        String skills[] = model.getSkilled().split(",");
        tagCloudLayout.setLabels(Arrays.asList(skills));

        // A new layout manager and adapter are installed on every successful response, so a
        // repeated load rebuilds the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DocDesAdapter(model.getList()));
    }

    @Override
    public void onDorDesFailed() {

    }

    /**
     * Read-only adapter over the answer list from the response, where each row shows the title,
     * description, publisher and view count.
     */
    private class DocDesAdapter extends RecyclerView.Adapter<DocDesAdapter.DesViewHolder>{
        private List<DorDesModel.DataBean.ListBean> list;

        public DocDesAdapter(List<DorDesModel.DataBean.ListBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public DesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.des_answer_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull DesViewHolder holder, int position) {
            DorDesModel.DataBean.ListBean bean = list.get(position);
            holder.title.setText(bean.getTitle());
            holder.content.setText(bean.getDescribes());
            holder.user.setText(bean.getPublisher());
            // A browse count of 12 displays as "12人看过".
            holder.count.setText(bean.getBrowseCount() + "人看过");
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
            return list != null ? list.size() : 0 ;
        }

        public class DesViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView content;
            TextView user;
            TextView count;
            /**
             * Looks up the four row views once per holder, so binding a row only sets text.
             */
            public DesViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_title_des);
                content = itemView.findViewById(R.id.tv_content_des);
                user = itemView.findViewById(R.id.user_des);
                count = itemView.findViewById(R.id.tv_count_des);
            }
        }
    }
}
