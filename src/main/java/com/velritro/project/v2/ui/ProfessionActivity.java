/*
 * Lets the user choose a profession from a list of course types and a list of subjects. initView
 * reads the SPLASH flag set by createIntent and wires the subject list. Picking a subject saves it
 * in SpUtils and sends resetPro. initView then requests the course types and the unfiltered
 * subject list. Both resetPro outcomes end in finishChoose. When opened from the splash flow, it
 * restarts VHomeActivity in a fresh task; otherwise it only finishes.
 */
package com.velritro.project.v2.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.ChangePro;
import com.velritro.project.model.CourseSubModel;
import com.velritro.project.model.CoursesType;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.adapter.pro.MyProChildAdapter;
import com.velritro.project.v2.adapter.pro.MyProTagAdapter;
import com.velritro.project.v2.presenter.ProfessionPresenter;
import com.velritro.project.v2.view.IProView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfessionActivity extends XActivity<ProfessionPresenter> implements IProView {

    @BindView(R.id.rv_pro_tag)
    RecyclerView tag;
    @BindView(R.id.rv_pro_child)
    RecyclerView child;
    private MyProTagAdapter tagAdapter;
    private MyProChildAdapter childAdapter;
    /**
     * Decides whether finishing leads on to the home screen or simply returns.
     */
    private boolean isSplash = false;
    /**
     * Set once a resetPro result of either kind arrives.
     */
    private boolean isFinish = false;

    /**
     * Callers pass true for the splash flow. The flag travels in the "SPLASH" extra that initView
     * reads.
     */
    public static Intent createIntent(Context context, boolean isSplash) {
        Intent intent = new Intent(context, ProfessionActivity.class);
        intent.putExtra("SPLASH", isSplash);
        return intent;
    }

    @Override
    protected void initView() {
        // An intent without the extra behaves as a normal, non-splash launch.
        isSplash = getIntent().getBooleanExtra("SPLASH", false);

        child.setLayoutManager(new LinearLayoutManager(this));
        childAdapter = new MyProChildAdapter();
        childAdapter.setListener((pro, proid, courseType) -> {
            //保存所选职业并提交
            SpUtils.put(this, "pro", pro);
            SpUtils.put(this, "pro_id", proid);
            SpUtils.put(this, "course_type", courseType);
            // Only the profession name is sent. pro_id and course_type are kept locally and stay
            // saved even if the request fails.
            mvpPresenter.resetPro(SpUtils.getString(this, "user_id", ""), pro);
        });
        child.setAdapter(childAdapter);
        tag.setLayoutManager(new LinearLayoutManager(this));
        tagAdapter = new MyProTagAdapter();
        tag.setAdapter(tagAdapter);
        mvpPresenter.getCourseTypeList();
        // The empty id matches the "all" entry that onCourseTypeSuccess puts first.
        mvpPresenter.getCourseSub("");

    }


    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> {
            finish();
            // Called right after finish, so the exit uses the bottom-dialog animations.
            overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.bottom_dialog_exit);
        });
    }

    @Override
    public void onCourseTypeSuccess(List<CoursesType.DataBean> data) {
        CoursesType.DataBean bean = new CoursesType.DataBean();
        bean.setId("");
        bean.setCourseTypeName("全部专业");
        // Index 0 makes the "all" entry come first, ahead of the course types from the presenter.
        // It changes the list object that was passed in.
        data.add(0, bean);
        tagAdapter.setTagData(data);
        // Reloads the subjects with the empty id of the new first entry, so the child list shows
        // everything.
        mvpPresenter.getCourseSub("");
    }

    @Override
    public void onCoursetypeFailed() {

    }

    @Override
    public void onCourseSubSuccess(List<CourseSubModel.DataBean> data) {
        childAdapter.setTagData(data);
    }

    @Override
    public void onCourseSubFailed() {

    }

    @Override
    public void onResetProSuccess(String s) {
        isFinish = true;
        EventBus.getDefault().post(new ChangePro(true));
        finishChoose();
    }

    private void finishChoose() {
        // Set before startActivity or finish, so the same transition applies on both paths.
        overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.bottom_dialog_exit);
        if (isSplash) {
            Intent intent = new Intent(this, VHomeActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing task stack, so Back from home cannot
            // return here or to earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ProfessionActivity.this.startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onResetProFailed() {
        isFinish = true;
        // A failure still closes the chooser after the toast; the choice already written to
        // SpUtils is kept.
        Toast.makeText(mActivity, "设置课程失败,请稍后重试", Toast.LENGTH_SHORT).show();
        finishChoose();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_profession;
    }

    @Override
    protected ProfessionPresenter createPresenter() {
        return new ProfessionPresenter(this);
    }
}
