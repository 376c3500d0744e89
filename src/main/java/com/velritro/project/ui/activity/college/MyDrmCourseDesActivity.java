/*
 * Shows the chapters of one owned course and plays its section videos. initView reads the course
 * from the "DATABEAN" extra, hides the player behind a placeholder image and asks the presenter
 * for all chapters. onMyCourseAllDataSuccess then fills a chapter list, and each chapter row holds
 * a nested section list. Tapping a section copies its chapter's isyoumei value into the activity
 * and calls coursePlay. coursePlay stores the video id and section name that the player and the
 * download actions use. The shared player is released in onStop and gets the first chance to
 * handle back presses.
 */
package com.velritro.project.ui.activity.college;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.App;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CourseChapterAllListModel;
import com.velritro.project.model.MyCourseModel;
import com.velritro.project.mplayer.NiceVideoPlayer;
import com.velritro.project.mplayer.NiceVideoPlayerManager;
import com.velritro.project.mplayer.TxVideoPlayerController;
import com.velritro.project.ui.presenter.MyCourseDesPresenter;
import com.velritro.project.ui.view.IMyCourseDesView;
import com.velritro.project.utils.PlayerUtil;
import com.velritro.project.widget.dialog.DownLoadDialog;

import java.util.ArrayList;
import java.util.List;

public class MyDrmCourseDesActivity extends XActivity<MyCourseDesPresenter> implements IMyCourseDesView {

    @BindView(R.id.rv_my_course_des)
    RecyclerView desChapter;

    @BindView(R.id.playerSurfaceView)
    NiceVideoPlayer player;


    @BindView(R.id.iv_play_business_logo)
    ImageView logo;

    @BindView(R.id.iv_play_business_mobile)
    TextView mobile;

    @BindView(R.id.iv_holder)
    ImageView holder;

    /**
     * Application instance; its DRM server is passed to the player whenever isyoumei is not 1.
     */
    private App playDemoApplication;

    private static final String TAG = "MyDrmCourseDesActivity";

    private MyCourseModel.DataBean dataBean;

    /**
     * Becomes true on the first coursePlay call so the placeholder-to-player swap happens only
     * once.
     */
    private boolean isPlay = false;

    /**
     * mvideoId and sectionName hold the last section played. They stay null until coursePlay runs,
     * so a download tapped before any playback passes null.
     */
    private String imgUrl,mvideoId,title,sectionName;

    /**
     * Written both while chapter rows bind and when a section is tapped. The tap's value is the
     * one in force when coursePlay runs.
     */
    private int isyoumei;

    public static Intent createIntent(Context context, MyCourseModel.DataBean dataBean) {
        Intent intent = new Intent(context, MyDrmCourseDesActivity.class);
        intent.putExtra("DATABEAN", dataBean);
        return intent;
    }

    @Override
    protected void initView() {
        playDemoApplication = (App) getApplication();

        // The extra must be present, because getCourseImgUrl is called on it directly.
        dataBean = (MyCourseModel.DataBean) getIntent().getSerializableExtra("DATABEAN");

        imgUrl = dataBean.getCourseImgUrl();
        title = dataBean.getCourseName();

        mobile.setText("");

        initView1();

        // The player stays hidden behind the placeholder until a section is played.
        player.setVisibility(View.GONE);
        holder.setVisibility(View.VISIBLE);

        // Chapters come back through onMyCourseAllDataSuccess or onMyCourseDataFailed.
        mvpPresenter.getMyCourseAllChapter(dataBean.getCourseId());

        TxVideoPlayerController controller = new TxVideoPlayerController(this);

        controller.getmShare().setVisibility(View.GONE);
        controller.getmTime().setVisibility(View.GONE);
        // The battery view's click downloads the current section under a title such as
        // "Course--Section".
        controller.getmBattery().setOnClickListener(v -> {
            PlayerUtil.downloadContextVideo(MyDrmCourseDesActivity.this,mvideoId,"",imgUrl,title+"--"+sectionName,false);
        });
        player.setController(controller);

    }

