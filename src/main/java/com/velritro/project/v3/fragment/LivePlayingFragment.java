/*
 * Pages through the live courses of one type, taken from the "TYPE" argument, using LivePresenter
 * and the list's load-more. pager is the page asked for: page 1 replaces mData and later pages
 * append to it. A tap on status "3" or "4" logs in to the replay SDK, and status "1" logs in to
 * the live SDK. Any other status does nothing. Both login listeners end in entered or failed,
 * which move to the UI thread. link carries the tapped course's offline URL to the live player,
 * because the login callback does not pass it.
 */
package com.velritro.project.v3.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.velritro.project.R;
import com.velritro.project.adapter.course.MyLiveCourseAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.CoursesType;
import com.velritro.project.model.LiveModel;
import com.velritro.project.ui.presenter.LivePresenter;
import com.velritro.project.ui.view.ILiveCourseView;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.live.ReplayPlayActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One tab of LiveTypeActivity: the live courses of one type, page by page; a tap enters the live room or the replay. */
public class LivePlayingFragment extends XFragment<LivePresenter> implements ILiveCourseView {
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView content;
    @BindView(R.id.tv_empty_collect)
    TextView empty;

    private MyLiveCourseAdapter adapter;
    private final List<LiveModel.DataBean> mData = new ArrayList<>();
    /**
     * Page number of the latest request; it starts at 1 and only grows, once per load-more.
     */
    private int pager = 1;
    /**
     * Set on each tap before login starts and read when the live login succeeds, so it always
     * holds the last tapped course's URL.
     */
    private String link = "";

    public static LivePlayingFragment newInstance(String type) {
        LivePlayingFragment fragment = new LivePlayingFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.college_fragment_live_playing;
    }

    @Override
    protected LivePresenter createPresenter() {
        return new LivePresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        // A repeat call stops here, so the listeners are not added twice and page 1 is not
        // requested again.
        if (adapter != null) {
            return;
        }
        content.setLayoutManager(new LinearLayoutManager(getContext()));
        content.useDefaultLoadMore();
        content.setLoadMoreListener(() -> {
            // The page number rises before the request; after page 1, reaching the list's end asks
            // for page 2.
            pager++;
            load();
        });
        adapter = new MyLiveCourseAdapter();
        adapter.setCourseClick((bean, offlineUrl) -> {
            link = offlineUrl;
            // Statuses "3" and "4" both go to the replay and "1" goes to the live room; other
            // values are ignored.
            if ("3".equals(bean.getStatus()) || "4".equals(bean.getStatus())) {
                replay(bean);
            } else if ("1".equals(bean.getStatus())) {
                live(bean.getLiveRoomId());
            }
        });
        content.setAdapter(adapter);
        load();
    }

    private void load() {
        // The argument is set by newInstance. The "全部" tab sends an empty subclass name instead of
        // its label.
        String type = getArguments().getString("TYPE", "");
        Map<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        map.put("courseTypeSubclassName", "全部".equals(type) ? "" : type);
        map.put("companyId", "haoxue");
        mPresenter.getLiveList(map);
    }

    @Override
    public void onLiveListSuccess(List<LiveModel.DataBean> list) {
        // An empty page is reported as no data and no more pages, which stops further load-more. A
        // non-empty page allows another.
        content.loadMoreFinish(list.isEmpty(), !list.isEmpty());
        if (pager == 1) {
            // Page 1 clears earlier items, so reloading from page 1 does not duplicate rows.
            mData.clear();
        }
        mData.addAll(list);
        adapter.setData(mData);
        // The empty label counts all loaded pages, not just the latest one.
        empty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLiveListFailed() {
        // A failure ends load-more and keeps the items already shown.
        content.loadMoreFinish(true, false);
        empty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> list) {
    }

    @Override
    public void onCoursetypeFailed() {
    }

    private void live(String roomId) {
        LoginInfo info = new LoginInfo();
        // The viewer name comes from the stored "user_nice", falling back to 游客. The token comes
        // from the stored "phone".
        info.setRoomId(roomId);
        info.setUserId("YOUR_CC_USER_ID");
        info.setViewerName(SpUtils.getString(getContext(), "user_nice", "游客"));
        info.setViewerToken(SpUtils.getString(getContext(), "phone", ""));
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                entered(true);
            }

            @Override
            public void onException(DWLiveException e) {
                failed(e.getMessage());
            }
        }, info);
        // Login uses the parameters and listener set just above, so they must be set before this
        // call.
        DWLive.getInstance().startLogin();
    }

    private void replay(LiveModel.DataBean bean) {
        ReplayLoginInfo info = new ReplayLoginInfo();
        info.setUserId("YOUR_CC_USER_ID");
        // A replay also needs the live id and the record id, which is taken from the course's
        // live-back id.
        info.setRoomId(bean.getLiveRoomId());
        info.setLiveId(bean.getLiveId());
        info.setRecordId(bean.getLiveBackId());
        info.setViewerName(SpUtils.getString(getContext(), "user_nice", "游客"));
        info.setViewerToken(SpUtils.getString(getContext(), "phone", ""));
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onException(DWLiveException e) {
                failed(e.getMessage());
            }

            @Override
            public void onLogin(TemplateInfo templateInfo) {
                entered(false);
            }
        }, info);
        DWLiveReplay.getInstance().startLogin();
    }

    /** The SDK answers on its own thread. */
    private void entered(boolean live) {
        // The live room opens with the stored link. The replay screen is started with no extras.
        getActivity().runOnUiThread(() -> {
            if (live) {
                Navigation.getInstance().startLivePlayActivity(getContext(), link);
            } else {
                startActivity(new Intent(getContext(), ReplayPlayActivity.class));
            }
        });
    }

    private void failed(String msg) {
        // The SDK exception message is toasted on the UI thread.
        getActivity().runOnUiThread(() -> Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
