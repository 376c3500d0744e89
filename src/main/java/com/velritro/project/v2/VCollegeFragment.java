/*
 * The college tab. initView reads the chosen profession "pro", user id and upload address from
 * SpUtils and asks CollagePresenter for the page; onCollegeSuccess fills the banner, exam
 * countdown, recommended free courses and live lessons. Tapping a free course first fetches its
 * play data and only then opens the player, with the name and image kept in fields across that
 * call. Live lessons that have not started can be booked once the user is logged in. A ChangePro
 * event on EventBus reruns initView, so the page reloads for the new profession.
 */
package com.velritro.project.v2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.levey.bannerlib.RxBanner;

import com.velritro.project.R;
import com.velritro.project.adapter.course.MyFreeCourseAdapter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.ChangePro;
import com.velritro.project.model.FreeCoursePlayModel;
import com.velritro.project.model.bean.CollegeBean;
import com.velritro.project.ui.presenter.CollagePresenter;
import com.velritro.project.ui.view.ICollegeView;
import com.velritro.project.utils.Navigation;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.college.FreeCourseMoreActivity;
import com.velritro.project.v2.college.LiveCourseMoreActivity;
import com.velritro.project.v2.college.MoreCourseActivity;
import com.velritro.project.v3.SelectSubActivity;
import com.velritro.project.v3.ui.BkdActivity;
import com.velritro.project.v3.ui.LiveTypeActivity;
import com.velritro.project.v4.CalActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The 学院 page: banner, exam countdown, entries, recommended free courses and live lessons.
 */
public class VCollegeFragment extends XFragment<CollagePresenter> implements ICollegeView {
    @BindView(R.id.tv_calender_count_down)
    TextView countDown;
    @BindView(R.id.rv_recommend_college)
    RecyclerView recommend;
    @BindView(R.id.rv_college_live)
    RecyclerView live;
    @BindView(R.id.college_banner)
    RxBanner banner;
    @BindView(R.id.tv_college_top_title)
    TextView title;

    /**
     * Made in initView, so onCollegeSuccess relies on initView having run, as it always has once
     * the request is sent.
     */
    private MyFreeCourseAdapter recommendAdapter;
    /**
     * The tapped course's name and image, held until onPlaySuccess passes them to the player; a
     * second tap before the reply overwrites them.
     */
    private String shareName, shareImg;

    @Override
    protected int getContentViewId() {
        return R.layout.college_fragment;
    }

