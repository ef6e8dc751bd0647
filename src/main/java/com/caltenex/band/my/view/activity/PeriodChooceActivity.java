/*
 * Edits the start and end time of one period type, do-not-disturb or quick-view, taken from the
 * intent extra. The presenter loads the stored period and pushes it back through updateStartTime
 * and updateEndTime, which also cache the hour and minute so the next picker opens at them. A time
 * picked in TimeSelectDialog goes to the presenter and the label; Save asks the presenter to save,
 * and it replies with a hint or closePage. The presenter's pause, resume and destroy follow the
 * activity's lifecycle.
 */
package com.caltenex.band.my.view.activity;

import toast.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mvpview.PeriodView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.databinding.ActivityPeriodChooceBinding;
import com.caltenex.band.my.model.band.provider.BandPeriodProvider;
import com.caltenex.band.my.view.activity.base.BaseActivity2;
import com.caltenex.band.my.view.component.dialog.TimeSelectDialog;

import timeformat.TimeFormatter;

import presentation.PeriodPresenter;

/**
 * 时间段选择
 */
public class PeriodChooceActivity extends BaseActivity2<ActivityPeriodChooceBinding> implements PeriodView, View.OnClickListener {
    /**
     * Key of the intent extra holding the period type; written by createIntent and read by
     * getPeriodType.
     */
    private static final String EXTRA_PERIOD_TYPE = "period_type";

    /**
     * Cached by updateStartTime and updateEndTime; all four stay 0 until one of them runs, so a
     * picker opened earlier starts at 0:00.
     */
    private int startMinute;
    private int startHour;
    private int endHour;
    private int endMinute;

    private PeriodPresenter presenter = new PeriodPresenter();

    public static Intent newDoNotDisturbIntent(Context context) {
        // updateTitle picks the title from the same type.
        return createIntent(context, BandPeriodProvider.TYPE_DO_NOT_DISTURB);
    }

    public static Intent newQuickViewIntent(Context context) {
        return createIntent(context, BandPeriodProvider.TYPE_QUICK_VIEW);
    }

    /**
     * Both public factories go through here, so the extra key is written in one place.
     */
    private static Intent createIntent(Context context, int periodType) {
        Intent intent = new Intent(context, PeriodChooceActivity.class);
        intent.putExtra(EXTRA_PERIOD_TYPE, periodType);
        return intent;
    }

    @Override
    protected void initViews() {
        bindClickListeners();

        // Set before loadPeriodType, so the presenter's update callbacks have a view to reach.
        presenter.setView(this);

        int periodType = getPeriodType();
        updateTitle(periodType);

        loadPeriodType(periodType);
    }

    @Override
    protected View getContentRootView() {
        return getWindow().getDecorView().getRootView();
    }

    @Override
    protected ActivityPeriodChooceBinding createViewBinding() {
        return ActivityPeriodChooceBinding.inflate(getLayoutInflater());
    }

    private int getPeriodType() {
        // Gives -1 when the activity is started without the extra; updateTitle then sets no title,
        // and -1 is what load and save pass to the presenter.
        return getIntent().getIntExtra(EXTRA_PERIOD_TYPE, -1);
    }

    private void loadPeriodType(int periodType) {
        presenter.loadPeriod(periodType);
    }

    private void bindClickListeners() {
        binding.ivCancel.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.startTime.setOnClickListener(this);
        binding.endTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.tv_save:
                // The type is read from the intent again, so saving uses the same type as loading.
                presenter.savePeriod(getPeriodType());
                break;
            case R.id.start_time:
                // 17 marks the start-time picker and 18 the end-time picker; onTimeSelected routes
                // by these values.
                showTimePicker(startHour, startMinute, 17);
                break;
            case R.id.end_time:
                showTimePicker(endHour, endMinute, 18);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog opens at the given time; pickerType is captured by the listener so the chosen
     * time returns to the right field.
     */
    public void showTimePicker(int defaultHour, int defaultMinute, final int pickerType) {
        new TimeSelectDialog(this)
                .setOnTimeSelectListener(new TimeSelectDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(int hour, int minute) {
                        PeriodChooceActivity.this.onTimeSelected(pickerType, hour, minute);
                    }
                })
                .setTime(defaultHour, defaultMinute)
                .show();
    }

    private void onTimeSelected(int pickerType, int hour, int minute) {
        // The presenter is told first, then the label and cache are updated; any other pickerType
        // is ignored.
        if (pickerType == 17) {
            presenter.setStartTime(hour, minute);
            updateStartTime(hour, minute);
        } else if (pickerType == 18) {
            presenter.setEndTime(hour, minute);
            updateEndTime(hour, minute);
        }
    }

    @Override
    public void updateStartTime(int hour, int minute) {
        // Also called by the presenter after loading, so the cache and label always match the last
        // time shown.
        startHour = hour;
        startMinute = minute;
        String startTime = TimeFormatter.formatTime(this, hour, minute);
        binding.tvStartTime.setText(startTime);
    }

    @Override
    public void updateEndTime(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
        String endTime = TimeFormatter.formatTime(this, hour, minute);
        binding.tvEndTime.setText(endTime);
    }

    @Override
    public void showUnboundHint() {
        ToastUtils.showHint(this, getString(R.string.function_switch_unbound_hint));
    }

    @Override
    public void showCrossDaysHint() {
        ToastUtils.showHint(this, getString(R.string.daily_alarm_quick_view_cross_days));
    }

    @Override
    public void hideDoNotDisturbHint() {
        binding.tvDoNotDisturbHint.setVisibility(View.GONE);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    private void updateTitle(int periodType) {
        // Any other type, including -1, leaves the title the layout already has.
        if (periodType == BandPeriodProvider.TYPE_DO_NOT_DISTURB) {
            binding.tvTitle.setText(R.string.other_settings_do_not_disturb_title);
        } else if (periodType == BandPeriodProvider.TYPE_QUICK_VIEW) {
            binding.tvTitle.setText(R.string.other_settings_quick_view_effective_time);
        }
    }
}
