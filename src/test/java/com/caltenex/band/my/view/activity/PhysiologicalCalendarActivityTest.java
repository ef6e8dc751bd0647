/*
 * Tests the period calendar. The provider's last period date is set to 2026-12-01 before the page
 * is built. Each test then turns the month with the date picker and taps days. Each tapped cell's
 * background colour is read back as one digit, and the phase texts and month title are compared
 * with expected values.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;

import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.band.provider.BandPhysiologicalPeriodProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J20 and the phase rules. */
@RunWith(RobolectricTestRunner.class)
public class PhysiologicalCalendarActivityTest {
    private PhysiologicalCalendarActivity page;

    private void open() {
        // The date goes into the provider before the activity is built, so the page has it from
        // setup onward.
        BandPhysiologicalPeriodProvider.setLastMenstrualDate(java.sql.Date.valueOf("2026-12-01"));
        page = Robolectric.setupActivity(PhysiologicalCalendarActivity.class);
    }

    private void pick(int year, int month) {
        page.findViewById(R.id.tv_year_month).performClick();
        var dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The helpers take a 1-based month, but DatePickerDialog counts months from 0, so December
        // is passed as 11.
        dialog.updateDate(year, month - 1, 1);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // This runs whatever the OK button posted to the main thread, so the grid and title are
        // updated before any cell is read.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each digit is the index of the cell colour in the list: 0 none, 1 menstrual, 2 fertile, 3
     * ovulation. A colour that is not in the list gives -1.
     */
    private String tap(int... days) {
        List<Integer> colours = List.of(0, page.getColor(R.color.calendar_menstrual),
                page.getColor(R.color.calendar_fertile), page.getColor(R.color.calendar_ovulation));
        String marks = "";
        for (int day : days) {
            ArrayList<View> cells = new ArrayList<>();
            page.findViewById(R.id.cv_physiologcal).findViewsWithText(cells, "" + day, View.FIND_VIEWS_WITH_TEXT);
            cells.get(0).performClick(); // 5 precedes 15, 25
            marks += colours.indexOf(((ColorDrawable) cells.get(0).getBackground()).getColor());
        }
        return marks;
    }

    private CharSequence text(int id) {
        return page.<TextView>findViewById(id).getText();
    }

    @Test
    public void marksPhasesPickerAndToday() {
        page = Robolectric.setupActivity(PhysiologicalCalendarActivity.class);
        // The page is checked here before open() sets a date on the provider.
        assertFalse(page.findViewById(R.id.rl_physiological_phase).isShown());
        open();
        pick(2026, 12);
        // Day 5 is 1 and day 6 is 0, which puts the end of the period on day 5. Days 9 and 10 (0,
        // 2) and 19 and 20 (2, 0) mark the edges of the fertile window, and day 15 gives 3. Day 15
        // is tapped last so the phase panel shows it.
        assertEquals("1002203", tap(5, 6, 9, 10, 19, 20, 15));
        assertEquals("Ovulation day, Very high",
                text(R.id.tv_physiological_phase) + ", " + text(R.id.tv_pregnancy_chance));
        // A month far from the period shows only in the title, formatted as yyyy-MM.
        pick(2030, 6);
        assertEquals("2030-06", text(R.id.tv_year_month));
        // YearMonth.toString is also yyyy-MM, so "today" must bring the title back to the current
        // month.
        page.findViewById(R.id.tv_title_today).performClick();
        assertEquals("" + java.time.YearMonth.now(), text(R.id.tv_year_month));
    }

    @Test
    public void periodsRepeatAcrossMonths() {
        // The marks fit a 28-day cycle. Dec 1 plus 28 days is Dec 29, so Jan 2 is the fifth period
        // day and Jan 3 the first day after it. Dec 1 minus 28 days is Nov 3, and 14 days later
        // comes the ovulation day, Nov 17.
        open();
        pick(2027, 1);
        assertEquals("10", tap(2, 3));
        pick(2026, 11);
        assertEquals("3", tap(17));
    }
}
