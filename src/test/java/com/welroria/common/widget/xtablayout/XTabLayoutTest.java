/*
 * Hosts a ViewPager of three empty fragments titled by TabPagerAdapter, and links an XTabLayout to
 * it with setupWithViewPager. Tabs must take their count and text from the pager titles. Selection
 * must follow in both directions: a tab selection moves the pager, and a pager change moves the
 * selected tab.
 */
package com.welroria.common.widget.xtablayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.TabPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XTabLayoutTest {

    @Test
    public void tabsFollowThePagerTitlesAndPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // A generated id is needed because a fragment pager adapter adds its pages into the
        // pager's container by id.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        List<Fragment> pages = Arrays.asList(new Fragment(), new Fragment(), new Fragment());
        pager.setAdapter(new TabPagerAdapter(activity.getSupportFragmentManager(), pages, Arrays.asList("全部", "有效", "失效")));
        XTabLayout tabs = new XTabLayout(activity);
        // Records every selected position. Setup selects 0, the tab selection adds 2 and the pager
        // change adds 1, giving [0, 2, 1].
        List<Integer> selected = new ArrayList<>();
        tabs.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                selected.add(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        tabs.setupWithViewPager(pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("失效", tabs.getTabAt(2).getText().toString());

        // Selecting a tab must move the pager to that page at once.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(Arrays.asList(0, 2, 1), selected);
    }
}
