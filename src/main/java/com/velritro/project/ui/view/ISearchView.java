package com.velritro.project.ui.view;

import com.velritro.project.base.BaseView;
import com.velritro.project.model.SearchResultModel;

/**
 * Search results with the load-more flag echoed back, plus the BaseView loading callbacks.
 */
public interface ISearchView extends BaseView {
    void onSearchSuccess(SearchResultModel.DataBean dataBean, boolean isLoad);
    void onSearchFailed();
}
