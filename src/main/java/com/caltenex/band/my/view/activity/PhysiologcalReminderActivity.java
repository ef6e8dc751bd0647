/*
 * Shows four reminder switches whose states the presenter loads and applies through the
 * set...Checked callbacks, and hands their current states to the presenter when the activity is
 * destroyed. There is no save button; leaving by the title back arrow or otherwise ends in
 * onDestroy, which reads the switches.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mvpview.PhysiologicalReminderView;

import com.caltenex.band.my.databinding.ActivityPhysiologcalReminderBinding;
import com.caltenex.band.my.view.activity.base.BaseActivity2;

import presentation.PhysiologicalReminderPresenter;

/**
 * 生理提醒设置
 */
public class PhysiologcalReminderActivity extends BaseActivity2<ActivityPhysiologcalReminderBinding>
        implements PhysiologicalReminderView {

    private PhysiologicalReminderPresenter presenter = new PhysiologicalReminderPresenter();

    public static Intent newIntent(Context context) {
        return new Intent(context, PhysiologcalReminderActivity.class);
    }

    @Override
    protected void initViews() {
        presenter.setView(this);
        // Loaded after setView, so the presenter's set...Checked calls reach this view.
        presenter.loadReminderSettings();

        binding.ivTitleBack.setOnClickListener((v) -> {
            onBackClicked(v);
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected View getContentRootView() {
        return getWindow().getDecorView().getRootView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on each destroy, so the switch states are handed over whenever the screen goes
        // away, including when Android recreates it.
        saveReminderSettings();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void saveReminderSettings() {
        // The four states are read here and passed in this order: menstrual, ovulation, ovulation
        // day, end of ovulation.
        boolean isMenstrualChecked = binding.sbtnMenstrualReminder.isChecked();
        boolean isOvulationChecked = binding.sbtnOvulationReminder.isChecked();
        boolean isOvulationDayChecked = binding.sbtnOvulationDayReminder.isChecked();
        boolean isEndOfOvulationChecked = binding.sbtnEndOfOvulation.isChecked();

        presenter.saveReminderSettings(
                isMenstrualChecked,
                isOvulationChecked,
                isOvulationDayChecked,
                isEndOfOvulationChecked
        );
    }

    @Override
    public void setMenstrualReminderChecked(boolean isChecked) {
        // Each setter changes one switch through setCheckedNoEvent rather than setChecked.
        binding.sbtnMenstrualReminder.setCheckedNoEvent(isChecked);
    }

    @Override
    protected ActivityPhysiologcalReminderBinding createViewBinding() {
        return ActivityPhysiologcalReminderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEndOfOvulationChecked(boolean isChecked) {
        binding.sbtnEndOfOvulation.setCheckedNoEvent(isChecked);
    }

    @Override
    public void setOvulationDayReminderChecked(boolean isChecked) {
        binding.sbtnOvulationDayReminder.setCheckedNoEvent(isChecked);
    }

    @Override
    public void setOvulationReminderChecked(boolean isChecked) {
        binding.sbtnOvulationReminder.setCheckedNoEvent(isChecked);
    }

}
