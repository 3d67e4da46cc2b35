/*
 * List adapter on BaseQuickAdapter: the constructor fixes the item layout and the data list, and
 * convert writes each string into tv_name as the library binds a row.
 */
package com.yc.jlhxin.beans.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yc.jlhxin.R;

import java.util.List;

/**
 * One tile per word.
 */
public class InvitationDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InvitationDialogAdapter(List<String> data) {
        super(R.layout.invitation_dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
