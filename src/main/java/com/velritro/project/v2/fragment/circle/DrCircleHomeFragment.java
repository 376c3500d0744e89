/*
 * Shows the doctor-circle home list with load-more, plus three shortcut buttons and a search
 * entry. Requests go to DrCircleHomePresenter.getList with the page as the second argument.
 * onResume asks for page 1 and the load-more listener asks for the next page, and each sets
 * isLoadMore first. onDrCircleSuccess merges the reply into mData, replacing the rows for a first
 * page and appending them on load-more, then hands mData to the adapter. The delete and square
 * callbacks do nothing here.
 */
package com.velritro.project.v2.fragment.circle;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.AskExModel;
import com.velritro.project.model.TopicSqureModel;
import com.velritro.project.ui.activity.askdoc.DocAnsSearchActivity;
import com.velritro.project.utils.Navigation;
import com.velritro.project.v2.adapter.drcircle.DrCircleHomeAdapter;
import com.velritro.project.v2.presenter.DrCircleHomePresenter;
import com.velritro.project.v2.view.IDrCircleHomeView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DrCircleHomeFragment extends XFragment<DrCircleHomePresenter> implements IDrCircleHomeView {

    private static final String TAG = "DrCircleHomeFragment";

    @BindView(R.id.rv_circle_home_c)
    SwipeMenuRecyclerView home;

    private DrCircleHomeAdapter adapter;

    /**
     * Both onResume and load-more request `page`. Load-more raises it; onResume sets it back to 1.
     */
    private int page = 1;
    /**
     * Set true by load-more and reset to false by initView and onResume. It decides whether a
     * non-empty reply appends to mData or replaces it.
     */
    private boolean isLoadMore = false;

    /**
     * Rows shown so far. The same list object goes to the adapter on each successful reply.
     */
    private List<AskExModel> mData = new ArrayList<>();


    @Override
    public void initView() {
        super.initView();
        isLoadMore = false;
        home.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the list's built-in load-more footer. Its state is set by the loadMoreFinish calls
        // in the callbacks below.
        home.useDefaultLoadMore();
        home.setLoadMoreListener(()->{
            isLoadMore = true;
            page += 1;
            // The other arguments are the same fixed values that onResume sends; only the page
            // changes.
            mPresenter.getList("", page, 1, "");

        });
        adapter = new DrCircleHomeAdapter();
        home.setAdapter(adapter);
        view.findViewById(R.id.circle_home_search).setOnClickListener(v -> startActivity(DocAnsSearchActivity.createIntent(getContext())));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the list from page 1 on every resume, not only on first display.
        page = 1;
        isLoadMore = false;
        mPresenter.getList("", page, 1, "");
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.dr_circle_home;
    }

    @Override
    protected DrCircleHomePresenter createPresenter() {
        return new DrCircleHomePresenter(this);
    }

    /**
     * One handler serves three buttons and tells them apart by view id. The experience and answer
     * buttons open the same activity, each with its own label string; the hot button opens the
     * news list.
     */
    @OnClick({R.id.iv_circle_home_experience,R.id.iv_circle_home_answer,R.id.iv_circle_home_hot})
    void drHomeClick(View view){
        switch (view.getId()){
            case R.id.iv_circle_home_answer:
                Navigation.getInstance().startMoreExperAskActivity(getContext(), "求医问药");
                break;
            case R.id.iv_circle_home_experience:
                Navigation.getInstance().startMoreExperAskActivity(getContext(), "经验分享");
                break;
            case R.id.iv_circle_home_hot:
                Navigation.getInstance().startNewsMoreActivity(getContext());
                break;
        }
    }

    @Override
    public void onDrCircleSuccess(List<AskExModel> data) {
        // An empty reply marks the end for the load-more footer and returns before touching mData
        // or the adapter. So an empty page 1 on resume keeps the rows already shown.
        if (data.size() == 0) {
            home.loadMoreFinish(true,false);
            return;
        } else {
            // A non-empty page leaves load-more open for the next request.
            home.loadMoreFinish(false,true);

            if (isLoadMore) {
                mData.addAll(data);
            } else {
                mData.clear();
                mData.addAll(data);
            }
        }
        adapter.setData(mData);
    }

    @Override
    public void onDrCircleFailed() {
        // A failure closes load-more the same way an empty page does and leaves the current rows
        // in place.
        home.loadMoreFinish(true,false);
    }

    @Override
    public void onDeletePublishSuccess() {

    }

    @Override
    public void onDeletePublishFailed(String msg) {

    }

    @Override
    public void onSqureSuccess(List<TopicSqureModel.DataBean> dataBeans) {

    }

    @Override
    public void onSqureFailed() {

    }
}
