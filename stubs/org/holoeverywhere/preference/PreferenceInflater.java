/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.PreferenceInflater: turns a
 * preference XML into a tree of preferences bound to a PreferenceManager. A tag is a class of
 * this package by its simple name (PreferenceScreen, CheckBoxPreference, ...) or any preference
 * class by its full name; it is made with its (Context, AttributeSet) constructor.
 */
package org.holoeverywhere.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;

public class PreferenceInflater {
    private final Context mContext;
    private final PreferenceManager mPreferenceManager;

    public PreferenceInflater(Context context, PreferenceManager preferenceManager) {
        mContext = context;
        mPreferenceManager = preferenceManager;
    }

    public Preference inflate(int resId) {
        return inflate(resId, null);
    }

    /** With a root given, the XML root's children are added to it (several XMLs on one screen). */
    PreferenceGroup inflate(int resId, PreferenceGroup root) {
        XmlResourceParser parser = mContext.getResources().getXml(resId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            if (root == null) {
                root = (PreferenceGroup) create(parser.getName(), attrs);
                root.onAttachedToHierarchy(mPreferenceManager);
            }
            inflateChildren(parser, root, attrs);
            return root;
        } catch (InflateException e) {
            throw e;
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription() + ": " + e, e);
        } finally {
            parser.close();
        }
    }

    private void inflateChildren(XmlPullParser parser, PreferenceGroup parent, AttributeSet attrs) throws Exception {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            Preference child = create(parser.getName(), attrs);
            parent.addPreference(child);
            if (child instanceof PreferenceGroup) {
                inflateChildren(parser, (PreferenceGroup) child, attrs);
            }
        }
    }

    private Preference create(String tag, AttributeSet attrs) throws Exception {
        String className = tag.indexOf('.') < 0 ? Preference.class.getPackage().getName() + "." + tag : tag;
        return (Preference) Class.forName(className, true, mContext.getClassLoader())
                .getConstructor(Context.class, AttributeSet.class).newInstance(mContext, attrs);
    }
}
