/*
 * Screen holding the four physiological reminder switches, which the presenter sets.
 */
package mvpview;

public interface PhysiologicalReminderView {
    void setMenstrualReminderChecked(boolean isChecked);

    void setOvulationReminderChecked(boolean isChecked);

    void setOvulationDayReminderChecked(boolean isChecked);

    void setEndOfOvulationChecked(boolean isChecked);
}
