/*
 * Adds a combined search result to the list callbacks inherited from IDorListView.
 */
package com.velritro.project.ui.view;

import com.velritro.project.model.DrSearchAllModel;

public interface ISearchDrView extends IDorListView {
    void onDrSearchAllSuccess(DrSearchAllModel.DataBean data);
    void onDrSearchAllFailed();
}
