// Plain stand-in for App Center Analytics, whose service is retired: each event name goes to the Android log under
// the tag "Analytics".
package com.microsoft.appcenter.analytics;

import android.util.Log;

public class Analytics {
    private Analytics() {
    }

    public static void trackEvent(String name) {
        Log.i("Analytics", name);
    }
}
