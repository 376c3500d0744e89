/*
 * Drives the job-seeking form and the job-posting form through Robolectric against the Backend
 * helper, and checks the toasts each screen shows and whether it finishes. Each test starts the
 * backend and stores user id "7" before it builds any activity, so every screen runs as a
 * logged-in user. Tests that expect a failure script the reply for one API path with
 * Backend.answer before the button is pressed. They then poll with Backend.idleUntil until the
 * expected toast appears.
 */
package com.velritro.project.circle;

import static com.velritro.project.Ui.click;
import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.root;
import static com.velritro.project.Ui.text;
import static com.velritro.project.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.ui.job.ApplyJobActivity;
import com.velritro.project.v2.ui.job.MyPublishJobActivity;
import com.velritro.project.v2.ui.job.PublishJobActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Before
    public void setUp() {
        // The backend is started before any activity exists, so requests made while a screen is
        // being created can be answered.
        Backend.start();
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "7");
    }

    /**
     * Opens the apply screen and fills all four fields. A test then blanks one field or presses 发布
     * to reach either validation or sending.
     */
    private ApplyJobActivity filledApplication() {
        ApplyJobActivity apply = Robolectric.buildActivity(ApplyJobActivity.class).setup().get();
        type(apply, R.id.et_apply_job_position, "护士");
        type(apply, R.id.et_apply_job_name, "李红");
        type(apply, R.id.et_apply_job_phone, "13800000000");
        type(apply, R.id.et_apply_job_exper, "三年病房护理");
        return apply;
    }

    /**
     * Reaches the publish screen the way a user does: it waits for the three existing posts to
     * load in my posts, taps 发布招聘, and builds the publish activity from the intent that tap
     * started, so any extras passed along are kept.
     */
    private PublishJobActivity publishFromMyPosts() {
        MyPublishJobActivity mine = Robolectric.buildActivity(MyPublishJobActivity.class).setup().get();
        SwipeMenuRecyclerView list = mine.findViewById(R.id.rv_publish_job);
        Backend.idleUntil(() -> count(list) == 3);
        click(root(mine), "发布招聘");
        Intent intent = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(PublishJobActivity.class, intent).setup().get();
    }

    @Test
    public void postAJobSeekingEntry() {
        ApplyJobActivity apply = filledApplication();
        click(root(apply), "发布");
        // The toast comes only after the reply arrives, so the test polls instead of asserting
        // right after the click.
        Backend.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void aPartlyFilledEntryIsNotSent() {
        ApplyJobActivity apply = filledApplication();
        // Only the name is blanked and the other three fields stay filled, so the check covers a
        // single missing field.
        type(apply, R.id.et_apply_job_name, "");
        click(root(apply), "发布");
        // The fixed wait gives any request time to return. A null toast afterwards shows that
        // neither a success nor a server message appeared.
        Backend.waitMillis(500);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedEntryShowsTheServersMessage() {
        // A status "1" reply with a message must be shown to the user word for word.
        Backend.answer("api/jobfair/insertapply", "{\"status\":\"1\",\"message\":\"手机号已提交过\"}");
        click(root(filledApplication()), "发布");
        Backend.idleUntil(() -> "手机号已提交过".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myPostsThenPublishAJobWithDepartmentsAndTitles() {
        PublishJobActivity publish = publishFromMyPosts();
        View root = root(publish);
        click(root, "外科");
        click(root, "主治医师");
        // After 外科 and 主治医师 are tapped, the text 态度好 must not be found on the screen.
        assertNull(text(root, "态度好"));
        type(publish, R.id.circle_et_position, "外科医师");
        type(publish, R.id.circle_et_company, "市第一人民医院");
        type(publish, R.id.circle_et_salary, "20k");
        click(root, "发布");
        Backend.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(publish.isFinishing());
    }

    @Test
    public void aJobWithoutPositionEmployerOrSalaryIsRefused() {
        PublishJobActivity publish = publishFromMyPosts();
        type(publish, R.id.circle_et_position, "外科医师");
        click(root(publish), "发布");
        // This is checked right after the click with no wait, so the refusal must happen before
        // any request.
        assertEquals("请填写职位、单位和薪资", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedPublishShowsTheServersMessage() {
        Backend.answer("api/jobfair/insert", "{\"status\":\"1\",\"message\":\"发布次数已达上限\"}");
        PublishJobActivity publish = publishFromMyPosts();
        type(publish, R.id.circle_et_position, "外科医师");
        type(publish, R.id.circle_et_company, "市第一人民医院");
        type(publish, R.id.circle_et_salary, "20k");
        click(root(publish), "发布");
        Backend.idleUntil(() -> "发布次数已达上限".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPublishThatCannotBeSentIsSaid() {
        // A body that is not JSON must still produce some toast, and the screen must stay open so
        // the user can try again.
        Backend.answer("api/jobfair/insert", "not json");
        PublishJobActivity publish = publishFromMyPosts();
        type(publish, R.id.circle_et_position, "外科医师");
        type(publish, R.id.circle_et_company, "市第一人民医院");
        type(publish, R.id.circle_et_salary, "20k");
        click(root(publish), "发布");
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(publish.isFinishing());
    }
}
