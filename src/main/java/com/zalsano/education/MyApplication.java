/*
 * Application subclass that keeps a static handle to the running instance and reads the token and
 * user id from preferences, giving an empty string when unset.
 */
package com.zalsano.education;

import android.app.*;

import sing.util.*;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferencesUtil.init(this);
    }

    public String getToken() {
        return (String) SharedPreferencesUtil.get("token", "");
    }

    public String getUserId_2() {
        return (String) SharedPreferencesUtil.get("userId", "");
    }
}
