/*
 * Web screen: after injection and binding, initEventAndData loads the page named by the intent's
 * url extra into the bound WebView.
 */
package com.yc.jlhxin.beans.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.yc.jlhxin.R;
import com.yc.jlhxin.base.BaseActivity;
import com.yc.jlhxin.beans.present.EmptyPresenter;

import javax.inject.Inject;

/**
 * Shows the page whose address the starting intent carries as the "url" extra.
 */
public class WebActivity extends BaseActivity {
    @Inject
    EmptyPresenter mPresenter;
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Runs after ButterKnife.bind in BaseActivity.onCreate, so web_view is already bound here.
        web_view.loadUrl(getIntent().getStringExtra("url"));
    }
}
