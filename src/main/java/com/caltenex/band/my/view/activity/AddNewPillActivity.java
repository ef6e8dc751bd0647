/*
 * Screen for adding or editing one pill reminder. The intent's id extra chooses a fresh reminder
 * or loads the stored one. A time dialog edits its minute count, and save reads the typed name,
 * stores the reminder, sends it to the band, reports RESULT_OK and closes.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.databinding.ActivityAddNewPillBinding;
import com.caltenex.band.my.model.db.PillReminder;
import com.caltenex.band.my.view.activity.base.BaseActivity2;
import com.caltenex.band.my.view.component.dialog.TimeSelectDialog;

import bandsdk.BandDevice;

/** Adds a pill reminder, or edits the one of the given id; saves it, sends it to the band, returns RESULT_OK. */
public class AddNewPillActivity extends BaseActivity2<ActivityAddNewPillBinding> {
    private static final String EXTRA_ID = "id";

    public static Intent newAddIntent(Context context) {
        return new Intent(context, AddNewPillActivity.class);
    }

    public static Intent newEditIntent(Context context, long id) {
        return newAddIntent(context).putExtra(EXTRA_ID, id);
    }

    @Override
    protected ActivityAddNewPillBinding createViewBinding() {
        return ActivityAddNewPillBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // A missing extra gives 0, the same value PillReminder uses for "not stored", so it
        // selects add mode.
        long id = getIntent().getLongExtra(EXTRA_ID, 0);
        PillReminder pill = id == 0 ? new PillReminder() : PillReminder.load(id);
        binding.etPillName.setText(pill.getName());
        binding.tvPillTime.setText(pill.getTimeText());
        // The dialog gets the minute count split into hour and minute, e.g. 545 becomes 9 and 5.
        binding.tvPillTime.setOnClickListener(v -> new TimeSelectDialog(this)
                .setTime(pill.getTime() / 60, pill.getTime() % 60)
                .setOnTimeSelectListener((hour, minute) -> {
                    // Recombines the pick, e.g. 14 and 30 become 870, and refreshes the label as
                    // "14:30".
                    pill.setTime(hour * 60 + minute);
                    binding.tvPillTime.setText(pill.getTimeText());
                })
                .show());
        binding.btnSavePill.setOnClickListener(v -> {
            pill.setName(binding.etPillName.getText().toString());
            // Saving first matters: for a new reminder the id comes from the insert and is part of
            // the band key sent next.
            pill.save();
            // E.g. id 3 sends key "pill_reminder_3" with text "08:00 Vitamin D".
            BandDevice.send("pill_reminder_" + pill.getId(), pill.getTimeText() + " " + pill.getName());
            setResult(RESULT_OK);
            finish();
        });
    }
}
