/*
 * Runs a three-page swipe walkthrough. A ViewPager gets its pages from an inner
 * FragmentPagerAdapter that builds a WalkthroughStyle1Fragment for each position. An inner page
 * listener passes each selected position to updateIndicators, which swaps the backgrounds of three
 * dot views. The dots must be looked up in onCreate before updateIndicators first runs, since it
 * uses them directly.
 */
package com.jalretor.slider;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalretor.R;
import com.jalretor.utils.BaseActivity;

public class Slider extends BaseActivity implements View.OnClickListener {

	/**
	 * Dots for pages 0, 1 and 2: the selected page's dot gets ic_whit_circle and the others get
	 * ic_circle_white.
	 */
	private View indicator1;
	private View indicator2;
	private View indicator3;
	private ViewPager viewPager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walkthrough1_layout);

		indicator1 = findViewById(R.id.indicator1);
		indicator2 = findViewById(R.id.indicator2);
		indicator3 = findViewById(R.id.indicator3);

		viewPager = findViewById(R.id.viewPager);
		viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
		viewPager.addOnPageChangeListener(new WizardPageChangeListener());
		// A limit of 3 is more than the two neighbours any page has, so all three fragments stay
		// alive while swiping.
		viewPager.setOffscreenPageLimit(3);
		// The listener fires only on later page changes, so the first page's dot is set by hand
		// here.
		updateIndicators(0);
	}

	/**
	 * This method is to update the ViewPager's indicators
	 */
	public void updateIndicators(int position) {
		// Position 3 marks all three dots unselected. Any other value outside 0 to 3 falls to
		// default and leaves the dots as they were.
		switch (position) {

		case 0:
			indicator1.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_whit_circle));
			indicator2.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_white));
			indicator3.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_white));
			break;

		case 1:
			indicator1.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_white));
			indicator2.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_whit_circle));
			indicator3.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_white));
			break;

		case 2:
			indicator1.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_white));
			indicator2.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_white));
			indicator3.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_whit_circle));
			break;

		case 3:
			indicator1.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_white));
			indicator2.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_white));
			indicator3.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_circle_white));
			break;
			
		default:

			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	/**
	 * Adapter class to feed fragments to ViewPager.
	 */
	private class ViewPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Read by getCount, so the pager shows positions 0 to 2 only.
		 */
		private int WIZARD_PAGES_COUNT = 3;

		public ViewPagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter calls this only when no fragment for the position is already
			// attached, and the new fragment carries the position in its arguments.
			return new WalkthroughStyle1Fragment(position);
		}

		@Override
		public int getCount() {
			return WIZARD_PAGES_COUNT;
		}
	}

	/**
	 * Page change listener for ViewPager
	 */
	private class WizardPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// Keeps the dots in step whenever the pager settles on a new page.
			updateIndicators(position);
		}
	}
}
