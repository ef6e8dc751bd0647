/*
 * Lists the trainings that TrainingRecordProxy.getByType returns for the fragment's type, one text
 * line each.
 */
package bandfragment;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.db.proxy.TrainingRecordProxy;

import java.text.DateFormat;
import java.util.List;

import fragmentbase.BaseBandFragment;

/** The trainings of one type, newest first. */
public class TrainingTypeFragment extends BaseBandFragment {

    /** @param id unused: the list shows every training of the type */
    public static TrainingTypeFragment newInstance(long id, int type) {
        return withType(new TrainingTypeFragment(), type);
    }

    @Override
    protected List<long[]> loadRows() {
        return TrainingRecordProxy.getByType(getType());
    }

    @Override
    protected String getRowText(long[] row) {
        // row[1] goes in as a Long, which DateFormat formats as epoch milliseconds, in short date
        // and time style for the default locale.
        return getString(R.string.training_item, getTypeName(row[0]),
                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(row[1]), row[2]);
    }
}
