/*
 * Success delivers shop types as plain strings; failure passes no detail.
 */
package com.velritro.project.ui.view;

import java.util.List;

public interface ICmView {
    void onShopTypeSuccess(List<String> list);
    void onShopTypeFailed();
}
