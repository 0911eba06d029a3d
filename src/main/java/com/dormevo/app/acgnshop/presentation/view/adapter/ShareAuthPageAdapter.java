/*
 * Adjusts ShareSDK's authorization page: when it is created, its pop-up animation is turned off
 * and the ShareSDK logo is hidden.
 */
package com.dormevo.app.acgnshop.presentation.view.adapter;

import cn.sharesdk.framework.authorize.AuthorizeAdapter;

public class ShareAuthPageAdapter extends AuthorizeAdapter {
    @Override
    public void onCreate() {
        disablePopUpAnimation();
        hideShareSDKLogo();
    }
}
