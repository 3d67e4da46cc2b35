/*
 * Single-fragment screen: after BaseActivity has injected and bound it, initEventAndData adds a
 * new MoreFragment into fl_more.
 */
package com.yc.jlhxin.beans.activity;

import com.yc.jlhxin.R;
import com.yc.jlhxin.base.BaseActivity;
import com.yc.jlhxin.beans.fragment.MoreFragment;
import com.yc.jlhxin.beans.present.EmptyPresenter;

import javax.inject.Inject;

public class MoreActivity extends BaseActivity {
    @Inject
    EmptyPresenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_more;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // commit() only schedules the transaction, so the fragment's view appears after onCreate
        // returns.
        getFragmentManager().beginTransaction().add(R.id.fl_more, new MoreFragment()).commit();
    }
}
