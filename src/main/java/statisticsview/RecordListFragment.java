/*
 * Shows one page of record text: newInstance puts the text into the arguments bundle under
 * "records", and onCreateView reads it back into a plain TextView created in code, with no layout.
 */
package statisticsview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltenex.band.devia.R;

/** A statistics page: its records, one a line. */
public class RecordListFragment extends Fragment {

    /**
     * The text goes in the arguments bundle, not a field, so it comes back when the system
     * rebuilds the fragment.
     */
    public static RecordListFragment newInstance(String records) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle args = new Bundle();
        args.putString("records", records);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String records = requireArguments().getString("records");
        TextView view = new TextView(getContext());
        // An empty string shows the no-records message; the string must not be null, since isEmpty
        // is called on it directly.
        view.setText(records.isEmpty() ? getString(R.string.no_records) : records);
        return view;
    }
}
