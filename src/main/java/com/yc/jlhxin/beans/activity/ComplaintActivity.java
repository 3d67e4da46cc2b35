/*
 * Complaint screen whose only logic is the submit handler; injection, layout and binding come from
 * BaseActivity.
 */
package com.yc.jlhxin.beans.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lq.lianjibusiness.base_libary.utils.ToastUtil;
import com.yc.jlhxin.R;
import com.yc.jlhxin.base.BaseActivity;

/**
 * The complaint form: an empty text asks for one; a filled one thanks the user and closes.
 */
public class ComplaintActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    protected int getLayout() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // trim() makes input of only spaces or new lines count as empty, so the toast asks for
        // content and the screen stays open.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtil.showToast("请输入投诉内容");
            return;
        }
        ToastUtil.showToast("感谢您的反馈，我们会尽快处理");
        // Closes after the thank-you toast, which uses the application context and so still shows
        // after the screen is gone.
        finish();
    }
}
