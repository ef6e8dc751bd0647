/*
 * Switches two titles by the app bar's offset: bindTitles hides the collapsed title at once, then
 * a listener on the app bar shows exactly one of the two each time the offset changes.
 */
package appbar;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Shows the expanded title while the app bar is open and the toolbar title once it collapses.
 */
public class CollapsingToolbarHelper {
    private final AppBarLayout appBarLayout;

    public CollapsingToolbarHelper(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public void bindTitles(TextView collapsedTitle, TextView expandedTitle) {
        collapsedTitle.setVisibility(View.INVISIBLE);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBar, offset) -> {
            // offset is 0 fully open and -totalScrollRange fully collapsed; with a range of 300
            // only -300 counts as collapsed, and a range of 0 always does.
            boolean collapsed = -offset >= appBar.getTotalScrollRange();
            collapsedTitle.setVisibility(collapsed ? View.VISIBLE : View.INVISIBLE);
            expandedTitle.setVisibility(collapsed ? View.INVISIBLE : View.VISIBLE);
        });
    }
}
