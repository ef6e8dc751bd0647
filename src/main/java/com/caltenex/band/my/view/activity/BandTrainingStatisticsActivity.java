/*
 * Shows heart rate training statistics, either for all training types or for one type given in the
 * launching Intent. The type is stored as an int extra, with -1 meaning all types, and it decides
 * which fragment is created or started. Back handling closes the activity from the first fragment
 * or from a single-type page; otherwise it refreshes the toolbar and lets the base class go back.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.App;
import com.caltenex.band.my.model.ConfigStatusTextEntity;
import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;

import bandfragment.TrainingStatisticsFragment;
import bandfragment.TrainingTypeFragment;
import fragmentbase.BaseBandFragment;
import statusbar.StatusBarStyle;

/**
 * Training statistics
 *
 */
public class BandTrainingStatisticsActivity extends BaseBandStatisticsActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BandTrainingStatisticsActivity.class);
        // -1 is the value meaning all types, and it is the same value getTrainingType returns when
        // the extra is missing.
        intent.putExtra("training_type", -1);
        return intent;
    }

    public static Intent createIntentForType(Context context, int type) {
        Intent intent = new Intent(context, BandTrainingStatisticsActivity.class);
        intent.putExtra("training_type", type);
        return intent;
    }

    private int getTrainingType() {
        // A launch without the extra behaves like createIntent, because the default is -1.
        return getIntent().getIntExtra("training_type", -1);
    }

    @Override
    protected void setupTitle() {
        setToolbarTitle(R.string.heart_rate_training);
    }

    @Override
    protected void loadFragment() {
        // The training type is passed on, so the started fragment knows whether to show one type
        // or all of them.
        startFragment(TrainingStatisticsFragment.newInstanceWithType(getTrainingType()));
    }

    @Override
    public void handleBack() {
        // The activity is closed when getBackStackEntryCount() gives 1 or less, or when a TrainingTypeFragment is on
        // top. Otherwise the toolbar is refreshed before the base back handling runs.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount <= 1) {
            finish();
        } else if(getTopFragment() instanceof TrainingTypeFragment)
            {
                finish();
            } else {
            // The toolbar is refreshed before the base handler pops the fragment.
            refreshToolbar(true);
            super.handleBack();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.translucent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The base setup runs first, then the toolbar is tagged with the exercise key.
        binding.toolbar.toolbar.setTag("data_exercise_nav_back");
    }

    @Override
    protected void applyStatusBarStyle() {
        ConfigStatusTextEntity configStatusTextEntity = App.getConfigStatusTextEntity();
        // If no config entity is loaded, the status bar text style is left as it is.
        if (configStatusTextEntity != null) {
            if (configStatusTextEntity.getExercise()) {
                StatusBarStyle.applyConfiguredTextStyle(this);
            } else {
                StatusBarStyle.applyDefaultTextStyle(this);
            }
        }
    }
    @Override
    protected BaseBandFragment createStatisticsFragment() {
        int trainingType = getTrainingType();
        // For example, createIntentForType with type 3 gives TrainingTypeFragment.newInstance(-1L,
        // 3), while createIntent gives the all-types TrainingStatisticsFragment.
        if (trainingType == -1) {
            return TrainingStatisticsFragment.newInstance();
        } else {
            return TrainingTypeFragment.newInstance(-1L, trainingType);
        }
    }

    @Override
    public int getNavBackColor() {
        return R.color.data_exercise_nav_back;
    }

    @Override
    public int getNavForegroundColor() {
        return R.color.data_exercise_nav_foreground;
    }
}
