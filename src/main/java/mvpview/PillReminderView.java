/*
 * Screen that lists stored pill reminders, or shows an empty state.
 */
package mvpview;

import com.caltenex.band.my.model.db.PillReminder;

import java.util.List;

public interface PillReminderView {
    void showPillReminders(List<PillReminder> pillReminders);

    void showEmptyView();
}
