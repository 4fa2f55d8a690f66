/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.PreferenceGroup: a preference that
 * holds others (the base of PreferenceCategory and PreferenceScreen), and the list adapter that
 * shows a group's rows.
 */
package org.holoeverywhere.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
    private final List<Preference> mPreferences = new ArrayList<Preference>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    /** Adds the preference at the end; it reads its stored value (or stores its default) now. */
    public boolean addPreference(Preference preference) {
        mPreferences.add(preference);
        if (getPreferenceManager() != null) {
            preference.onAttachedToHierarchy(getPreferenceManager());
        }
        notifyHierarchyChanged();
        return true;
    }

    public void removeAll() {
        mPreferences.clear();
        notifyHierarchyChanged();
    }

    @Override
    void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        for (Preference preference : mPreferences) {
            preference.onAttachedToHierarchy(preferenceManager);
        }
    }

    /** This group or a preference under it with that key, else null. */
    Preference findPreference(String key) {
        for (Preference preference : mPreferences) {
            if (key.equals(preference.getKey())) {
                return preference;
            }
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the children are listed right under this row (a category) or on their own screen. */
    protected boolean isOnSameScreenAsChildren() {
        return true;
    }

    ListAdapter createAdapter() {
        return new GroupAdapter(this);
    }

    /** The rows of a group, categories flattened into it; redraws on changes, rebuilds on added/removed rows. */
    private static class GroupAdapter extends BaseAdapter implements OnPreferenceChangeInternalListener {
        private final PreferenceGroup mGroup;
        private final List<Preference> mRows = new ArrayList<Preference>();

        GroupAdapter(PreferenceGroup group) {
            mGroup = group;
            group.setOnPreferenceChangeInternalListener(this);
            sync();
        }

        private void sync() {
            mRows.clear();
            flatten(mGroup);
            notifyDataSetChanged();
        }

        private void flatten(PreferenceGroup group) {
            for (Preference preference : group.mPreferences) {
                mRows.add(preference);
                preference.setOnPreferenceChangeInternalListener(this);
                if (preference instanceof PreferenceGroup && ((PreferenceGroup) preference).isOnSameScreenAsChildren()) {
                    flatten((PreferenceGroup) preference);
                }
            }
        }

        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Preference getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItem(position).isEnabled();
        }

        // Rows are never recycled into other preferences' rows: each preference builds its own.
        @Override
        public int getItemViewType(int position) {
            return AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItem(position).getView(parent);
        }

        @Override
        public void onPreferenceChange(Preference preference) {
            notifyDataSetChanged();
        }

        @Override
        public void onPreferenceHierarchyChange(Preference preference) {
            sync();
        }
    }
}
