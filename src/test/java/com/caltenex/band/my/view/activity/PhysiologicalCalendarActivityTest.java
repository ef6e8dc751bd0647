package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.band.provider.BandPhysiologicalPeriodProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * J20 (last date 1 Dec 2026, period 5, cycle 28), then the phase rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PhysiologicalCalendarActivityTest {
    private PhysiologicalCalendarActivity page;

    private void open() {
        BandPhysiologicalPeriodProvider.setLastMenstrualDate(new GregorianCalendar(2026, 11, 1).getTime());
        BandPhysiologicalPeriodProvider.setMenstrualPeriod(5);
        BandPhysiologicalPeriodProvider.setPhysiologicalCycle(28);
        page = Robolectric.setupActivity(PhysiologicalCalendarActivity.class);
    }

    private void pick(int year, int month) {
        page.findViewById(R.id.tv_year_month).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getDatePicker().updateDate(year, month - 1, 20);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView day(int day) {
        ArrayList<View> cells = new ArrayList<>();
        page.findViewById(R.id.cv_physiologcal).findViewsWithText(cells, "" + day, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) cells.stream().filter(c -> ((TextView) c).getText().equals("" + day)).findFirst().get();
    }

    private void assertMarks(int colour, int... days) {
        for (int d : days) {
            assertEquals(colour == 0 ? 0 : page.getColor(colour), ((ColorDrawable) day(d).getBackground()).getColor());
        }
    }

    private String text(int id) {
        return page.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void marksPhasesPickerAndToday() {
        open();
        pick(2026, 12);
        assertEquals("2026-12", text(R.id.tv_year_month));
        assertMarks(R.color.calendar_menstrual, 1, 5);
        assertMarks(R.color.calendar_fertile, 10, 14, 16, 19);
        assertMarks(R.color.calendar_ovulation, 15);
        assertMarks(0, 6, 9, 20, 28);
        day(15).performClick();
        assertEquals("Ovulation day", text(R.id.tv_physiological_phase));
        assertEquals("Very high", text(R.id.tv_pregnancy_chance));
        day(3).performClick();
        assertEquals("Menstrual period", text(R.id.tv_physiological_phase));
        assertEquals("Low", text(R.id.tv_pregnancy_chance));

        pick(2030, 6);
        page.findViewById(R.id.tv_title_today).performClick();
        assertEquals(String.format("%tY-%<tm", new GregorianCalendar()), text(R.id.tv_year_month));
    }

    @Test
    public void noMarksWithoutLastDateAndPeriodsRepeatAcrossMonths() {
        page = Robolectric.setupActivity(PhysiologicalCalendarActivity.class);
        day(15).performClick();
        assertMarks(0, 1, 15);
        assertEquals(View.GONE, page.findViewById(R.id.rl_physiological_phase).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_pregnancy_chance).getVisibility());

        open();
        pick(2027, 1);
        assertMarks(R.color.calendar_menstrual, 1, 2);
        assertMarks(0, 3);
        assertMarks(R.color.calendar_ovulation, 12);
        pick(2026, 11);
        assertMarks(R.color.calendar_menstrual, 3, 7);
        assertMarks(R.color.calendar_ovulation, 17);
    }
}
