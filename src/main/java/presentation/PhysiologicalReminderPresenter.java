/*
 * Links the four reminder switches to BandPhysiologicalPeriodProvider. Loading reads each flag
 * into its switch, and saving writes all four together.
 */
package presentation;

import com.caltenex.band.my.model.band.provider.BandPhysiologicalPeriodProvider;

import mvpview.PhysiologicalReminderView;

/**
 * Loads and saves the four physiological reminder switches.
 */
public class PhysiologicalReminderPresenter extends BasePresenter<PhysiologicalReminderView> {

    /**
     * Each switch is set from its own provider getter, one call per switch.
     */
    public void loadReminderSettings() {
        view.setMenstrualReminderChecked(BandPhysiologicalPeriodProvider.isMenstrualReminder());
        view.setOvulationReminderChecked(BandPhysiologicalPeriodProvider.isOvulationReminder());
        view.setOvulationDayReminderChecked(BandPhysiologicalPeriodProvider.isOvulationDayReminder());
        view.setEndOfOvulationChecked(BandPhysiologicalPeriodProvider.isEndOfOvulationReminder());
    }

    public void saveReminderSettings(boolean menstrual, boolean ovulation, boolean ovulationDay,
                                     boolean endOfOvulation) {
        // The provider takes all four flags in one call, so the caller passes every switch's state
        // even when only one changed.
        BandPhysiologicalPeriodProvider.setReminders(menstrual, ovulation, ovulationDay, endOfOvulation);
    }
}