    @Override
    protected CollagePresenter createPresenter() {
        return new CollagePresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so ChangePro events only arrive while
        // the views that initView touches exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** Another profession was chosen: the page reloads with it. */
    @Subscribe
    public void changePro(ChangePro changePro) {
        // Reruns initView, which rebuilds the adapters and sends a fresh request with the new
        // "pro".
        initView();
    }

    @Override
    public void initView() {
        String pro = SpUtils.getString(getContext(), "pro", "");
        // With no profession stored the title reads "学院", and the empty string is still sent to
        // getCollege.
        title.setText(TextUtils.isEmpty(pro) ? "学院" : pro);
        recommend.setLayoutManager(new LinearLayoutManager(getContext()));
        recommend.setNestedScrollingEnabled(false);
        recommendAdapter = new MyFreeCourseAdapter();
        recommendAdapter.setCourseClick((id, name, image) -> {
            shareName = name;
            shareImg = image;
            // Only the course id and address are sent; the player opens from onPlaySuccess once
            // the play data arrives.
            mPresenter.getFreePlayID(id, SpUtils.getString(getContext(), "upload_address", ""));
        });
        recommend.setAdapter(recommendAdapter);
        live.setLayoutManager(new LinearLayoutManager(getContext()));
        live.setNestedScrollingEnabled(false);
        countDown.setOnClickListener(v -> startActivity(CalActivity.createIntent(getContext())));
        // slots of api/index/class: typeName, userId, address, status
        mPresenter.getCollege(pro, SpUtils.getString(getContext(), "user_id", ""), SpUtils.getString(getContext(), "upload_address", ""), 1);
    }

    /**
     * Maps each entry's view id to its screen, passing the stored profession to the course lists
     * that take it; other ids do nothing.
     */
    void collegeClick(View view) {
        String pro = SpUtils.getString(getContext(), "pro", "");
        switch (view.getId()) {
            case R.id.tv_college_netcourse:
                startActivity(MoreCourseActivity.createIntent(getContext(), pro));
                break;
            case R.id.tv_college_free:
                startActivity(FreeCourseMoreActivity.createIntent(getContext(), pro));
                break;
            case R.id.tv_college_live:
                startActivity(LiveTypeActivity.createIntent(getContext()));
                break;
            case R.id.tv_college_relive:
                startActivity(LiveCourseMoreActivity.createIntent(getContext(), pro));
                break;
            case R.id.tv_college_zjmk:
                startActivity(SelectSubActivity.createIntent(getContext()));
                break;
            case R.id.tv_college_subject:
                startActivity(BkdActivity.createIntent(getContext()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCollegeSuccess(CollegeBean.DataBean data) {
        banner.setDatas(data.getBanner());
        banner.start();
        // A countdown of 30 shows "距离考试还有30天".
        countDown.setText("距离考试还有" + data.getCountDown() + "天");
        recommendAdapter.setData(data.getRecommend());
        // A new LiveAdapter is made for each result, so a reload replaces the whole live list.
        live.setAdapter(new LiveAdapter(data.getLive()));
    }

    @Override
    public void onCollegeFailed() {
    }

    @Override
    public void onPlaySuccess(FreeCoursePlayModel.DataBean data) {
        Navigation.getInstance().startPlayerActivity(getContext(), data.getVideoId(), data.getLogos(), data.getMobile(), shareName, shareImg);
    }

    @Override
    public void onPlayFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAppointSuccess(String data) {
        // An empty reply falls back to "预约成功".
        Toast.makeText(getContext(), TextUtils.isEmpty(data) ? "预约成功" : data, Toast.LENGTH_SHORT).show();
    }

    private class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LiveViewHolder> {
        /**
         * The list from the server is kept as given and may be null.
         */
        private final List<CollegeBean.DataBean.LiveBean> data;

        LiveAdapter(List<CollegeBean.DataBean.LiveBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.college_live_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
            CollegeBean.DataBean.LiveBean bean = data.get(position);
            // The status is compared as text, so this works whatever numeric type getStatus
            // returns: "0" not yet live, "1" live now, "2" ended and waiting for replay, anything
            // else a replay.
            String status = String.valueOf(bean.getStatus());
            holder.name.setText(bean.getLiveName());
            holder.state.setText(status.equals("0") ? "尚未直播" : status.equals("1") ? "正在直播"
                    : status.equals("2") ? "直播结束,等待回放" : "直播回放");
            // Booking is offered only for lessons that have not started.
            holder.book.setVisibility(status.equals("0") ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind because holders are reused, so each tap
            // books the lesson now shown in that row.
            holder.book.setOnClickListener(v -> {
                String user = SpUtils.getString(getContext(), "user_id", "");
                // An empty stored user id means no one is logged in, so the request is not sent.
                if (TextUtils.isEmpty(user)) {
                    Toast.makeText(getContext(), "您尚未登录，请登录后查看", Toast.LENGTH_SHORT).show();
                    return;
                }
                // slots of api/course/acquire: userId, lineShowId
                mPresenter.appointLive(user, bean.getId());
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return data != null ? data.size() : 0;
        }

        class LiveViewHolder extends RecyclerView.ViewHolder {
            TextView name, state, book;

            LiveViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.college_tv_live_name);
                state = itemView.findViewById(R.id.college_tv_live_state);
                book = itemView.findViewById(R.id.college_tv_live_book);
            }
        }
    }
}
