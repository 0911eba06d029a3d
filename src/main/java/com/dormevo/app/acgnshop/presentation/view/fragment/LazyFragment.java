/*
 * lazyLoad runs only once the view exists and the fragment is marked visible to the user. Both
 * onViewCreated and setUserVisibleHint call doLazyLoad, so whichever comes last triggers it.
 * isPrepared is never reset, so every later visible hint calls lazyLoad again.
 */
package com.dormevo.app.acgnshop.presentation.view.fragment;

import android.os.Bundle;
import android.view.View;

public abstract class LazyFragment extends BaseFragment {
    protected boolean isPrepared = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        doLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
            doLazyLoad();
        } else {
            onInvisible();
        }
    }

    protected void doLazyLoad() {
        if (isPrepared && getUserVisibleHint()) {
            lazyLoad();
        }
    }

    protected void onVisible() {}

    protected void onInvisible() {}

    protected abstract void lazyLoad();
}
