/*
 * Screen with only a layout: it is injected through the activity component, binds nothing, and
 * initEventAndData has no work.
 */
package com.yc.jlhxin.beans.activity;

import com.yc.jlhxin.R;
import com.yc.jlhxin.base.BaseActivity;

public class TestActivity2 extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_test2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
    }
}
