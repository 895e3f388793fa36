/*
 * Robolectric end-to-end test of ActMain against a local ApiServer. It checks that the first load
 * fails without a token, checks the dialog width and login guard, then stores a token and pulls to
 * refresh. After that it checks the rendered text, that each list item, button and dialog entry
 * starts the right activity, and that an emptied list shows the no-data view.
 */
package com.zalsano.education;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.support.v4.widget.*;
import android.view.*;

import com.zalsano.education.bean.*;
import com.zalsano.education.ui.library.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.*;

import api.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActMain act;

    /**
     * Requests run on real threads, so the test sleeps 20 ms and drains the main looper fifty
     * times, about one second, so that replies can reach runOnUiThread.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50);
        }
    }

    /**
     * Peeks to assert the class of the next started activity, then pops it so the next call sees
     * the one after, and returns its intent_value_a extra.
     */
    private Object opened(String activity) {
        assertTrue(shadowOf(act).peekNextStartedActivity().getComponent().getClassName().endsWith(activity));
        return shadowOf(act).getNextStartedActivity().getSerializableExtra("intent_value_a");
    }

    @Test
    public void actMainRunsEveryJob() throws Exception {
        // The server is built before the activity so that api.url is already set when its first
        // requests start.
        ApiServer api = new ApiServer("[{type:1,name:'A',num:3,ptypename:'B',price:9.9,listType:2},{type:2,name:'C',listType:2},{type:2,listType:1}]");
        act = Robolectric.setupActivity(ActMain.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        settle();
        assertEquals("缺少token", ShadowToast.getTextOfLatestToast());
        assertEquals(256, dialog.getWindow().getAttributes().width);
        dialog.findViewById(R.id.health_dialog_bao).performClick();
        assertTrue("请先登录".equals(ShadowToast.getTextOfLatestToast()) && dialog.isShowing() && shadowOf(act).getNextStartedActivity() == null);
        // This is the default preference file that SharedPreferencesUtil reads, so getToken then
        // returns t.
        act.getSharedPreferences(act.getPackageName() + "_preferences", 0).edit().putString("token", "t").apply();
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(act.findViewById(R.id.refresh_layout), "mListener");
        pull.onRefresh();
        settle();
        assertEquals("视频专区 暂无数据 视频 A 本套课程共3堂课 B ￥9.9元 直播 C 本套课程共0堂课 ￥null元 自测", shadowOf((View) act.findViewById(android.R.id.content)).innerText());
        ViewGroup list = act.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        assertEquals("A", ((VideoBean) opened("ActVideoDetail")).name);
        list.getChildAt(1).performClick();
        settle();
        opened("ActLiving");
        act.findViewById(R.id.btn).performClick();
        opened("ActSelfExamExample");
        dialog.findViewById(R.id.health_dialog_bg).performClick();
        opened("ActHealth");
        api.videos.clear();
        pull.onRefresh();
        settle();
        assertTrue(act.findViewById(R.id.no_data).isShown());
    }
}
