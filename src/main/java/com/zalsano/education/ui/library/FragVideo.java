/*
 * Lists video courses in a pull-to-refresh RecyclerView, fetching them on init and on every
 * refresh through request(), which refills the shared list and notifies the adapter. A tap on a
 * row goes through clickItem. Type 1 opens ActVideoDetail directly; any other type first calls a
 * server update, then logs in to JMessage, and opens ActLiving only in that callback. MyAdapter
 * sizes each cover to a 16:9 box that spans the screen minus padding. For type 1 rows without a
 * cover, it extracts a video thumbnail on a background thread.
 */
package com.zalsano.education.ui.library;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsano.education.MyApplication;
import com.zalsano.education.R;
import com.zalsano.education.base.BaseFragment;
import com.zalsano.education.base.ContextHandler;
import com.zalsano.education.bean.ParmsBean;
import com.zalsano.education.bean.VideoBean;
import com.zalsano.education.listener.OnItemClickListener;
import com.zalsano.education.ui.home.ActVideoDetail;
import com.zalsano.education.ui.live.ActLiving;
import com.zalsano.education.util.GlideUtil;
import com.zalsano.education.util.Utils;
import com.zalsano.http.RequestCallBack;
import com.zalsano.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import sing.BaseAdapter;
import sing.BaseViewHolder;
import sing.MaterialRefreshLayout;
import sing.MaterialRefreshListener;
import sing.butterknife.BindView;
import sing.util.ScreenUtil;
import sing.util.SharedPreferencesUtil;
import sing.util.StringUtil;

public class FragVideo extends BaseFragment {
    private final String TAG = FragVideo.class.getSimpleName();

    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    LinearLayout noData;

    private MyAdapter adapter;
    private List<VideoBean> list = new ArrayList<>();

    @Override
    protected int getViewLayout() {
        return R.layout.base_layout;
    }

    @Override
    protected void init(View v) {
        // The toolbar grows by the status bar height and gets the same amount as top padding, so
        // its content keeps its old height below the status bar.
        int statusBarHeight = Utils.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height = layoutParams.height + statusBarHeight;
        setStatus(noData, recyclerView);
        toolbar.setLayoutParams(layoutParams);
        toolbar.setPadding(0, statusBarHeight, 0, 0);
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.title));
        _setHideBack();
        _setTitle("视频专区");
        // The adapter holds the same list object that request() later clears and refills, so the
        // list must be changed in place, not reassigned.
        adapter = new MyAdapter(getActivity(), list, R.layout.row_video_new,new OnItemClickListener() {
            @Override
            public void onClick(int position, Object object, int extra) {
                clickItem((VideoBean) object);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                request();
            }
        });
        request();
    }


    private void request() {
        // Falls back to an empty token when none is stored.
        String token = (String) SharedPreferencesUtil.get("token", "");
        new RequestUtils(getActivity(), refreshLayout)
                .tag(TAG)
                .parms(new ParmsBean("token", token))
                .parms(new ParmsBean("listType", 2))
                .url("https://api.example/?service=Video.GetListNew")
                .setCallBack(false, new RequestCallBack() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // The response must hold a videos array; a missing key makes get return
                        // null and toString throw.
                        List<VideoBean> videos = JSON.parseArray(object.get("videos").toString(), VideoBean.class);
                        // The rows are replaced only when setHaveData, given whether the result is
                        // non-empty, returns true; otherwise the previous rows stay.
                        if (setHaveData(videos.size() > 0)) {
                            list.clear();
                            list.addAll(videos);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void clickItem(final VideoBean video) {
        // Any type other than 1, not only 2, takes the live path.
        if (video.type == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_value_a", video);
            ContextHandler.toActivity(ActVideoDetail.class, bundle);
        } else {
            // Live course: update the IM account, log in to JMessage, then open the live room
            String token = MyApplication.getInstance().getToken();
            new RequestUtils(getActivity(), refreshLayout)
                    .tag(TAG)
                    .url("https://203.0.113.10/?service=User.Jiguang_update")
                    .parms(new ParmsBean("token", token))
                    .setCallBack(false, new RequestCallBack() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            // The live room opens inside the login callback, so navigation waits
                            // for the update request to succeed and for JMessage to answer.
                            JMessageClient.login("keju" + MyApplication.getInstance().getUserId_2(), "password", new BasicCallback() {
                                @Override
                                public void gotResult(int code, String s) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("intent_value_a", video);
                                    ContextHandler.toActivity(ActLiving.class, bundle);
                                }
                            });
                        }
                    });
        }
    }



    /**
     * Binds VideoBean rows and reports taps back through the listener with the row position, the
     * bean and an extra of 0.
     */
    static class MyAdapter extends BaseAdapter<VideoBean> {
        private OnItemClickListener listener;
        private Activity context;
        private int width = 0;
        private int height = 0;

        public MyAdapter(Activity context, List<VideoBean> data, int res,OnItemClickListener listener) {
            super(context, data, res);
            this.listener=listener;
            this.context = context;
            // The cover size is fixed once per adapter: the screen width minus twice the padding
            // dimension.
            int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_15_x);
            width = ScreenUtil.getScreenWidth(context) - padding * 2;
            // Dividing before multiplying truncates: a width of 1050 gives 1050/16 = 65, then 65*9
            // = 585, just under the exact 590.
            height = width / 16 * 9;
        }

        @Override
        protected void bindData(BaseViewHolder holder, final VideoBean video, final int position) {
            ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
            ConstraintLayout.LayoutParams lpi = (ConstraintLayout.LayoutParams) ivIcon.getLayoutParams();
            lpi.width = width;
            lpi.height = height;
            ivIcon.setLayoutParams(lpi);
            // The address is stored as a view tag so loadCover can tell whether the view was
            // rebound before its thumbnail arrives.
            ivIcon.setTag(R.id.iv_icon, video.vaddr);

            holder.setText(R.id.tv_title, video.name)
                    .setText(R.id.tv_num, "本套课程共" + video.num + "堂课")
                    .setText(R.id.tv_type, video.ptypename)
                    .setText(R.id.tv_price, "￥" + video.price + "元")
                    .setOnItemClickListener(v -> listener.onClick(position,video,0));

            // Rows with a type other than 1 or 2 keep the badge visibility and image left over
            // from the row the holder showed before.
            if (video.type == 1) {
                holder.getView(R.id.tv_video).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_living).setVisibility(View.GONE);

                // Type 1 uses the cover URL when present and otherwise extracts a frame from the
                // video address.
                if (StringUtil.isEmpty(video.cover)) loadCover(ivIcon, video.vaddr);
                else GlideUtil.loadSquareNoline(context, video.cover, ivIcon);
            } else if (video.type == 2) {
                holder.getView(R.id.tv_video).setVisibility(View.GONE);
                holder.getView(R.id.tv_living).setVisibility(View.VISIBLE);
                GlideUtil.loadSquareNoline(context, video.cover, ivIcon);
            }

        }

        private void loadCover(final ImageView imageView, final String url) {
            // A placeholder is shown at once, so a recycled view does not keep the previous row's
            // image while the thumbnail is extracted.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.mipmap.bg_f2f2f2);
            new Thread(() -> {
                final Bitmap bitmap = Utils.getVideoThumbnail(url);
                if (context != null) {
                    // The tag check compares references, so it passes only while the view still
                    // holds the same address object it was bound with; a view that has been
                    // rebound to another row skips the outdated bitmap.
                    context.runOnUiThread(() -> { if (imageView.getTag(R.id.iv_icon) == url) GlideUtil.loadBitmap(context, bitmap, imageView); });
                }
            }).start();
        }
    }

}
