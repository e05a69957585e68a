/*
 * Runs the first-launch tour as a nine-page pager: eight numbered walkthrough pages, then the
 * vessel-choice page. The walkthrough is marked as shown as soon as the activity is created. The
 * first page offers take-tour and skip buttons. Later pages show the button bar and a dimmed map
 * mock-up, where pages 1 to 3 each highlight a dock tab through showtab. The back button does
 * nothing here.
 */
package com.dralenix.android._views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.fragments.ChooseVesselFragment;
import com.dralenix.android._views.fragments.WalkThroughFragment;
import com.dralenix.android.adapters.WalkThroughPagerAdapter;
import com.dralenix.android.databinding.WalkThroughActivityBinding;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WalkThroughActivity extends FragmentActivity {

    private WalkThroughActivityBinding binding;
    /**
     * Page order matters: the tour button jumps to index 1, and skip jumps to index 8, which is
     * ChooseVesselFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private KnowWake application;
    /**
     * Holds the index of the most recently selected page, updated in onPageSelected.
     */
    int selectPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walk_through);
        application = KnowWake.getInstance();
        fragmentList.add(WalkThroughFragment.newInstance(1));
        fragmentList.add(WalkThroughFragment.newInstance(2));
        fragmentList.add(WalkThroughFragment.newInstance(3));
        fragmentList.add(WalkThroughFragment.newInstance(4));
        fragmentList.add(WalkThroughFragment.newInstance(5));
        fragmentList.add(WalkThroughFragment.newInstance(6));
        fragmentList.add(WalkThroughFragment.newInstance(7));
        fragmentList.add(WalkThroughFragment.newInstance(8));
        fragmentList.add(ChooseVesselFragment.newInstance());
        // Called before the user reaches the last page, so leaving the app mid-tour still counts
        // as shown.
        application.setWalkShown();
        binding.tvTakeTour.setOnClickListener(view -> {
            Utils.logEvent(WalkThroughActivity.this, "take_tour", null);
            binding.vpWalkThroughPager.setCurrentItem(1);
        });

        binding.tvSkip.setOnClickListener(view -> {
            Utils.logEvent(WalkThroughActivity.this, "skip_tour", null);
            // Skipping lands on the vessel-choice page and bypasses the remaining tour pages.
            binding.vpWalkThroughPager.setCurrentItem(8);
        });

        binding.vpWalkThroughPager.setAdapter(new WalkThroughPagerAdapter(getSupportFragmentManager(), fragmentList));
        // The indicator is bound after the adapter is set, so it can read the page count.
        binding.indicator.setViewPager(binding.vpWalkThroughPager);

        binding.vpWalkThroughPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPage = position;
                // Page 0 shows the tour and skip choice. Every other page shows the button bar,
                // the dimmed map and the dock.
                if (position == 0) {
                    binding.llTourLayout.setVisibility(View.VISIBLE);
                    binding.llBtnLayout.setVisibility(View.GONE);
                    binding.dimMap.setVisibility(View.GONE);
                } else {
                    binding.llTourLayout.setVisibility(View.GONE);
                    binding.llBtnLayout.setVisibility(View.VISIBLE);
                    binding.dimMap.setVisibility(View.VISIBLE);
                    binding.dockMenu.setVisibility(View.VISIBLE);
                    // Pages 1, 2 and 3 call showtab with 1, 3 and 2. Pages 4 to 8 hide the dock
                    // with INVISIBLE, which keeps its space in the layout.
                    if (position == 1) {
                        showtab(1);
                    } else if (position == 2) {
                        showtab(3);
                    } else if (position == 3) {
                        showtab(2);
                    } else {
                        binding.dockMenu.setVisibility(View.INVISIBLE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    // Back navigation is disabled during the walkthrough
    @Override
    public void onBackPressed() {

    }

    /**
     * Makes one of the three dock icons transparent and gives the other two colorPrimary: type 1
     * for ivPOI, 2 for ivCaptain, 3 for ivBottomRight. Any other value changes nothing.
     */
    private void showtab(int type) {
        switch (type) {
            case 1:
                binding.ivPOI.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
                binding.ivCaptain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                binding.ivBottomRight.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

                break;
            case 2:
                binding.ivPOI.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                binding.ivCaptain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
                binding.ivBottomRight.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                break;
            case 3:

                binding.ivPOI.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                binding.ivCaptain.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                binding.ivBottomRight.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
                break;
            default:
                break;

        }
    }
}
