/*
 * Edits a band time period held in four fields. loadPeriod reads the stored period into them and
 * shows it. setStartTime and setEndTime change them as the user picks times. savePeriod checks
 * them and writes them back.
 */
package presentation;

import com.caltenex.band.my.model.band.provider.BandPeriodProvider;

import bandsdk.BandDevice;
import mvpview.PeriodView;

/**
 * Loads, edits and saves a do-not-disturb (type 1) or quick-view (type 2) period.
 */
public class PeriodPresenter extends BasePresenter<PeriodView> {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public void loadPeriod(int type) {
        // The array holds start hour, start minute, end hour, end minute.
        int[] period = BandPeriodProvider.getPeriod(type);
        // Storing the loaded values means a save with no edits writes the same period back.
        setStartTime(period[0], period[1]);
        setEndTime(period[2], period[3]);
        view.updateStartTime(startHour, startMinute);
        view.updateEndTime(endHour, endMinute);
        // The do-not-disturb hint is hidden only for the quick-view type.
        if (type == BandPeriodProvider.TYPE_QUICK_VIEW) {
            view.hideDoNotDisturbHint();
        }
    }

    public void setStartTime(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setEndTime(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    /**
     * Needs a bound band; a quick-view period must end after it starts on the same day.
     */
    public void savePeriod(int type) {
        if (!BandDevice.isBound()) {
            view.showUnboundHint();
        } else if (type == BandPeriodProvider.TYPE_QUICK_VIEW
                && endHour * 60 + endMinute <= startHour * 60 + startMinute) {
            // Times compare as minutes since midnight. Start 22:00 (1320) with end 07:00 (420)
            // lands here, and so do equal times. A do-not-disturb period skips this check, so it
            // may cross midnight.
            view.showCrossDaysHint();
        } else {
            // The page closes only after a successful write call.
            BandPeriodProvider.setPeriod(type, startHour, startMinute, endHour, endMinute);
            view.closePage();
        }
    }
}
