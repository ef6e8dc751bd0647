/*
 * Tests the training statistics screen on five inserted trainings. A type of -1 lists totals per
 * type, and clicking a total lists that type's trainings. Back pops a pushed fragment, or closes
 * the screen at its root.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;

import android.widget.ListView;

import com.caltenex.band.my.model.db.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bandfragment.TrainingStatisticsFragment;

/** J27: training totals and a type's trainings. */
@RunWith(RobolectricTestRunner.class)
public class BandTrainingStatisticsActivityTest {
    private BandTrainingStatisticsActivity page;

    @Before
    public void addTrainings() {
        // i / 3 gives types 0, 0, 0, 1, 1, and the last value 10 × (i + 1) gives 10 to 50. Type 0
        // totals 10 + 20 + 30 = 60 over 3 trainings, and type 1 totals 40 + 50 = 90 over 2.
        for (int i = 0; i < 5; i++) {
            AppDatabase.get().execSQL("INSERT INTO training_record VALUES (NULL, ?, ?, ?)",
                    new Object[]{i / 3, i, 10 * (i + 1)});
        }
    }

    private void open(int type) {
        page = Robolectric.buildActivity(BandTrainingStatisticsActivity.class, BandTrainingStatisticsActivity
                .createIntentForType(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private ListView list() {
        return page.findViewById(android.R.id.list);
    }

    private String rows() {
        String rows = "";
        for (int i = 0; i < list().getCount(); i++) {
            rows += list().getItemAtPosition(i) + ";";
        }
        return rows;
    }

    private void back() {
        page.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void totalsPerTypeOpenTheTypeTrainingsWhichBackCloses() {
        // -1 asks for totals over all types.
        open(-1);
        assertEquals("Walking: 3 times, 60 min;Running: 2 times, 90 min;", rows());
        // Row 1 is Running, whose trainings list 50 before 40.
        list().performItemClick(list().getChildAt(1), 1, 1);
        assertTrue(rows().matches("Running .*, 50 min;Running .*, 40 min;"));
        back();
        // After opening a type's list from the totals, one back closes the whole screen.
        assertTrue(page.isFinishing());
        open(1);
        assertEquals("Running: 2 times, 90 min;", rows());
    }

    @Test
    public void backPopsAFragmentOverTheRootAndClosesAtTheRoot() {
        open(-1);
        // A fragment pushed over the root is popped by the first back; the second back finishes
        // the activity.
        page.startFragment(TrainingStatisticsFragment.newInstanceWithType(0));
        back();
        assertEquals("Walking: 3 times, 60 min;Running: 2 times, 90 min;", rows());
        back();
        assertTrue(page.isFinishing());
    }
}
