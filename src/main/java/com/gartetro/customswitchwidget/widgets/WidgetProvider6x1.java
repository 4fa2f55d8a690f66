package com.gartetro.customswitchwidget.widgets;

import com.gartetro.customswitchwidget.base.BaseWidgetProvider;

/**
 * The 6x1 widget. All sizes draw alike; the size is told apart by the provider's component
 * (DataManager.getWidgetSizeByComponentName) and its @xml/widget_info_6x1.
 */
public class WidgetProvider6x1 extends BaseWidgetProvider {
}
