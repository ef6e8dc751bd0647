/*
 * Loads every stored pill reminder and shows either the list or the empty view.
 */
package presentation;

import com.caltenex.band.my.model.db.PillReminder;

import java.util.List;

import mvpview.PillReminderView;

public class PillReminderPresenter extends BasePresenter<PillReminderView> {

    public void loadPillReminders() {
        List<PillReminder> pillReminders = PillReminder.loadAll();
        // An empty result shows the empty view, and the list view is not called.
        if (pillReminders.isEmpty()) {
            view.showEmptyView();
        } else {
            view.showPillReminders(pillReminders);
        }
    }
}
