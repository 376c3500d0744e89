package com.velritro.project.widget.address.widget;

import com.velritro.project.model.CityModel;
import com.velritro.project.model.DistrictModel;
import com.velritro.project.model.ProvinceModel;

/** Told the province, city and district once a district is picked. */
public interface OnAddressSelectedListener {
    void onAddressSelected(ProvinceModel.DataBean province, CityModel.DataBean city, DistrictModel.DataBean district);
}
