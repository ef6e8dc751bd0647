/*
 * Shows each pill reminder's name and its "HH:MM" time in one row.
 */
package com.caltenex.band.my.view.adapter;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.db.PillReminder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PillReminderAdapter extends BaseQuickAdapter<PillReminder, BaseViewHolder> {

    public PillReminderAdapter() {
        super(R.layout.item_pill_reminder);
    }

    @Override
    protected void convert(BaseViewHolder holder, PillReminder pillReminder) {
        holder.setText(R.id.tv_pill_name, pillReminder.getName())
                .setText(R.id.tv_pill_time, pillReminder.getTimeText());
    }
}
