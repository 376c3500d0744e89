package com.velritro.project.ui.view;

import com.velritro.project.model.AddressModel;

/**
 * 收获地址列表
 */

public interface IAddressView {
    /**
     * Both outcomes pass isload back, so callers can tell the two kinds of request apart.
     */
    void onAddressSuccess(AddressModel model, boolean isload);
    void onAddressFailed(boolean isload);
}
