/*
 * Turns the stored last menstrual date, period length and cycle length into a phase for each day.
 * loadSettings reads them into fields on each call, days maps a date to a local day number, and
 * phase maps a day number to 0 to 3 by its place in the cycle. loadCalendarRange colors every
 * phased day of a month range, and loadSelectedDay shows one day's texts. phase needs the fields
 * set by a successful loadSettings, so both callers check its result first.
 */
package presentation;

import android.content.Context;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.band.provider.BandPhysiologicalPeriodProvider;
import com.haibin.calendarview.Calendar;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import mvpview.PhysiologicalCalendarView;

/**
 * From the stored last menstrual date, period and cycle: the menstrual, fertile and ovulation days,
 * and a day's phase and pregnancy chance. Periods repeat by the cycle, before the last date too.
 */
public class PhysiologicalCalendarPresenter extends BasePresenter<PhysiologicalCalendarView> {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Local day number of the last menstrual date, which is day 0 of its cycle.
     */
    private long firstDay;
    private int period;
    private int cycle;

    public void loadMonthData(Context context, int year, int month) {
        view.showYearMonthTitle(context.getString(R.string.calendar_year_month, year, month));
    }

    // Marks every month from min's to max's.
    public void loadCalendarRange(Context context, Calendar min, Calendar max) {
        Map<String, Calendar> map = new HashMap<>();
        // Indexed by phase; slot 0 is filler because phase 0 days get no mark.
        int[] colors = {0, context.getColor(R.color.calendar_menstrual), context.getColor(R.color.calendar_fertile),
                context.getColor(R.color.calendar_ovulation)};
        if (loadSettings()) {
            int end = max.getYear() * 12 + max.getMonth();
            // m is year*12 plus the 0-based month, and the view's months run 1 to 12, hence the
            // -1. end is max's index plus one, so max's month is included. Example: November of
            // year Y to February of Y+1 covers four months.
            for (int m = min.getYear() * 12 + min.getMonth() - 1; m < end; m++) {
                long first = days(new GregorianCalendar(m / 12, m % 12, 1).getTime());
                // Counts days from the first of this month to the first of the next; month 12 in
                // 0-based form rolls to January of the next year. Going through days() keeps a
                // daylight-saving change from shortening a 30-day month.
                int length = (int) (days(new GregorianCalendar(m / 12, m % 12 + 1, 1).getTime()) - first);
                for (int d = 1; d <= length; d++) {
                    int phase = phase(first + d - 1);
                    if (phase > 0) {
                        // The calendar library's months start at 1, so m % 12 + 1.
                        Calendar mark = new Calendar(m / 12, m % 12 + 1, d);
                        mark.setSchemeColor(colors[phase]);
                        map.put(mark.toString(), mark);
                    }
                }
            }
        }
        view.setSchemeDates(map);
    }

    public void loadSelectedDay(Context context, Calendar calendar) {
        if (!loadSettings()) {
            view.hidePhysiologicalPhase();
            view.hidePregnancyChance();
            return;
        }
        // GregorianCalendar months start at 0, hence the view's month minus 1.
        int phase = phase(days(new GregorianCalendar(calendar.getYear(), calendar.getMonth() - 1,
                calendar.getDay()).getTime()));
        // phase 0 to 3 indexes both string arrays, so each needs four entries.
        view.showPhysiologicalPhase(context.getResources().getStringArray(R.array.calendar_phases)[phase]);
        view.showPregnancyChance(context.getResources().getStringArray(R.array.calendar_chances)[phase]);
    }

    // Days since 1970 to the date where the user lives.
    private static long days(Date date) {
        // The zone offset at that instant is added before dividing, so day boundaries fall at
        // local midnight. At UTC+8, local midnight is 16:00 UTC the day before, and adding 8 hours
        // makes it an exact multiple of DAY.
        return (date.getTime() + TimeZone.getDefault().getOffset(date.getTime())) / DAY;
    }

    // Reads the settings; false when no last menstrual date is stored.
    private boolean loadSettings() {
        // Read on every call, so changes made on the settings screen appear on the next load.
        Date last = BandPhysiologicalPeriodProvider.getLastMenstrualDate();
        if (last != null) {
            firstDay = days(last);
            period = BandPhysiologicalPeriodProvider.getMenstrualPeriod();
            cycle = BandPhysiologicalPeriodProvider.getPhysiologicalCycle();
        }
        return last != null;
    }

    // 0 other days, 1 menstrual, 2 fertile, 3 ovulation day.
    private int phase(long day) {
        // Java's % keeps the sign, so days before the last date give a negative remainder. Adding
        // cycle and taking % again maps it into 0 to cycle-1. Example: cycle 28, three days
        // before: -3 becomes 25.
        int dayOfCycle = (int) ((day - firstDay) % cycle + cycle) % cycle;
        // Ovulation falls 14 days before the next period; the fertile window runs from 5 days
        // before it to 4 days after it.
        int ovulation = cycle - 14;
        // Checked first, so menstrual days win where the fertile window overlaps them. With period
        // 5 and cycle 28: days 0 to 4 are menstrual, day 14 is ovulation, and days 9 to 18 are
        // fertile.
        if (dayOfCycle < period) {
            return 1;
        }
        return dayOfCycle == ovulation ? 3 : dayOfCycle >= ovulation - 5 && dayOfCycle <= ovulation + 4 ? 2 : 0;
    }
}
