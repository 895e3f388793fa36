/*
 * Starts activities from the application context rather than from an activity, which is why
 * FLAG_ACTIVITY_NEW_TASK is added. The one-argument form passes an empty Bundle.
 */
package com.zalsano.education.base;

import android.content.*;
import android.os.*;

import com.zalsano.education.*;

public class ContextHandler {
    public static void toActivity(Class<?> cls) {
        toActivity(cls, new Bundle());
    }

    public static void toActivity(Class<?> cls, Bundle bundle) {
        MyApplication app = MyApplication.getInstance();
        app.startActivity(new Intent(app, cls).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
