/*
 * Lists live and replay courses page by page and logs the viewer into the live SDK when a course
 * is tapped. The course status picks the path: "1" starts a live-room login, "3" or "4" a replay
 * login, and any other status does nothing. The activity registers itself as the login listener on
 * both SDK handler singletons. The login code reads that listener back, so SDK results come into
 * onLoginSuccess here. That method then opens the live player with the saved link or the replay
 * screen. The listener is unregistered in onDestroy.
 */
package com.velritro.project.v2.college;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bokecc.livemodule.live.DWLiveCoreHandler;
import com.bokecc.livemodule.login.LoginStatusListener;
import com.bokecc.livemodule.login.LoginType;
import com.bokecc.livemodule.replay.DWReplayCoreHandler;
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
import com.velritro.project.base.XActivity;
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

/**
 * LoginStatusListener makes this activity the receiver of the results that doLiveLogin and
 * doReplayLiveLogin report.
 */
public class LiveCourseMoreActivity extends XActivity<LivePresenter> implements ILiveCourseView, LoginStatusListener {

    @BindView(R.id.rv_free_content)SwipeMenuRecyclerView content;
    @BindView(R.id.tv_empty_collect)TextView empty;

    private MyLiveCourseAdapter collegeListAdapter;
    /**
     * Request parameters; the map is reused and cleared before each request.
     */
    private Map<String,String> map = new HashMap<>();
    private int pager = 1;
    /**
     * Subclass filter for the list, read from the stored pro preference, not from the intent
     * extra.
     */
    private String name = "";
    /**
     * Once a load-more has happened this flag stays true, so every later reply is appended.
     */
    private boolean isloadMore = false;
    /**
     * Offline URL of the most recently tapped course; onLoginSuccess passes it to the live player.
     */
    private String link = "";
    /**
     * Overwritten in initView by the intent extra; getLiveList does not read it.
     */
    private String type = "1";
    private List<LiveModel.DataBean> mData = new ArrayList<>();
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, LiveCourseMoreActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }
    @Override
    protected int getLayoutID() {
        return R.layout.live_course_fragment;
    }

    @Override
    protected void initView() {
        // Must run before any login starts: doLiveLogin and doReplayLiveLogin read their listener
        // back from these handlers.
        initLoginStatusListener();
        empty.setVisibility(View.GONE);
        type = getIntent().getStringExtra("TYPE");
        name = SpUtils.getString(this,"pro","");
        content.setLayoutManager(new LinearLayoutManager(this));
        content.useDefaultLoadMore();
        // Increments pager before the request, so the first load-more asks for page 2.
        content.setLoadMoreListener(()->{
            isloadMore = true;
            pager++;
            getLiveList();
        });
        collegeListAdapter = new MyLiveCourseAdapter();
        content.setAdapter(collegeListAdapter);
        collegeListAdapter.setCourseClick(new MyLiveCourseAdapter.IFreeCourseClick()  {
            @Override
            public void freeInfo(LiveModel.DataBean course, String offlineUrl) {
                link = offlineUrl;
                // getStatus() must be non-null here, or equals throws.
                if (course.getStatus().equals("3") || course.getStatus().equals("4")){
                    doReplayLiveLogin(course);
                }else if (course.getStatus().equals("1")){
                    doLiveLogin(course.getLiveRoomId());
                }
            }

        });
        getLiveList();
    }
    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected LivePresenter createPresenter() {
        return new LivePresenter(this);
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> types) {

    }

    @Override
    public void onCoursetypeFailed() {

    }

    /**
     * Same merge rule as the other list screens, except the adapter receives mData itself rather
     * than a copy.
     */
    @Override
    public void onLiveListSuccess(List<LiveModel.DataBean> courses) {
        // An empty page ends load-more and keeps the rows already shown.
        if (courses.size() == 0) {
            content.loadMoreFinish(true,false);
            return;
        }else {
            content.loadMoreFinish(false,true);
        }
        if (isloadMore){
            mData.addAll(courses);
        }else {
            mData.clear();
            mData.addAll(courses);
        }
        collegeListAdapter.setData(mData);
    }

    @Override
    public void onLiveListFailed() {
        // A failure also ends load-more.
        content.loadMoreFinish(true,false);
    }
    private void getLiveList(){
        // Cleared first, so keys from an earlier request cannot carry over.
        map.clear();
        map.put("page",pager+"");
        // "全部" is sent as an empty filter, meaning all subclasses.
        map.put("courseTypeSubclassName",name.equals("全部")?"":name);
        map.put("companyId","haoxue");
        mvpPresenter.getLiveList(map);
    }
    @Override
    public void onStartLogin() {

    }
    /**
     * The listener is read from DWLiveCoreHandler, which initView pointed at this activity. A null
     * check guards each call, because onDestroy clears it.
     */
    private void doLiveLogin(String roomId) {
        final LoginStatusListener loginListener = DWLiveCoreHandler.getInstance().getLoginStatusListener();
        if (null != loginListener) {
            loginListener.onStartLogin();
        }

        //初始化SDK参数
        LoginInfo info = new LoginInfo();
        info.setRoomId(roomId);
        info.setUserId("YOUR_CC_USER_ID");
        // Viewer name and token come from stored preferences; the name falls back to 游客 and the
        // token to "".
        info.setViewerName(SpUtils.getString(this,"user_nice","游客"));
        info.setViewerToken(SpUtils.getString(this,"phone",""));


        // The params and callback must be registered before startLogin, which uses them.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                //初始化成功
                if (null != loginListener) {
                    loginListener.onLoginSuccess(LoginType.LIVE);
                }
            }


            @Override
            public void onException(DWLiveException e) {
                //初始化失败
                if (null != loginListener) {
                    loginListener.onLoginFailed(e.getLocalizedMessage());
                }
            }
        }, info);

        DWLive.getInstance().startLogin();
    }
    /**
     * Replay login needs the room, live and record IDs of the tapped course. Success is reported
     * as LoginType.REPLAY, so onLoginSuccess can tell it apart from a live login.
     */
    private void doReplayLiveLogin(LiveModel.DataBean course) {
        final LoginStatusListener loginListener = DWReplayCoreHandler.getInstance().getLoginStatusListener();
        if (null != loginListener) {
            loginListener.onStartLogin();
        }

        ReplayLoginInfo info = new ReplayLoginInfo();
        info.setUserId("YOUR_CC_USER_ID");
        info.setRoomId(course.getLiveRoomId());
        info.setLiveId(course.getLiveId());
        info.setRecordId(course.getLiveBackId());
        info.setViewerName(SpUtils.getString(this,"user_nice","游客"));
        info.setViewerToken(SpUtils.getString(this,"phone",""));

        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            /**
             * 初始化失败
             */
            @Override
            public void onException(DWLiveException exception) {
                if (null != loginListener) {
                    loginListener.onLoginFailed(exception.getMessage());
                }
            }

            /**
             * 初始化成功
             */
            @Override
            public void onLogin(TemplateInfo templateInfo) {
                if (null != loginListener) {
                    loginListener.onLoginSuccess(LoginType.REPLAY);
                }
            }
        }, info);

        // Runs only after setLoginParams, for the same reason as in doLiveLogin.
        DWLiveReplay.getInstance().startLogin();
    }
    private static final String TAG = "LiveCourseMoreActivity";
    private void initLoginStatusListener() {
        // Both handlers get this activity, since the tap handler can start either kind of login.
        DWLiveCoreHandler.getInstance().setLoginStatusListener(this);
        DWReplayCoreHandler.getInstance().setLoginStatusListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handlers are singletons: they let go of this screen when it closes.
        DWLiveCoreHandler.getInstance().setLoginStatusListener(null);
        DWReplayCoreHandler.getInstance().setLoginStatusListener(null);
    }
    @Override
    public void onLoginSuccess(final LoginType loginType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loginType == LoginType.LIVE) {
                    //登录直播间
                    Navigation.getInstance().startLivePlayActivity(LiveCourseMoreActivity.this,link);
                } else if (loginType == LoginType.REPLAY) {
                    //登录回放
                    go(ReplayPlayActivity.class);
                }
            }
        });
    }

    @Override
    public void onLoginFailed(String msg) {
        // A failure is only logged; the user gets no message and stays on the list.
        Log.e(TAG, "onLoginFailed: " + msg);
    }

    /**
     * Starts the given screen with no extras.
     */
    public void go(Class activity) {
        Intent intent = new Intent(LiveCourseMoreActivity.this, activity);
        startActivity(intent);
    }
}
