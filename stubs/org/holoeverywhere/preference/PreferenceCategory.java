/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.PreferenceCategory: a titled
 * section whose preferences are listed right under its header row.
 */
package org.holoeverywhere.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context) {
        this(context, null);
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A header, not a row to click. */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        if (getLayoutResource() != 0) {
            return super.onCreateView(parent);
        }
        TextView header = new TextView(getContext(), null, android.R.attr.listSeparatorTextViewStyle);
        header.setId(id(getContext(), "title", android.R.id.title));
        header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return header;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // A header keeps its normal look.
        view.setEnabled(true);
    }
}