    @Override
    protected MyCourseDesPresenter createPresenter() {
        return new MyCourseDesPresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();

        findViewById(R.id.iv_courses_back).setOnClickListener(v -> {
            // In landscape, the first back tap returns to portrait; only in portrait does it close
            // the screen.
            if (PlayerUtil.isPortrait()) {
                finish();
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

    }

    @Override
    public void onMyCourseDataFailed() {
        toastShow("获取章节失败");
    }

    @Override
    public void onMyCourseAllDataSuccess(ArrayList<CourseChapterAllListModel.DataBean> list) {
        desChapter.setLayoutManager(new LinearLayoutManager(this));
        desChapter.setAdapter(new MyChildChapterAdapter(list));

        // This listener is attached only after chapters arrive, so tv_zx does nothing before then.
        // The dialog gets only the first chapter's sections, or null when the list is empty.
        findViewById(R.id.tv_zx).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DOWN_COURSE", list.isEmpty() ? null : list.get(0).getCourseSections());


            DownLoadDialog dialog = (DownLoadDialog) DownLoadDialog.newInstance(DownLoadDialog.class, bundle);
            dialog.setListener((videoId, name) -> {
                PlayerUtil.downloadContextVideo(MyDrmCourseDesActivity.this,videoId,"",imgUrl,title+"--"+name,false);
            });
            dialog.show(getSupportFragmentManager(),"DOWNLOAD");

        });
    }


    private void initView1() {
    }

    private void coursePlay(String mvideoId,String sectionName) {
        Log.e(TAG, "coursePlay: " + mvideoId);

        this.mvideoId = mvideoId;
        this.sectionName = sectionName;

        // The placeholder-to-player swap happens only on the first call.
        if (!isPlay) {
            isPlay = true;
            player.setVisibility(View.VISIBLE);
            holder.setVisibility(View.GONE);
        }

        // isyoumei equal to 1 passes no DRM server; any other value passes the application's
        // server.
        if (isyoumei == 1) {
            player.setUp(mvideoId, null,isyoumei);
        } else {
            player.setUp(mvideoId, playDemoApplication.getDRMServer(),isyoumei);
        }

        // setUp and start run again on every call, so tapping another section switches the video.
        player.start();
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_drm_ijk_course;
    }

    /**
     * One row per chapter, each holding a collapsible nested list of its sections.
     */
    private class MyChildChapterAdapter extends RecyclerView.Adapter<MyChildChapterAdapter.MyChildChapterViewHolder> {

        private List<CourseChapterAllListModel.DataBean> data;

        /**
         * When false, getItemCount caps the list at two rows. It starts as true, so every chapter
         * is shown until setAll changes it.
         */
        private boolean isExpand = true;

        public MyChildChapterAdapter(List<CourseChapterAllListModel.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MyChildChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyChildChapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_child_item, parent, false));
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull MyChildChapterViewHolder holder, int position) {
            CourseChapterAllListModel.DataBean bean = data.get(position);
            // Overwrites the activity-wide value on every bind, so after a scroll it holds the
            // last bound chapter's value. The section tap sets it again before playing.
            isyoumei = bean.getIsyoumei();
            holder.name.setText(bean.getCourseChapterName());
            holder.count.setText("共" + bean.getCourseSectionSize() + "节");
            // Each bind shows the row collapsed with the right arrow; the bean's expand flag is
            // not read here.
            holder.content.setVisibility(View.GONE);
            holder.expand.setImageResource(R.mipmap.right_gray);
            // Hides the divider under the final chapter.
            if (position == data.size() - 1) {
                holder.line.setVisibility(View.GONE);
            }
            holder.content.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            MySectionAdapter adapter = new MySectionAdapter(bean.getCourseSections(), bean.getIsyoumei());
            holder.content.setAdapter(adapter);

            holder.linearLayout.setOnClickListener(v -> {
                // The expand flag is kept on the bean, not on the holder.
                bean.setExpand(!bean.isExpand());
                if (bean.isExpand()) {
                    holder.expand.setImageResource(R.mipmap.expand_child);
                    holder.content.setVisibility(View.VISIBLE);
                } else {
                    holder.expand.setImageResource(R.mipmap.right_gray);
                    holder.content.setVisibility(View.GONE);
                }

            });

        }

        @Override
        public int getItemCount() {

            // With isExpand false, 5 chapters give 2 rows and 1 chapter gives 1 row.
            if (!isExpand) {
                if (data.size() > 2) {
                    return 2;
                }
                return data.size();
            }

            return data != null ? data.size() : 0;
        }

        /**
         * Switches between the capped and the full list and redraws every row.
         */
        public void setAll(boolean expand) {
            this.isExpand = expand;
            notifyDataSetChanged();
        }


        public class MyChildChapterViewHolder extends RecyclerView.ViewHolder {

            TextView name, count;
            RecyclerView content;
            ImageView expand;
            View line;

            LinearLayout linearLayout;

            public MyChildChapterViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_child_chapter_name);
                count = itemView.findViewById(R.id.tv_child_chapter_count);
                content = itemView.findViewById(R.id.rv_child_chapter);
                expand = itemView.findViewById(R.id.iv_chapter_expand);
                line = itemView.findViewById(R.id.line);

                linearLayout = itemView.findViewById(R.id.ll_top_chapter);
            }
        }
    }

    /**
     * 内容列表
     */
    private class MySectionAdapter extends RecyclerView.Adapter<MySectionAdapter.MySectionViewHolder> {

        private List<CourseChapterAllListModel.DataBean.CourseSectionsBean> data;

        /**
         * isyoumei of the owning chapter, copied into the activity when a section is tapped.
         */
        private int isyoumei;

        public MySectionAdapter(List<CourseChapterAllListModel.DataBean.CourseSectionsBean> data, int isyoumei) {
            this.data = data;
            this.isyoumei = isyoumei;
        }

        @NonNull
        @Override
        public MySectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MySectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MySectionViewHolder holder, int position) {
            CourseChapterAllListModel.DataBean.CourseSectionsBean bean = data.get(position);
            holder.seactionName.setText(bean.getSectionName());
            // INVISIBLE hides the play icon but keeps its space in the layout.
            holder.play.setVisibility(View.INVISIBLE);
            holder.seactionShow.setImageResource(R.mipmap.playon);

            holder.itemView.setOnClickListener(v -> {
                // Must be set before coursePlay, which reads this field to choose whether to pass
                // the DRM server.
                MyDrmCourseDesActivity.this.isyoumei = isyoumei;
                coursePlay(bean.getVideoId(),bean.getSectionName());
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MySectionViewHolder extends RecyclerView.ViewHolder {

            TextView seactionName;
            ImageView seactionShow, play;

            public MySectionViewHolder(@NonNull View itemView) {
                super(itemView);
                seactionName = itemView.findViewById(R.id.tv_seaction_name);
                seactionShow = itemView.findViewById(R.id.iv_seaction_isshow);
                play = itemView.findViewById(R.id.iv_play_icon_seaction);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player held by NiceVideoPlayerManager whenever the screen stops, so
        // playback does not continue in the background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the player manager reports that it handled the press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }
}
