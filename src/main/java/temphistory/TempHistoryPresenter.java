/*
 * Calendar history presenter for the temperature records: it only hands TimingRecord.TEMP to
 * CalendarHistoryPresenter.
 */
package temphistory;

import com.caltenex.band.my.model.db.TimingRecord;

import presenter.CalendarHistoryPresenter;

public class TempHistoryPresenter extends CalendarHistoryPresenter {
    public TempHistoryPresenter() {
        super(TimingRecord.TEMP);
    }
}
