package com.gartetro.customswitchwidget.fragments;

import android.os.Bundle;
import android.util.Log;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.tabber.TabSwipeController;
import com.gartetro.customswitchwidget.tabber.TabSwipeFragment;

import java.util.ArrayList;

import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.app.TabSwipeInterface;

/**
 * Part of the widget's configuration activity.<br>
 * Presents the user 3 categories of editable settings, in 3 tabs:
 * <ul>
 * <li>{@link SwitchesFragment}</li>
 * <li>{@link DesignsFragment} or {@link WidgetPlusSwitchDesignFragment}</li>
 * <li>{@link AdvancedFragment}</li>
 * </ul>
 *
 */
public class TabSwipeHost extends TabSwipeFragment {
	
	/**
	 * Kept across calls to onHandleTabs, so a swapped design tab is re-added with its current
	 * class instead of the default. Index 1 is the design tab.
	 */
	private ArrayList<TabSwipeController.TabInfo> tabInfos = null;
	
	@Override
	public void onHandleTabs() {
		Log.d("DEBUG", "TabSwipeHost.onHandleTabs()");
		
		// used for resetting host's tabs (eg.: configuration changes)
		((ActivityConfigure) getSupportActivity()).setTabSwipeHost(this);
		// The first call builds the three default tabs. Later calls re-add the stored entries in
		// the same order.
		if (tabInfos == null) {
			tabInfos = new ArrayList<TabSwipeController.TabInfo>();
			tabInfos.add(addTab(getString(R.string.lang_tabs_switches), SwitchesFragment.class, null));
			tabInfos.add(addTab(getString(R.string.lang_tabs_design), DesignsFragment.class, null));
			tabInfos.add(addTab(getString(R.string.lang_tabs_advanced), AdvancedFragment.class, null));
		} else {
			for (TabSwipeController.TabInfo tabInfo : tabInfos) {
				if (tabInfo != null) {
					addTab(tabInfo);
				}
			}
		}
		
		// when the user flips tabs, it's important to refresh the action bar options menu:
		setOnTabSelectedListener(new TabSwipeInterface.OnTabSelectedListener() {
			@Override
			public void onTabSelected(int position) {
				ActivityConfigure activity = (ActivityConfigure) getActivity();
				activity.setTabPosition(position);
				activity.supportInvalidateOptionsMenu();
			}
		});
	}
	
	/**
	 * Get all information about this fragment's tabs.<br>
	 * Returns an {@linkplain ArrayList} of {@linkplain TabSwipeController.TabInfo} objects.<br>
	 * Used, for example, when the {@link ActivityConfigure}'s configuration changes,
	 * to return the user to the current tab.
	 * 
	 * @return {@code ArrayList<}{@link TabSwipeController}<code>.TabInfo></code>
	 */
	public ArrayList<TabSwipeController.TabInfo> getTabInfos() {
		return tabInfos;
	}
	
	/**
	 * Used to replace a tab for another.
	 * It passes the Class infos and its arguments, as well its new Class infos and its arguments.
	 * 
	 * @param tabPosition the position of the tab to be replaced
	 * @param newClass the new Class
	 * @param newTitle the new Title
	 * @param newArgs the new Bundle args
	 * @param oldClass the old Class
	 * @param oldTitle the old Title
	 * @param oldArgs the old Bundle args
	 */
	public void switchTabs(int tabPosition, Class<? extends Fragment> newClass, String newTitle, Bundle newArgs, Class<? extends Fragment> oldClass, String oldTitle, Bundle oldArgs) {
		// Works in both directions: if the tab already shows newClass, the pair is swapped, so
		// repeated calls toggle. If it shows neither class, nothing changes.
		if (tabInfos.get(tabPosition).getFragmentClass().equals(newClass)) {
			Class<? extends Fragment> aux = oldClass;
			oldClass = newClass;
			newClass = aux;
			String auxTitle = oldTitle;
			oldTitle = newTitle;
			newTitle = auxTitle;
			Bundle auxBundle = oldArgs;
			oldArgs = newArgs;
			newArgs = auxBundle;
		} else if (!tabInfos.get(tabPosition).getFragmentClass().equals(oldClass)) {
			return;
		}
		getController().dispatchTabSelected(0);
		// remove old tab:
		removeTab(tabPosition);
		// add value to tabInfos array:
		TabSwipeController.TabInfo newTab = new TabSwipeController.TabInfo();
		newTab.setFragmentClass(newClass);
		newTab.setTitle(newTitle);
		newTab.setFragmentArguments(newArgs);
		addTab(newTab, tabPosition);
		// Keeps tabInfos in step with the tab, so the next onHandleTabs re-adds the new class.
		tabInfos.set(tabPosition, newTab);
		
		// when swap action completes, set new "should be updated" flag
		getController().setClassToUpdate(oldClass);
		reloadTabs();
	}
	
	public void switchExpertMode() {
		// Read before the swap: true when tab 1 shows WidgetPlusSwitchDesignFragment and will show
		// DesignsFragment afterwards.
		boolean turnOnExpertMode = tabInfos.get(1).getFragmentClass().equals(WidgetPlusSwitchDesignFragment.class);
		switchTabs(	1,
				DesignsFragment.class,
				getString(R.string.lang_tabs_design),
				null,
				WidgetPlusSwitchDesignFragment.class,
				getString(R.string.lang_tabs_design),
				null
		);
		tabInfos.get(1).setFragmentClass(turnOnExpertMode ? DesignsFragment.class : WidgetPlusSwitchDesignFragment.class);
		// switchTabs selected tab 0, so the design tab is selected again.
		getController().dispatchTabSelected(1);
	}
}
