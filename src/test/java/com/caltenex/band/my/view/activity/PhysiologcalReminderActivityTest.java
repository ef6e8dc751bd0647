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

/**
 * J19: the reminder switches show the stored states and are saved when the page is left.
 */
@RunWith(RobolectricTestRunner.class)
public class PhysiologcalReminderActivityTest {

    @Test
    public void switchesAreSavedOnLeavingAndShownOnReopening() {
        ActivityController<PhysiologcalReminderActivity> first =
                Robolectric.buildActivity(PhysiologcalReminderActivity.class).setup();
        PhysiologcalReminderActivity page = first.get();
        assertFalse(page.<SwitchButton>findViewById(R.id.sbtn_menstrual_reminder).isChecked());
        page.<SwitchButton>findViewById(R.id.sbtn_menstrual_reminder).performClick();
        page.<SwitchButton>findViewById(R.id.sbtn_ovulation_day_reminder).performClick();
        page.findViewById(R.id.iv_title_back).performClick();
        first.pause().stop().destroy();

        page = Robolectric.buildActivity(PhysiologcalReminderActivity.class).setup().get();
        assertTrue(page.<SwitchButton>findViewById(R.id.sbtn_menstrual_reminder).isChecked());
        assertFalse(page.<SwitchButton>findViewById(R.id.sbtn_ovulation_reminder).isChecked());
        assertTrue(page.<SwitchButton>findViewById(R.id.sbtn_ovulation_day_reminder).isChecked());
        assertFalse(page.<SwitchButton>findViewById(R.id.sbtn_end_of_ovulation).isChecked());
    }
}
