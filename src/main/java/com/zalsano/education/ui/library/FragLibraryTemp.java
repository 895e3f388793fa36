/*
 * Shows a fragment whose layout holds one button that opens ActSelfExamExample, and builds a
 * centered dialog during init that is shown straight away. The dialog's close view dismisses it.
 * Its two other views both go through dialogHealth, which opens ActHealth and closes the dialog
 * only when check() passes. show and dismiss override BaseFragment methods and act on the single
 * dialog field, so they must not be called before init has created it.
 */
package com.zalsano.education.ui.library;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalsano.education.R;
import com.zalsano.education.base.BaseFragment;
import com.zalsano.education.base.ContextHandler;
import com.zalsano.education.bean.MyCertBean;
import com.zalsano.education.ui.health.ActHealth;
import com.zalsano.education.ui.health.FrgExamList;

import java.util.ArrayList;
import java.util.List;

import sing.MaterialRefreshLayout;
import sing.butterknife.BindView;
import sing.util.ScreenUtil;

public class FragLibraryTemp extends BaseFragment {
    private static final String TAG = FrgExamList.class.getSimpleName();

    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    LinearLayout noData;

    private Dialog dialog;
    @Override
    protected int getViewLayout() {
        return R.layout.frag_layout;
    }
    private int score=0;

    private List<MyCertBean> certList = new ArrayList<>();

    @Override
    protected void init(final View v) {

        Button button = v.findViewById(R.id.btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), ActSelfExamExample.class));

            }
        });

        // The dialog is rebuilt on every init call, replacing the previous instance held in the
        // field.
        dialog = new Dialog(mActivity, R.style.bottom_dialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_health_video, null, false);
        dialog.setContentView(view);
        dialog.findViewById(R.id.health_dialog_close).setOnClickListener(v1 -> dismiss());
        dialog.findViewById(R.id.health_dialog_bao).setOnClickListener(v1 -> dialogHealth());
        dialog.findViewById(R.id.health_dialog_bg).setOnClickListener(v1 -> dialogHealth());
        show();
    }


    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void show() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is 80% of the screen, computed with integers: a 1080-pixel screen gives 1080*8
        // = 8640, then 8640/10 = 864 pixels.
        params.width = ScreenUtil.getScreenWidth(mActivity) * 8 / 10;
        window.setAttributes(params);
        dialog.show();
    }

    private void dialogHealth() {
        // If check() fails, the dialog stays open and no navigation happens.
        if (!check()) return;
        ContextHandler.toActivity(ActHealth.class);
        dismiss();
    }

}
