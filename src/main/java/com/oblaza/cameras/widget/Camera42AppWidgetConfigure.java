package com.oblaza.cameras.widget;

import com.oblaza.cameras.widgetcore.BaseCameraAppWidgetConfigure;
import com.oblaza.cameras.widgetcore.BaseCameraAppWidgetProvider;

public class Camera42AppWidgetConfigure extends BaseCameraAppWidgetConfigure {
    @Override
    protected BaseCameraAppWidgetProvider createBaseCameraAppWidgetProvider() {
        return new Camera42AppWidgetProvider();
    }

    @Override
    protected String getEventName() {
        // Must equal the event name in Camera42AppWidgetProvider; both use this literal.
        return "VISION_WIDGET_UPDATE_42";
    }
}
