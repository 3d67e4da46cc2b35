/*
 * Fragment that only inflates fragment_more; it takes part in BaseLazyFragment's lazy-load cycle
 * but does nothing when loaded or hidden.
 */
package com.yc.jlhxin.beans.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yc.jlhxin.R;
import com.yc.jlhxin.base.BaseLazyFragment;
import com.yc.jlhxin.beans.present.EmptyPresenter;

public class MoreFragment extends BaseLazyFragment<EmptyPresenter> {
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initLazyData() {
    }

    @Override
    protected void onInvisible() {
    }
}
