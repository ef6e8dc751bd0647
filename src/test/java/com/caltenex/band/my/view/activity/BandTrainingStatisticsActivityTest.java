package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.caltenex.band.my.model.db.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bandfragment.TrainingStatisticsFragment;

/**
 * J27: training totals per type, a type's trainings, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class BandTrainingStatisticsActivityTest {
    private BandTrainingStatisticsActivity page;

    @Before
    public void addTrainings() {
        int[] minutes = {10, 20, 30, 25, 30};
        for (int i = 0; i < 5; i++) {
            AppDatabase.get().execSQL("INSERT INTO training_record (type, start_time, duration) VALUES (?, ?, ?)",
                    new Object[]{i / 3, i * 3600000L, minutes[i]});
        }
    }

    private void open(int type) {
        page = Robolectric.buildActivity(BandTrainingStatisticsActivity.class, BandTrainingStatisticsActivity
                .createIntentForType(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private String rows() {
        ListView list = page.findViewById(android.R.id.list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            rows.append(list.getItemAtPosition(i)).append(';');
        }
        return rows.toString();
    }

    private void back() {
        page.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void totalsPerTypeOpenTheTypeTrainings() {
        open(-1);
        assertEquals("Walking: 3 times, 60 min;Running: 2 times, 55 min;", rows());
        ListView list = page.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(rows().matches("Running .*, 30 min;Running .*, 25 min;"));
        back(); // the file closes the screen on back from a type list
        assertTrue(page.isFinishing());

        open(-1);
        back();
        assertTrue(page.isFinishing());

        open(1);
        assertEquals("Running: 2 times, 55 min;", rows());
    }

    @Test
    public void backPopsAFragmentOverTheRootAndClosesAtTheRoot() {
        open(-1);
        page.startFragment(TrainingStatisticsFragment.newInstanceWithType(0));
        back();
        assertFalse(page.isFinishing());
        assertEquals("Walking: 3 times, 60 min;Running: 2 times, 55 min;", rows());
        back();
        assertTrue(page.isFinishing());
    }
}
