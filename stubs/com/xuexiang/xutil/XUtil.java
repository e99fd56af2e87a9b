// Replaces XUtil's XUtil (com.github.xuexiangjys:XUtil, not served): holds the application context its helpers use.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {
    private static Context context;

    private XUtil() {
    }

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("XUtil.init(application) was not called");
        return context;
    }
}
