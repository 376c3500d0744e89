/*
 * Gathers a shop's profile for one save-or-update request. It holds the owner id, name, address
 * and opening hours, the urls of the licence, door and logo images, the service domain, a gallery
 * image list and the types. Each field is set by its own setter and stays null until then; nothing
 * in the class reads them back.
 */
package com.velritro.project.model.bean;

import java.util.List;

/** Request body of POST api/shop/saveUpdate (shop information). */
public class UpdateShopBean {
    private String userId;
    private String shopName;
    private String address;
    private String businessHours;
    private String businessLicenseUrl;
    private String licenceUrl;
    private String doorHeadUrl;
    private String shopLogo;
    private String serveDomain;
    /**
     * The list reference is stored as handed in, so later changes the caller makes to that same
     * list are seen through this field too.
     */
    private List<String> imgList;
    private String types;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public void setLicenceUrl(String licenceUrl) {
        this.licenceUrl = licenceUrl;
    }

    public void setDoorHeadUrl(String doorHeadUrl) {
        this.doorHeadUrl = doorHeadUrl;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setServeDomain(String serveDomain) {
        this.serveDomain = serveDomain;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
