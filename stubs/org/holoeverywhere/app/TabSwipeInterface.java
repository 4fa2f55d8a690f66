/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.app.TabSwipeInterface: what a tab-swipe host
 * offers (tabs built from a fragment class, title and arguments; a listener for the selected tab).
 * The app's tabber (TabSwipeFragment, TabSwipeController.TabInfo) implements it.
 */
package org.holoeverywhere.app;

import android.os.Bundle;

public interface TabSwipeInterface<T extends TabSwipeInterface.ITabInfo> {

    interface ITabInfo {
        Class<? extends Fragment> getFragmentClass();

        void setFragmentClass(Class<? extends Fragment> fragmentClass);

        CharSequence getTitle();

        void setTitle(CharSequence title);

        Bundle getFragmentArguments();

        void setFragmentArguments(Bundle fragmentArguments);
    }

    interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /** Called when the host builds its tabs; the implementation adds them here. */
    void onHandleTabs();

    T addTab(CharSequence title, Class<? extends Fragment> fragmentClass, Bundle fragmentArguments);

    T addTab(T tabInfo);

    T addTab(T tabInfo, int position);

    T removeTab(int position);

    void reloadTabs();

    void setOnTabSelectedListener(OnTabSelectedListener listener);
}
