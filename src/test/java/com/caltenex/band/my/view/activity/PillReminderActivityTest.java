package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.view.component.dialog.TimeSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bandsdk.BandDevice;

/** J22: pill reminders are added (warning at the band's maximum) and edited; the list reloads after each save. */
@RunWith(RobolectricTestRunner.class)
public class PillReminderActivityTest {

    @Test
    public void addsAndEditsReminders() {
        BandDevice.setMaxPillReminderCount(2);
        PillReminderActivity page = Robolectric.setupActivity(PillReminderActivity.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_empty_pills).getVisibility());
        save(page, open(page, R.id.btn_add_pills), "Vitamin D", 8, 0);
        save(page, open(page, R.id.tv_edit), "Iron", 20, 30);
        assertEquals("Vitamin D08:00Iron20:30", listed(page));
        assertNull(ShadowToast.getTextOfLatestToast());
        open(page, R.id.btn_add_pills);
        assertEquals(page.getString(R.string.pill_reminder_max_pill_hint, 2), ShadowToast.getTextOfLatestToast());

        ((ViewGroup) page.findViewById(R.id.rcv_pills_list)).getChildAt(1).performClick();
        AddNewPillActivity edit = started(page);
        assertEquals("Iron", edit.<TextView>findViewById(R.id.et_pill_name).getText().toString());
        assertEquals("20:30", edit.<TextView>findViewById(R.id.tv_pill_time).getText());
        save(page, edit, "Iron", 21, 0);
        assertEquals("Vitamin D08:00Iron21:00", listed(page));
        assertEquals("21:00 Iron", BandDevice.getSentSetting("pill_reminder_2"));
    }

    private static AddNewPillActivity open(PillReminderActivity page, int id) {
        page.findViewById(id).performClick();
        return started(page);
    }

    private static AddNewPillActivity started(PillReminderActivity page) {
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(AddNewPillActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddNewPillActivity.class, intent).setup().get();
    }

    private static void save(PillReminderActivity page, AddNewPillActivity add, String name, int hour, int minute) {
        add.<TextView>findViewById(R.id.et_pill_name).setText(name);
        add.findViewById(R.id.tv_pill_time).performClick();
        ((TimeSelectDialog) ShadowDialog.getLatestDialog()).setTime(hour, minute).getButton(TimeSelectDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_save_pill).performClick();
        shadowOf(page).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String listed(PillReminderActivity page) {
        ViewGroup list = page.findViewById(R.id.rcv_pills_list);
        String text = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            text += ((TextView) row.getChildAt(0)).getText() + "" + ((TextView) row.getChildAt(1)).getText();
        }
        return text;
    }
}
