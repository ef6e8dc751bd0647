/*
 * Hosts the firmware upgrade flow on a collapsing app bar and picks the first fragment from the
 * launching Intent. The firmware model and the forced-upgrade flag decide between a check, a
 * forced upgrade or a normal upgrade fragment. When RestoreFirmwareProvider reports a restore
 * version, an edit button in the app bar offers a restore, which hides the button and pushes a
 * restore fragment. Back presses are ignored while a forced upgrade is on top.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.databinding.ActivityBandUpgradeBinding;
import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.view.activity.base.BaseActivity2;
import com.caltenex.band.my.view.fragment.HsBandRestoreFragment;

import appbar.CollapsingToolbarHelper;
import firmwarerestore.RestoreFirmwareProvider;

import bandfragment.FirmwareCheckFragment;
import bandfragment.FirmwareUpgradeFragment;
import bandfragment.ForcedUpgradeFragment;

/**
 * Firmware upgrade
 *
 */
public class BandUpgradeActivity extends BaseActivity2<ActivityBandUpgradeBinding> implements View.OnClickListener {
    private void setupAppBar() {
        // The helper links the collapsed and expanded titles to the app bar, so one of them shows
        // depending on how far the bar is collapsed.
        CollapsingToolbarHelper collapsingToolbarHelper = new CollapsingToolbarHelper(binding.bandDataAppbar.appbar);
        collapsingToolbarHelper.bindTitles(binding.bandDataAppbar.tvTitle, binding.bandDataAppbar.tvExpandedTitle);
        setSupportActionBar(binding.bandDataAppbar.toolbar);
    }

    private void setupClickListeners() {
        binding.bandDataAppbar.ivTitleBack.setOnClickListener(this);
        binding.bandDataAppbar.tvEdit.setOnClickListener(this);
    }

    private void setupTitles() {
        binding.bandDataAppbar.tvTitle.setText(R.string.firmware_upgrade_title);
        // Both titles get the same text, so the title reads the same whether the bar is collapsed
        // or expanded.
        binding.bandDataAppbar.tvExpandedTitle.setText(R.string.firmware_upgrade_title);
        binding.bandDataAppbar.ivTitleBack.setImageResource(R.drawable.selector_title_back);
    }

    private void loadFirmwareFragment() {
        BandFirmwareModel bandFirmwareModel = getIntent()
                .getParcelableExtra("firmware_version");
        boolean forcedUpgrade = getIntent().getBooleanExtra("forced_upgrade", false);
        // With no firmware model a check fragment is shown; with a model, forced_upgrade chooses a
        // forced upgrade fragment, which gets only the model's isTpUpgrade flag, or a normal
        // upgrade fragment, which gets the whole model.
        loadRootFragment(R.id.band_upgrade_content,
                bandFirmwareModel == null ? FirmwareCheckFragment.newInstance()
                : forcedUpgrade ? ForcedUpgradeFragment.newInstance(bandFirmwareModel.isTpUpgrade())
                : FirmwareUpgradeFragment.newInstance(bandFirmwareModel));
    }

    private void showRestoreButton() {
        String restoreVersion = getRestoreVersion();
        // A null or empty restore version leaves the edit button in the state the layout gives it.
        if (TextUtils.isEmpty(restoreVersion)) {
            return;
        }
        binding.bandDataAppbar.tvEdit.setVisibility(View.VISIBLE);
        binding.bandDataAppbar.tvEdit.setText(R.string.firmware_restore);
    }

    public static Intent createIntent(Context context, BandFirmwareModel firmwareModel, boolean isForcedUpgrade) {
        Intent intent = new Intent(context, BandUpgradeActivity.class);
        // The model is stored under the key loadFirmwareFragment reads; passing null leads to the
        // check fragment.
        intent.putExtra("firmware_version", firmwareModel);
        intent.putExtra("forced_upgrade", isForcedUpgrade);
        return intent;
    }

    private String getRestoreVersion() {
        // The provider is asked again on each call, so showRestoreButton and restoreFirmware each
        // read the current value.
        return RestoreFirmwareProvider.getRestoreVersion();
    }

    @Override
    public void handleBack() {
        boolean isUpgradeFragment = getTopFragment() instanceof ForcedUpgradeFragment;
        // While a forced upgrade is on top, back presses from the system or the title arrow do
        // nothing, so the user cannot leave mid-upgrade.
        if (!isUpgradeFragment) {
            super.handleBack();
        }
    }

    @Override
    protected View getContentRootView() {
        return getWindow().getDecorView().getRootView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                // The title arrow follows the same rule as the system back press.
                handleBack();
                break;
            case R.id.tv_edit:
                restoreFirmware();
                break;
            default:
        }
    }

    @Override
    protected void initViews() {
        // The app bar is set up before the titles and listeners, and the root fragment is loaded
        // last.
        setupAppBar();
        setupTitles();
        setupClickListeners();
        showRestoreButton();
        loadFirmwareFragment();
    }

    @Override
    protected ActivityBandUpgradeBinding createViewBinding() {
        return ActivityBandUpgradeBinding.inflate(getLayoutInflater());
    }

    public void hideRestoreButton() {
        binding.bandDataAppbar.tvEdit.setVisibility(View.GONE);
    }

    public void restoreFirmware() {
        // The button is hidden first so the restore cannot be started twice from this screen.
        hideRestoreButton();
        startFragment(HsBandRestoreFragment.newInstance(getRestoreVersion()));
    }
}
