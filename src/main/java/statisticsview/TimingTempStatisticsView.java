/*
 * Contract for a statistics screen: it takes the trend values for a date and its record pages, and
 * names the table it lists, which is temperature by default.
 */
package statisticsview;

import androidx.fragment.app.Fragment;

import com.caltenex.band.my.model.db.TimingRecord;

import java.util.Date;
import java.util.List;

public interface TimingTempStatisticsView {
    void showTrendData(Date date, List<Float> values);

    void setFragments(List<Fragment> fragmentList);

    /** The records shown: the timed temperatures unless the screen says otherwise. */
    default String getRecordTable() {
        return TimingRecord.TEMP;
    }
}
