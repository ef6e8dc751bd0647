/*
 * Screen driven by the period presenter: times, hints, and closing the page.
 */
package mvpview;

public interface PeriodView {
    void updateStartTime(int hour, int minute);

    void updateEndTime(int hour, int minute);

    void showUnboundHint();

    void showCrossDaysHint();

    void hideDoNotDisturbHint();

    void closePage();
}
