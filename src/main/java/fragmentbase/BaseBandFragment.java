/*
 * Base of list fragments that show one text line per row. A subclass supplies loadRows and
 * getRowText. onViewCreated loads the rows, turns each into text in order, and sets a simple
 * ArrayAdapter. withType and getType pass an integer type through the fragment arguments.
 */
package fragmentbase;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

import com.caltenex.band.devia.R;

import java.util.ArrayList;
import java.util.List;

/** A list with a text per loaded row. */
public abstract class BaseBandFragment extends ListFragment {
    /**
     * Built in the same order as the adapter texts, so list position i is rows.get(i).
     */
    protected List<long[]> rows;

    /**
     * The type goes into the arguments Bundle under "type", so getType can read it back after the
     * fragment is recreated.
     */
    protected static <F extends BaseBandFragment> F withType(F fragment, int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    protected int getType() {
        return requireArguments().getInt("type");
    }

    protected String getTypeName(long type) {
        // The long is cast to int and used directly as an index, so it must lie within
        // training_type_array.
        return getResources().getStringArray(R.array.training_type_array)[(int) type];
    }

    protected abstract List<long[]> loadRows();

    protected abstract String getRowText(long[] row);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows load on every view creation, so returning to the fragment reloads them.
        rows = loadRows();
        List<String> texts = new ArrayList<>();
        for (long[] row : rows) {
            texts.add(getRowText(row));
        }
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, texts));
    }
}
