/*
 * Plays through a widget's first use under Robolectric. It registers each provider that
 * DataManager lists with the shadow widget manager and binds one widget id to the 4x1 provider. It
 * then runs the configure screen, presses Done and prints what the widget shows. Finally it starts
 * the launcher activity and prints its item list. After each step the main looper is idled, so
 * posted work completes before anything is read.
 */
package com.gartetro.customswitchwidget;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.activities.ActivityLauncher;
import com.gartetro.customswitchwidget.managers.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The start: does the home screen's part (Robolectric stands in for the device), printing what the
 * widget and the launcher show. Run it with `mvn test -Dtest=AppStart`; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager host = shadowOf(manager);
        ComponentName widget4x1 = null;
        // Every provider gets the same general layout and the configure activity, because all
        // sizes draw alike.
        for (ComponentName provider : DataManager.getInstance().getComponentNamesOfWidgetProviders(context)) {
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = provider;
            info.initialLayout = R.layout.widget_general;
            info.configure = new ComponentName(context, ActivityConfigure.class);
            host.addInstalledProvider(info);
            // Remembers the 4x1 provider; if no class name ends that way, widget4x1 stays null and
            // the getShortClassName call below throws.
            if (provider.getClassName().endsWith("4x1"))
                widget4x1 = provider;
            System.out.println("installed provider " + provider.flattenToShortString());
        }

        // One id names the widget in the bind, in the configure intent and in getViewFor below.
        int appWidgetId = 42;
        host.bindAppWidgetId(appWidgetId, widget4x1);
        System.out.println("placed widget " + appWidgetId + " of " + widget4x1.getShortClassName());

        // setup() takes the activity through create, start and resume, the way the home screen
        // launches it after a widget is placed.
        ActivityConfigure configure = Robolectric.buildActivity(ActivityConfigure.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Presses the Done menu item; the result code and the finishing state printed next show
        // whether the configuration was accepted.
        shadowOf(configure).clickMenuItem(R.id.action_done);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("configure screen: result " + (shadowOf(configure).getResultCode() == ActivityConfigure.RESULT_OK ? "OK" : "CANCELED")
                + ", finished " + configure.isFinishing());

        System.out.println("widget " + appWidgetId + " shows:");
        // getViewFor gives the views inflated from the RemoteViews last pushed for this id, so
        // this shows what the configure step drew.
        print(host.getViewFor(appWidgetId), "  ");

        ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launcher \"" + launcher.getTitle() + "\" shows:");
        // Only the launcher's item list is printed, not its whole window.
        print(launcher.findViewById(R.id.layout_activity_launcher_itemhook_linearlayout), "  ");
    }

    /** Prints the visible views that carry an id or a text, one a line, indented by depth. */
    private static void print(View view, String indent) {
        if (view == null || view.getVisibility() != View.VISIBLE)
            return;
        // Views without an id report -1 (View.NO_ID), so only positive ids are looked up as
        // resource names.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither an id nor a text is not printed and does not deepen its children's
        // indent, so the output nests only by printed levels.
        boolean shown = !name.isEmpty() || !text.isEmpty();
        if (shown)
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), shown ? indent + "  " : indent);
    }
}
