package statisticsview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.db.TimingRecord;

/**
 * A statistics page: the records of a table from one time up to, not including, another.
 */
public class RecordListFragment extends Fragment {

    public static RecordListFragment newInstance(String table, long from, long to) {
        Bundle args = new Bundle();
        args.putString("table", table);
        args.putLongArray("range", new long[]{from, to});
        RecordListFragment fragment = new RecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long[] range = requireArguments().getLongArray("range");
        StringBuilder text = new StringBuilder();
        for (TimingRecord record : TimingRecord.query(requireArguments().getString("table"), range[0], range[1])) {
            text.append(String.format("%1$tm-%1$td %1$tR   %2$.1f\n", record.time, record.value));
        }
        TextView view = new TextView(getContext());
        view.setPadding(48, 24, 48, 24);
        view.setText(text.length() == 0 ? getString(R.string.no_records) : text);
        return view;
    }
}
