/*
 * Calendar history presenter for the stress records: it only hands TimingRecord.STRESS to
 * CalendarHistoryPresenter.
 */
package stresshistory;

import com.caltenex.band.my.model.db.TimingRecord;

import presenter.CalendarHistoryPresenter;

public class StressHistoryPresenter extends CalendarHistoryPresenter {
    public StressHistoryPresenter() {
        super(TimingRecord.STRESS);
    }
}
