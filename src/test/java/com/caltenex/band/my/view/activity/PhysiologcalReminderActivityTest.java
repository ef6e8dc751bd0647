/*
 * Checks that the reminder switches on this page outlive the page itself. The test clicks two of
 * the four switches and drives the first instance all the way to destroy. It then builds a second
 * instance and checks that exactly those two are on. A click toggles a switch, so the expected
 * states hold only if all four start off.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltenex.band.devia.R;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J19: the switches are saved on leaving and shown on reopening. */
@RunWith(RobolectricTestRunner.class)
public class PhysiologcalReminderActivityTest {
    /**
     * Reassigned to the reopened instance, so every lookup after the reopen reads the new page.
     */
    private PhysiologcalReminderActivity page;

    private SwitchButton button(int id) {
        return page.findViewById(id);
    }

    @Test
    public void switchesAreSavedOnLeavingAndShownOnReopening() {
        ActivityController<PhysiologcalReminderActivity> first =
                Robolectric.buildActivity(PhysiologcalReminderActivity.class).setup();
        page = first.get();
        button(R.id.sbtn_menstrual_reminder).performClick();
        button(R.id.sbtn_ovulation_day_reminder).performClick();
        // Pause, stop and destroy walk the first page off the screen in the order Android uses.
        // The second instance is a new object, so it can only show what was stored during one of
        // these steps.
        first.pause().stop().destroy();

        // This is a fresh instance taken through create, start and resume, with no link to the
        // first one except stored state.
        page = Robolectric.setupActivity(PhysiologcalReminderActivity.class);
        assertTrue(button(R.id.sbtn_menstrual_reminder).isChecked());
        assertFalse(button(R.id.sbtn_ovulation_reminder).isChecked());
        assertTrue(button(R.id.sbtn_ovulation_day_reminder).isChecked());
        assertFalse(button(R.id.sbtn_end_of_ovulation).isChecked());
    }
}
