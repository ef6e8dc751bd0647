/*
 * Lists the rows TrainingRecordProxy.getTotals returns for the fragment's type, one text line
 * each, with type names coming from BaseBandFragment. Tapping a row opens TrainingTypeFragment for
 * that row's type.
 */
package bandfragment;

import android.view.View;
import android.widget.ListView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.db.proxy.TrainingRecordProxy;
import com.caltenex.band.my.view.activity.base.BaseActivity2;

import java.util.List;

import fragmentbase.BaseBandFragment;

/** Count and total minutes of the trainings per type; a type opens its trainings. */
public class TrainingStatisticsFragment extends BaseBandFragment {

    public static TrainingStatisticsFragment newInstance() {
        return newInstanceWithType(-1);
    }

    public static TrainingStatisticsFragment newInstanceWithType(int type) {
        return withType(new TrainingStatisticsFragment(), type);
    }

    @Override
    protected List<long[]> loadRows() {
        return TrainingRecordProxy.getTotals(getType());
    }

    @Override
    protected String getRowText(long[] row) {
        // Row layout: [0] the type, whose name leads the text, then [1] and [2] filled into
        // training_total.
        return getString(R.string.training_total, getTypeName(row[0]), row[1], row[2]);
    }

    /**
     * The tapped row's type, row[0], is narrowed to int; the id argument is -1L.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ((BaseActivity2<?>) requireActivity())
                .startFragment(TrainingTypeFragment.newInstance(-1L, (int) rows.get(position)[0]));
    }
}
