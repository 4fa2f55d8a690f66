/*
 * Builds the tab screen in code and leaves all tab bookkeeping to one TabSwipeController.
 * onCreateView stacks a title row above a ViewPager and makes a controller over the child fragment
 * manager. It then lets the subclass add tabs and calls reloadTabs to draw them. The add, remove,
 * reload and listener methods forward to that controller, so they work only after onCreateView has
 * created it.
 */
package com.gartetro.customswitchwidget.tabber;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gartetro.customswitchwidget.R;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.app.TabSwipeInterface;

/**
 * A fragment showing tabs: a row of tab titles over a ViewPager with one page per tab. Subclasses
 * add their tabs in {@link #onHandleTabs()}, which runs each time the view is built.
 */
public abstract class TabSwipeFragment extends Fragment implements TabSwipeInterface<TabSwipeController.TabInfo> {

	/**
	 * Null until onCreateView runs; each rebuild of the view replaces it with a new controller
	 * whose tab list starts empty, which is why onHandleTabs runs every time.
	 */
	private TabSwipeController mController = null;

	@Override
	public abstract void onHandleTabs();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = inflater.getContext();

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout tabRow = new LinearLayout(context);
		tabRow.setOrientation(LinearLayout.HORIZONTAL);
		root.addView(tabRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ViewPager pager = new ViewPager(context);
		// the pages are fragments in this container; a fixed id finds them again after a restore
		pager.setId(R.id.tabSwipePager);
		// Height 0 with weight 1 gives the pager all the height left under the title row.
		root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

		// The child fragment manager owns the pages, so they belong to this fragment and are
		// restored with it.
		mController = new TabSwipeController(context, getChildFragmentManager(), tabRow, pager);
		// Tabs must be added after the controller exists and before reloadTabs, which builds the
		// titles and pages from the tab list.
		onHandleTabs();
		reloadTabs();
		return root;
	}

	@Override
	public TabSwipeController.TabInfo addTab(CharSequence title, Class<? extends Fragment> fragmentClass, Bundle fragmentArguments) {
		TabSwipeController.TabInfo tabInfo = new TabSwipeController.TabInfo();
		tabInfo.setTitle(title);
		tabInfo.setFragmentClass(fragmentClass);
		tabInfo.setFragmentArguments(fragmentArguments);
		return addTab(tabInfo);
	}

	@Override
	public TabSwipeController.TabInfo addTab(TabSwipeController.TabInfo tabInfo) {
		// Passing the current tab count as the position appends the tab at the end.
		return addTab(tabInfo, mController.getTabCount());
	}

	@Override
	public TabSwipeController.TabInfo addTab(TabSwipeController.TabInfo tabInfo, int position) {
		return mController.addTab(tabInfo, position);
	}

	@Override
	public TabSwipeController.TabInfo removeTab(int position) {
		return mController.removeTab(position);
	}

	@Override
	public void reloadTabs() {
		mController.reloadTabs();
	}

	@Override
	public void setOnTabSelectedListener(TabSwipeInterface.OnTabSelectedListener listener) {
		mController.setOnTabSelectedListener(listener);
	}

	/**
	 * Exposed so callers can drive the tabs directly, as DialogsTest selects them through
	 * dispatchTabSelected.
	 */
	public TabSwipeController getController() {
		return mController;
	}
}
