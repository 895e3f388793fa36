/*
 * Builds one JSON request: parms collects body fields and url sets the address. setCallBack then
 * posts the body on a new thread and, back on the UI thread, stops the refresh spinner and passes
 * the reply's data to the callback or toasts its msg.
 */
package com.zalsano.http;

import android.app.*;
import android.widget.*;

import com.alibaba.fastjson.*;
import com.zalsano.education.bean.*;

import java.net.*;

import sing.*;

public class RequestUtils {
    private Activity activity;
    private MaterialRefreshLayout refreshLayout;
    private JSONObject parms = new JSONObject();
    private String url;

    public RequestUtils(Activity activity, MaterialRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The tag is ignored; returning this keeps the chain going.
     */
    public RequestUtils tag(String tag) {
        return this;
    }

    public RequestUtils parms(ParmsBean parms) {
        this.parms.put(parms.key, parms.value);
        return this;
    }

    public RequestUtils url(String url) {
        this.url = url;
        return this;
    }

    public void setCallBack(boolean showLoading, RequestCallBack callBack) {
        new Thread(() -> {
            JSONObject reply = new JSONObject();
            try {
                URLConnection c = new URL(url.replaceFirst("[^?]+", System.getProperty("api.url", "$0"))).openConnection();
                c.setDoOutput(true);
                JSON.writeJSONString(c.getOutputStream(), parms);
                reply.putAll(JSON.parseObject(c.getInputStream(), JSONObject.class));
            } catch (Exception e) {
                // Any failure leaves a reply with no ret, so getIntValue gives 0 and the toast
                // shows the exception text.
                reply.put("msg", e.toString());
            }
            activity.runOnUiThread(() -> {
                refreshLayout.setRefreshing(false);
                if (reply.getIntValue("ret") == 200) callBack.onSuccess(reply.getJSONObject("data"));
                else Toast.makeText(activity, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            });
        }).start();
    }
}
