package com.dralavo.commonutil.system;

import android.app.Application;
import android.content.Context;

/**
 * Holds the process-wide Application so code without a Context of its own can reach one.
 * BaseApplication calls setup(this) from attachBaseContext; every getter returns null before that.
 * appContext(), getApplicationContext() and getContext() are names for the same context.
 */
public class RuntimeContext {
    private static volatile Application app;
    private static volatile Context appContext;

    /**
     * Keeps the Application behind the given context. An Application is kept as-is, because its
     * getApplicationContext() may still be null while attachBaseContext runs. A null context is
     * ignored.
     */
    public static void setup(Context context) {
        if (context == null) {
            return;
        }
        Context application = context instanceof Application ? context : context.getApplicationContext();
        if (application == null) {
            application = context;
        }
        appContext = application;
        if (application instanceof Application) {
            app = (Application) application;
        }
    }

    public static Application getApp() {
        return app;
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context appContext() {
        return appContext;
    }
}
