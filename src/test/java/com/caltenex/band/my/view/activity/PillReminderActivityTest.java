/*
 * Adds and edits pill reminders with the band capped at two. The test checks the empty view first.
 * It then adds Vitamin D at 08:00 and Iron at 20:30, each through the add page. A third add must
 * be refused with a toast, and editing the second row to 21:00 must keep its name. The test checks
 * both the list rows and the value last sent to the band for the second reminder.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bandsdk.BandDevice;

/** J22: add and edit pill reminders. */
@RunWith(RobolectricTestRunner.class)
public class PillReminderActivityTest {
    private PillReminderActivity page;

    @Test
    public void addsAndEditsReminders() {
        // The cap goes on the stub band before the page is built. With two reminders saved, the
        // add at the third step must then be refused.
        BandDevice.setMaxPillReminderCount(2);
        page = Robolectric.setupActivity(PillReminderActivity.class);
        assertTrue(page.findViewById(R.id.ll_empty_pills).isShown());
        save(page.findViewById(R.id.btn_add_pills), "Vitamin D", 8, 0);
        // The edit button is the opener here, and its result becomes the second row, Iron.
        save(page.findViewById(R.id.tv_edit), "Iron", 20, 30);
        // No toast so far, since both saves stayed within the cap.
        assertNull(ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.btn_add_pills).performClick();
        // A refused add must start no activity at all.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("The band holds at most 2 pill reminders", ShadowToast.getTextOfLatestToast());
        // Only an empty string is appended to the name field, so the name shown on entry is kept
        // and only the time changes, from 20:30 to 21:00.
        save(list().getChildAt(1), "", 21, 0);
        assertEquals("Vitamin D08:00Iron21:00", listed());
        // The stub keeps only the last value per setting, so this shows that the edit overwrote
        // the 20:30 value sent by the add.
        assertEquals("21:00 Iron", BandDevice.getSentSetting("pill_reminder_2"));
    }

    private void save(View opener, String typedName, int hour, int minute) {
        opener.performClick();
        // getNextStartedActivity hands over the Intent the opener started, so the add page is
        // built exactly as the list page asked for it.
        AddNewPillActivity add = Robolectric.buildActivity(AddNewPillActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // append keeps whatever name the page already shows and adds the typed text after it.
        add.<TextView>findViewById(R.id.et_pill_name).append(typedName);
        add.findViewById(R.id.tv_pill_time).performClick();
        ((TimeSelectDialog) ShadowDialog.getLatestDialog()).setTime(hour, minute)
                .getButton(TimeSelectDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.btn_save_pill).performClick();
        // Only the result code goes back to the list page; the result Intent is null. The list
        // therefore has to show what the add page saved without reading a result payload.
        shadowOf(page).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        ShadowLooper.idleMainLooper();
    }

    private ViewGroup list() {
        return page.findViewById(R.id.rcv_pills_list);
    }

    /**
     * Joins the first two text views of every row with no separator, giving for example "Vitamin
     * D" + "08:00".
     */
    private String listed() {
        String text = "";
        for (int i = 0; i < list().getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list().getChildAt(i);
            text += ((TextView) row.getChildAt(0)).getText() + "" + ((TextView) row.getChildAt(1)).getText();
        }
        return text;
    }
}
