package com.gartetro.customswitchwidget.tabber;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.app.TabSwipeInterface;

/**
 * Drives the tabs of a {@link TabSwipeFragment}: keeps the tab list, shows one page per tab in a
 * ViewPager with a row of tab titles over it, and tells the listener which tab is selected.
 */
public class TabSwipeController extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

	/**
	 * One tab: the class of its page, its title and the arguments its page is created with.
	 */
	public static class TabInfo implements TabSwipeInterface.ITabInfo {
		private Class<? extends Fragment> fragmentClass;
		private CharSequence title;
		private Bundle fragmentArguments;

		@Override
		public Class<? extends Fragment> getFragmentClass() {
			return fragmentClass;
		}

		@Override
		public void setFragmentClass(Class<? extends Fragment> fragmentClass) {
			this.fragmentClass = fragmentClass;
		}

		@Override
		public CharSequence getTitle() {
			return title;
		}

		@Override
		public void setTitle(CharSequence title) {
			this.title = title;
		}

		@Override
		public Bundle getFragmentArguments() {
			return fragmentArguments;
		}

		@Override
		public void setFragmentArguments(Bundle fragmentArguments) {
			this.fragmentArguments = fragmentArguments;
		}
	}

	private final Context mContext;
	private final LinearLayout mTabRow;
	private final ViewPager mPager;
	private final FragmentManager mFragmentManager;
	private final ArrayList<TabInfo> mTabs = new ArrayList<TabInfo>();
	private TabSwipeInterface.OnTabSelectedListener mListener = null;
	private Class<?> mClassToUpdate = null;

	public TabSwipeController(Context context, FragmentManager fragmentManager, LinearLayout tabRow, ViewPager pager) {
		super(fragmentManager);
		mContext = context;
		mFragmentManager = fragmentManager;
		mTabRow = tabRow;
		mPager = pager;
		mPager.setOnPageChangeListener(this);
	}

	public TabInfo addTab(TabInfo tabInfo, int position) {
		mTabs.add(position, tabInfo);
		return tabInfo;
	}

	public TabInfo removeTab(int position) {
		return mTabs.remove(position);
	}

	public int getTabCount() {
		return mTabs.size();
	}

	/**
	 * Shows the current tab list: rebuilds the title row and the pages whose class was set with
	 * {@link #setClassToUpdate(Class)}.
	 */
	public void reloadTabs() {
		mTabRow.removeAllViews();
		for (int i = 0; i < mTabs.size(); i++) {
			final int position = i;
			TextView tab = new TextView(mContext);
			tab.setText(mTabs.get(i).getTitle());
			tab.setGravity(Gravity.CENTER);
			int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
			tab.setPadding(padding, padding, padding, padding);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dispatchTabSelected(position);
				}
			});
			mTabRow.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}

		if (mPager.getAdapter() != this) {
			mPager.setAdapter(this);
		} else {
			notifyDataSetChanged();
		}
		// the flag is used once: later reloads keep the pages
		mClassToUpdate = null;
		markTab(mPager.getCurrentItem());
	}

	/**
	 * Pages of this class are rebuilt on the next {@link #reloadTabs()}.
	 */
	public void setClassToUpdate(Class<?> classToUpdate) {
		mClassToUpdate = classToUpdate;
	}

	public void setOnTabSelectedListener(TabSwipeInterface.OnTabSelectedListener listener) {
		mListener = listener;
	}

	/**
	 * Selects the tab at this position and tells the listener.
	 */
	public void dispatchTabSelected(int position) {
		if (mPager.getCurrentItem() != position) {
			// the pager reports the change through onPageSelected
			mPager.setCurrentItem(position);
		} else {
			onPageSelected(position);
		}
	}

	private void markTab(int position) {
		for (int i = 0; i < mTabRow.getChildCount(); i++) {
			TextView tab = (TextView) mTabRow.getChildAt(i);
			tab.setSelected(i == position);
			tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
			tab.setAlpha(i == position ? 1f : 0.6f);
		}
	}

	// PagerAdapter

	@Override
	public int getCount() {
		return mTabs.size();
	}

	@Override
	public android.support.v4.app.Fragment getItem(int position) {
		TabInfo tabInfo = mTabs.get(position);
		return android.support.v4.app.Fragment.instantiate(mContext, tabInfo.getFragmentClass().getName(), tabInfo.getFragmentArguments());
	}

	/**
	 * Position and class together name a page, so a tab that changes its class gets a new page.
	 */
	@Override
	public long getItemId(int position) {
		return ((long) position << 32) | (mTabs.get(position).getFragmentClass().getName().hashCode() & 0xffffffffL);
	}

	@Override
	public int getItemPosition(Object object) {
		return object.getClass() == mClassToUpdate ? POSITION_NONE : POSITION_UNCHANGED;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (object.getClass() == mClassToUpdate) {
			// removed, not detached: the page is built anew when its class comes back
			mFragmentManager.beginTransaction().remove((android.support.v4.app.Fragment) object).commitAllowingStateLoss();
		} else {
			super.destroyItem(container, position, object);
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTabs.get(position).getTitle();
	}

	// ViewPager.OnPageChangeListener

	@Override
	public void onPageSelected(int position) {
		markTab(position);
		if (mListener != null) {
			mListener.onTabSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
