/*
 * Base for fragments: onCreateView inflates the subclass layout, finds the toolbar, fills every
 * BindView field by view id and only then calls init, so subclasses see bound views there. Helpers
 * set the toolbar title or hide its back button, and switch between a no-data view and a content
 * view. check returns true when a token is stored and otherwise shows a login toast.
 */
package com.zalsano.education.base;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.zalsano.education.*;

import java.lang.reflect.*;

import sing.butterknife.*;
import sing.util.*;

public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected View toolbar;
    private View noData, content;

    protected abstract int getViewLayout();

    protected abstract void init(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        View v = inflater.inflate(getViewLayout(), container, false);
        toolbar = v.findViewById(R.id.toolbar);
        try {
            // getDeclaredFields covers only fields declared on the concrete subclass, not
            // inherited ones. An id that is missing from the layout leaves the field null. A field
            // of the wrong type makes set throw, and that error is rethrown unchecked.
            for (Field field : getClass().getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                field.setAccessible(true);
                if (bind != null) field.set(this, v.findViewById(bind.value()));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        init(v);
        return v;
    }

    protected void _setTitle(String title) {
        ((TextView) toolbar.findViewById(R.id.title)).setText(title);
    }

    protected void _setHideBack() {
        toolbar.findViewById(R.id.back).setVisibility(View.GONE);
    }

    protected void setStatus(View noData, View content) {
        this.noData = noData;
        this.content = content;
    }

    /**
     * setStatus must run first, or noData is null and this throws.
     */
    protected boolean setHaveData(boolean haveData) {
        noData.setVisibility(haveData ? View.GONE : View.VISIBLE);
        content.setVisibility(haveData ? View.VISIBLE : View.GONE);
        return haveData;
    }

    protected boolean check() {
        if (!StringUtil.isEmpty(MyApplication.getInstance().getToken())) return true;
        Toast.makeText(mActivity, "请先登录", Toast.LENGTH_SHORT).show();
        return false;
    }

    public void show() {}

    public void dismiss() {}
}
