/*
 * Runs paged searches for the attached view and passes each page back with the flag saying whether
 * it was a load-more request.
 */
package com.velritro.project.ui.presenter;

import android.util.Log;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.http.ApiCallback;
import com.velritro.project.model.SearchResultModel;
import com.velritro.project.ui.view.ISearchView;

public class SearchPresenter extends BasePresenter<ISearchView> {

    private final static String TAG = "SearchPresenter";

    public SearchPresenter(ISearchView view) {
        attachView(view);
    }

    /**
     * keyword, status and page go to searchResult unchanged. isloadMore is not sent; it returns
     * with the data, so the view can tell a load-more page from a fresh search.
     */
    public void getSearchResult(String keyword, String status, int page, final boolean isloadMore) {
        addSubscription(apiStores.searchResult(keyword, status, page), new ApiCallback<SearchResultModel>() {
            @Override
            public void onSuccess(SearchResultModel model) {
                Log.e(TAG, "onSuccess: ");
                if (model.getStatus().equals("0") && model.getData() != null) {
                    mView.onSearchSuccess(model.getData(), isloadMore);
                } else {
                    mView.onSearchFailed();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request is only logged; the view gets neither callback.
                Log.e(TAG, "onFailure: " + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
