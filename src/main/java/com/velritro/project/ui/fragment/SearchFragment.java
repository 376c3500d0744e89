/*
 * Shows shop search results for the state passed in the arguments, in a list that loads more on
 * scroll. It starts in default mode, fetching page 1 with an empty keyword. A non-empty query
 * switches to keyword mode, saves the query to history and restarts at page 1. The query comes
 * either from a HomeSearchBean on EventBus or from a tag tapped in the adapter. An empty
 * HomeSearchBean query returns to default mode. SearchPresenter answers through onSearchSuccess or
 * onSearchFailed. These callbacks share page, content, normal, data and type with the request
 * methods, and they decide both the adapter's codes and the footer state.
 */
package com.velritro.project.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.adapter.SearchAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.db.SearchHistoryDataBase;
import com.velritro.project.model.SearchResultModel;
import com.velritro.project.model.bean.HomeSearchBean;
import com.velritro.project.ui.presenter.SearchPresenter;
import com.velritro.project.ui.view.ISearchView;
import com.velritro.project.widget.DefineLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends XFragment<SearchPresenter> implements ISearchView {
    private static final String TAG = "SearchFragment";
    @BindView(R.id.rv_search)
    SwipeMenuRecyclerView searchContent;
    /**
     * Codes handed to the adapter with each data set: 0 and 1 in default mode, 2 after a keyword
     * search, 3 after a failure.
     */
    private List<Integer> type = new ArrayList<>();
    private SearchAdapter searchAdapter;
    private String state = "";
    /**
     * Page of the last request; every new search resets it to 1.
     */
    private int page = 1;
    private String content = "";
    /**
     * True sends requests with an empty keyword; false sends the stored content.
     */
    private boolean normal = true;
    /**
     * Last rendered result: a load-more page is placed after its shops, and onSearchFailed renders
     * it again.
     */
    private SearchResultModel.DataBean data = new SearchResultModel.DataBean();
    private ICallBackValue callBackValue;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity has to implement ICallBackValue, or this cast throws
        // ClassCastException.
        callBackValue = (ICallBackValue) getActivity();
    }

    public interface ICallBackValue {
        public void sendMessageValue(String his);
    }

    public static SearchFragment newInstance(String state) {
        Bundle arguments = new Bundle();
        arguments.putString("STATE", state);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        state = getArguments().getString("STATE");
        // Paired with unregister in onDestroy, so searchAction receives events for the whole
        // fragment lifetime; a view created again finds it registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        searchContent.setVisibility(View.VISIBLE);
        type.clear();
        type.add(0);
        type.add(1);
        searchContent.setLayoutManager(new LinearLayoutManager(getContext()));
        DefineLoadMoreView defineLoadMoreView = new DefineLoadMoreView(getContext());
        searchContent.addFooterView(defineLoadMoreView);
        searchContent.setLoadMoreView(defineLoadMoreView);
        // Pre-increment, so the first scroll to the end asks for page 2 with more set to true.
        searchContent.setLoadMoreListener(() -> loadData(++page, true));
        searchAdapter = new SearchAdapter(getContext());
        searchAdapter.setType(type);
        searchContent.setAdapter(searchAdapter);
        // First fetch: empty keyword, page 1, replacing rather than appending.
        mPresenter.getSearchResult("", state, page, false);

        searchAdapter.setListener(new SearchAdapter.ISearchClickListener() {
            @Override
            public void hisTag(String data) {
                if (callBackValue != null) {
                    callBackValue.sendMessageValue(data);
                }
                // The host is told of the tapped tag first, then the tag is searched like a typed
                // query.
                insertHis(data);
            }
        });
    }

    private void loadData(int page, boolean more) {
        if (normal) { /**当状态为true*/
            mPresenter.getSearchResult("", state, page, more);
        } else {
            mPresenter.getSearchResult(content, state, page, more);
        }
    }

    private void insertHis(String data) {
        content = data;
        normal = false;
        // Marks the list as not empty with more to come, so load-more works again after an earlier
        // query reached its end.
        searchContent.loadMoreFinish(false, true);
        new SearchHistoryDataBase(getContext()).save(data);
        // The assignment both resets page and passes 1, so the next load-more asks for page 2.
        mPresenter.getSearchResult(content, state, page = 1, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.search_fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe
    public void searchAction(HomeSearchBean homeSearchBean) {
        String searchContent = homeSearchBean.getSearchContent();
        // A non-empty string starts a keyword search; an empty one goes back to default mode from
        // page 1.
        if (!searchContent.equals("")) {
            insertHis(searchContent);
        } else {
            type.clear();
            /**当状态为true*/
            normal = true;
            mPresenter.getSearchResult("", state, page = 1, false);
        }
    }

    @Override
    public void onSearchSuccess(SearchResultModel.DataBean dataBean, boolean isLoad) {
        Log.e(TAG, "onSearchSuccess: ");
        // An empty page tells the footer there is no more data; any shops keep load-more open.
        if (dataBean.getShopVo().size() == 0) {
            searchContent.loadMoreFinish(true, false);
        } else {
            searchContent.loadMoreFinish(false, true);
        }
        if (isLoad) {
            // Appending by prepending the old shops to the new page: with 10 shown and 10
            // returned, the list becomes 20 with the old ones first, and that combined list
            // becomes data for the next page.
            dataBean.getShopVo().addAll(0, data.getShopVo());
        }
        data = dataBean;
        type.clear();
        if (normal) {
            type.add(0);
            type.add(1);
            searchAdapter.setSearchData(type, dataBean);
        } else {
            type.add(2);
            searchAdapter.setSearchData(type, dataBean);
        }
    }

    @Override
    public void onSearchFailed() {
        Log.e(TAG, "onSearchFailed: ");
        searchContent.loadMoreFinish(true, false);
        type.clear();
        type.add(3);
        // Keeps the last good data but switches the adapter to code 3.
        searchAdapter.setSearchData(type, data);
    }
}
