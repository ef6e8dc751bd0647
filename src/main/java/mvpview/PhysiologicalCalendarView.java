/*
 * Calendar screen driven by the physiological calendar presenter. It shows a day's phase and
 * pregnancy chance, the month title, and colored day marks.
 */
package mvpview;

import com.haibin.calendarview.Calendar;

import java.util.Map;

public interface PhysiologicalCalendarView {
    void showPhysiologicalPhase(String phase);

    void showPregnancyChance(String chance);

    void hidePhysiologicalPhase();

    void hidePregnancyChance();

    void showYearMonthTitle(String yearMonthTitle);

    /**
     * Keys are each marked Calendar's toString form.
     */
    void setSchemeDates(Map<String, Calendar> map);
}
