/*
 * Receives the data object of a reply whose ret is 200, on the UI thread.
 */
package com.zalsano.http;

import com.alibaba.fastjson.*;

public interface RequestCallBack {
    void onSuccess(JSONObject object);
}
