/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.Preference: one row of a preference
 * screen (title, summary, icon, an optional widget) whose value lives under its key in the
 * screen's holo SharedPreferences. Written from the app's callers over the Android framework.
 */
package org.holoeverywhere.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import java.util.Arrays;

import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class Preference {

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    /** Lets the list showing this preference redraw or rebuild itself. */
    interface OnPreferenceChangeInternalListener {
        void onPreferenceChange(Preference preference);

        void onPreferenceHierarchyChange(Preference preference);
    }

    // Sorted, as obtainStyledAttributes needs.
    private static final int[] ATTRS = sorted(android.R.attr.id, android.R.attr.key, android.R.attr.title,
            android.R.attr.summary, android.R.attr.icon, android.R.attr.defaultValue, android.R.attr.layout,
            android.R.attr.widgetLayout, android.R.attr.enabled);

    private final Context mContext;
    private PreferenceManager mPreferenceManager;
    private String mKey;
    private CharSequence mTitle;
    private CharSequence mSummary;
    private Drawable mIcon;
    private int mIconResId;
    private boolean mEnabled = true;
    private int mLayoutResId;
    private int mWidgetLayoutResId;
    private Object mDefaultValue;
    private OnPreferenceChangeListener mOnChangeListener;
    private OnPreferenceClickListener mOnClickListener;
    private OnPreferenceChangeInternalListener mInternalListener;

    public Preference(Context context) {
        this(context, null);
    }

    /** Reads android:id (its entry name is the key, else android:key), title, summary, icon, defaultValue, layout, widgetLayout, enabled. */
    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
        // Only the attributes in ATTRS are read, with no default style. The theme's
        // preferenceStyle therefore gives no values, and android:persistent, dependency, order,
        // fragment and selectable are ignored. Android's Preference reads all of these.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        int id = a.getResourceId(index(ATTRS, android.R.attr.id), 0);
        mKey = id != 0 ? context.getResources().getResourceEntryName(id) : a.getString(index(ATTRS, android.R.attr.key));
        mTitle = a.getText(index(ATTRS, android.R.attr.title));
        mSummary = a.getText(index(ATTRS, android.R.attr.summary));
        mIconResId = a.getResourceId(index(ATTRS, android.R.attr.icon), 0);
        mLayoutResId = a.getResourceId(index(ATTRS, android.R.attr.layout), 0);
        mWidgetLayoutResId = a.getResourceId(index(ATTRS, android.R.attr.widgetLayout), 0);
        mEnabled = a.getBoolean(index(ATTRS, android.R.attr.enabled), true);
        if (a.hasValue(index(ATTRS, android.R.attr.defaultValue))) {
            mDefaultValue = onGetDefaultValue(a, index(ATTRS, android.R.attr.defaultValue));
        }
        a.recycle();
    }

    static int[] sorted(int... attrs) {
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    static int index(int[] attrs, int attr) {
        return Arrays.binarySearch(attrs, attr);
    }

    /** The default value from XML in this preference's own type; a plain preference has none. */
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return null;
    }

    /** Called with the stored value (restore) or with the XML default, which is then stored. */
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
    }

    void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        mPreferenceManager = preferenceManager;
        if (shouldPersist() && getSharedPreferences().contains(mKey)) {
            onSetInitialValue(true, null);
        } else if (mDefaultValue != null) {
            onSetInitialValue(false, mDefaultValue);
        }
    }

    public Context getContext() {
        return mContext;
    }

    PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    SharedPreferences getSharedPreferences() {
        return mPreferenceManager == null ? null : mPreferenceManager.getSharedPreferences();
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        notifyChanged();
    }

    public void setSummary(CharSequence summary) {
        mSummary = summary;
        notifyChanged();
    }

    public void setIcon(int iconResId) {
        mIconResId = iconResId;
        mIcon = null;
        notifyChanged();
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        mIconResId = 0;
        notifyChanged();
    }

    private Drawable getIcon() {
        if (mIcon == null && mIconResId != 0) {
            mIcon = mContext.getResources().getDrawable(mIconResId, mContext.getTheme());
        }
        return mIcon;
    }

    public boolean isEnabled() {
        // Only the android:enabled flag counts here. Android's Preference also requires its
        // android:dependency to be met, which this stub never checks.
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        notifyChanged();
    }

    public int getLayoutResource() {
        return mLayoutResId;
    }

    public void setLayoutResource(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    public void setWidgetLayoutResource(int widgetLayoutResId) {
        mWidgetLayoutResId = widgetLayoutResId;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        mOnChangeListener = listener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        mOnClickListener = listener;
    }

    /** Asks the change listener; false means the new value is refused and not stored. */
    protected boolean callChangeListener(Object newValue) {
        return mOnChangeListener == null || mOnChangeListener.onPreferenceChange(this, newValue);
    }

    /** A click on the row: first the preference's own onClick, then the click listener. */
    void performClick() {
        if (!isEnabled()) {
            return;
        }
        onClick();
        // The listener's return value is ignored and nothing runs after it. In Android's
        // Preference, true ends the click, while false passes it on to the screen's tree-click
        // handler and then to the preference's intent.
        if (mOnClickListener != null) {
            mOnClickListener.onPreferenceClick(this);
        }
    }

    protected void onClick() {
    }

    void setOnPreferenceChangeInternalListener(OnPreferenceChangeInternalListener listener) {
        mInternalListener = listener;
    }

    /** Redraws the row wherever it is shown. */
    protected void notifyChanged() {
        if (mInternalListener != null) {
            mInternalListener.onPreferenceChange(this);
        }
    }

    void notifyHierarchyChanged() {
        if (mInternalListener != null) {
            mInternalListener.onPreferenceHierarchyChange(this);
        }
    }

    // Persisting: only with a key and a preference manager, and only when the value differs.

    protected boolean shouldPersist() {
        // android:persistent is not read, so a preference with both a key and a manager always
        // persists. In Android's Preference, persistent set to false stops this.
        return mPreferenceManager != null && mKey != null;
    }

    protected boolean persistBoolean(boolean value) {
        if (!shouldPersist()) {
            return false;
        }
        if (!getSharedPreferences().contains(mKey) || value != getPersistedBoolean(!value)) {
            getSharedPreferences().edit().putBoolean(mKey, value).apply();
        }
        return true;
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getBoolean(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected boolean persistString(String value) {
        if (!shouldPersist()) {
            return false;
        }
        if (!TextUtils.equals(value, getPersistedString(null))) {
            getSharedPreferences().edit().putString(mKey, value).apply();
        }
        return true;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getString(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected boolean persistInt(int value) {
        if (!shouldPersist()) {
            return false;
        }
        if (!getSharedPreferences().contains(mKey) || value != getPersistedInt(~value)) {
            getSharedPreferences().edit().putInt(mKey, value).apply();
        }
        return true;
    }

    protected int getPersistedInt(int defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getInt(mKey, defaultReturnValue) : defaultReturnValue;
    }

    // The row.

    /** The app's resource id of that name (as the merged library resources have it), else Android's. */
    static int id(Context context, String name, int androidId) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : androidId;
    }

    View getView(ViewGroup parent) {
        View view = onCreateView(parent);
        onBindView(view);
        return view;
    }

    /**
     * The layout resource when one is set, else a row built here: icon, title over summary, and the
     * widget frame (a holo LinearLayout with the widget layout in it, if any).
     */
    protected View onCreateView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View row;
        ViewGroup widgetFrame;
        if (mLayoutResId != 0) {
            row = inflater.inflate(mLayoutResId, parent, false);
            widgetFrame = (ViewGroup) row.findViewById(id(mContext, "widget_frame", android.R.id.widget_frame));
        } else {
            float density = mContext.getResources().getDisplayMetrics().density;
            LinearLayout layout = new LinearLayout(mContext, null);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            TypedValue height = new TypedValue();
            mContext.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, height, true);
            layout.setMinimumHeight((int) height.getDimension(mContext.getResources().getDisplayMetrics()));
            layout.setPadding((int) (16 * density), (int) (6 * density), (int) (8 * density), (int) (6 * density));
            layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView icon = new ImageView(mContext);
            icon.setId(id(mContext, "icon", android.R.id.icon));
            icon.setPadding(0, 0, (int) (16 * density), 0);
            layout.addView(icon);

            LinearLayout texts = new LinearLayout(mContext, null);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(mContext);
            title.setId(id(mContext, "title", android.R.id.title));
            title.setTextAppearance(android.R.style.TextAppearance_Medium);
            title.setSingleLine();
            title.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(title);
            TextView summary = new TextView(mContext);
            summary.setId(id(mContext, "summary", android.R.id.summary));
            summary.setTextAppearance(android.R.style.TextAppearance_Small);
            summary.setMaxLines(4);
            texts.addView(summary);
            layout.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            widgetFrame = new LinearLayout(mContext, null);
            widgetFrame.setId(id(mContext, "widget_frame", android.R.id.widget_frame));
            ((LinearLayout) widgetFrame).setGravity(Gravity.CENTER_VERTICAL);
            layout.addView(widgetFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            row = layout;
        }
        if (widgetFrame != null) {
            if (mWidgetLayoutResId != 0) {
                inflater.inflate(mWidgetLayoutResId, widgetFrame);
            } else {
                widgetFrame.setVisibility(View.GONE);
            }
        }
        return row;
    }

    /** Fills the row's title, summary and icon views (hidden when empty) and shows the enabled state. */
    protected void onBindView(View view) {
        android.widget.TextView title = (android.widget.TextView) view.findViewById(id(mContext, "title", android.R.id.title));
        if (title != null) {
            title.setText(mTitle);
            title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        }
        android.widget.TextView summary = (android.widget.TextView) view.findViewById(id(mContext, "summary", android.R.id.summary));
        if (summary != null) {
            summary.setText(mSummary);
            summary.setVisibility(TextUtils.isEmpty(mSummary) ? View.GONE : View.VISIBLE);
        }
        ImageView icon = (ImageView) view.findViewById(id(mContext, "icon", android.R.id.icon));
        if (icon != null) {
            Drawable drawable = getIcon();
            icon.setImageDrawable(drawable);
            icon.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
        }
        setEnabledStateOnViews(view, isEnabled());
    }

    private static void setEnabledStateOnViews(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledStateOnViews(group.getChildAt(i), enabled);
            }
        }
    }
}
