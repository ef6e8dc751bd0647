/*
 * Pager adapter over a fragment list set from outside. getItem and getCount read that list, so
 * setFragmentList must run before the pager asks for pages.
 */
package pageradapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class StatisticsPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public StatisticsPagerAdapter(FragmentManager fm) {
        // With this behavior only the visible page is resumed, and the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time; position indexes the supplied list directly.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
