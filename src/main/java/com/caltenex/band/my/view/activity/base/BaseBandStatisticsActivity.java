/*
 * Statistics screen layout: a toolbar coloured by the subclass over a fragment container.
 * initViews colours the toolbar, sets the title and asks the subclass to load its fragment. The
 * first startFragment call becomes the root in fl_content, and later calls push over it, so Back
 * returns to the root and then closes the screen.
 */
package com.caltenex.band.my.view.activity.base;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.databinding.ActivityBandStatisticsBinding;

import fragmentbase.BaseBandFragment;

/** A coloured toolbar over a fragment container whose root is the first fragment started. */
public abstract class BaseBandStatisticsActivity extends BaseActivity2<ActivityBandStatisticsBinding> {
    /**
     * Marks that the root fragment is in place, so only the first startFragment call goes to
     * loadRootFragment.
     */
    private boolean rootLoaded;

    protected abstract void setupTitle();

    protected abstract void loadFragment();

    protected abstract BaseBandFragment createStatisticsFragment();

    public abstract int getNavBackColor();

    public abstract int getNavForegroundColor();

    @Override
    protected ActivityBandStatisticsBinding createViewBinding() {
        return ActivityBandStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The toolbar is coloured and titled before the fragment loads.
        refreshToolbar(true);
        loadFragment();
    }

    @Override
    public void startFragment(Fragment fragment) {
        if (rootLoaded) {
            super.startFragment(fragment);
        } else {
            rootLoaded = true;
            loadRootFragment(R.id.fl_content, fragment);
        }
    }

    protected void setToolbarTitle(int titleId) {
        binding.toolbar.tvToolbarTitle.setText(titleId);
    }

    protected void refreshToolbar(boolean withTitle) {
        // Back colour is a resource id used as a background. The foreground id is resolved to a
        // colour for the title text.
        binding.toolbar.toolbar.setBackgroundResource(getNavBackColor());
        binding.toolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, getNavForegroundColor()));
        if (withTitle) {
            setupTitle();
        }
    }
}
