/*
 * Tests doctor videos and the free player, publishing an experience with pictures, and uploading a
 * recorded video through InputInfoActivity and UploadService. setUp starts the Backend, logs in as
 * u1 and builds the home screen the tests start from. next(Class) checks the next activity started
 * through the application. pick chooses a file of the given type on a screen, and toast waits for
 * a toast text. The upload test links the input screen to a real UploadService instance and starts
 * the service's command itself.
 */
package com.velritro.project.home;

import static com.velritro.project.Ui.loadMore;
import static com.velritro.project.Ui.mineRow;
import static com.velritro.project.Ui.pick;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.settle;
import static com.velritro.project.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.player.NiceFreePlayerActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.velritro.project.v2.record.upload.InputInfoActivity;
import com.velritro.project.v2.record.upload.UploadService;
import com.velritro.project.v2.ui.DrVideoListActivity;
import com.velritro.project.v2.ui.PublishExperActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Doctor videos and the free player, publishing an experience, uploading a recorded video. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private Application app;
    private VHomeActivity home;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        SpUtils.put(app, "user_id", "u1");
        home = Robolectric.buildActivity(VHomeActivity.class).setup().get();
    }

    /**
     * Asserts the class of the next activity started through the application and returns its
     * intent.
     */
    private Intent next(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void doctorVideosPlayInTheFreePlayerWithShareAndDownload() {
        mineRow(home, "医视频").performClick();
        DrVideoListActivity list = Robolectric.buildActivity(DrVideoListActivity.class, next(DrVideoListActivity.class)).setup().get();
        SwipeMenuRecyclerView grid = list.findViewById(R.id.srv_home_video);
        // The first page holds 6 videos; row 0 plays video/v1.mp4 in the free player.
        Backend.idleUntil(() -> grid.getOriginAdapter().getItemCount() == 6);
        row(grid, 0).performClick();
        Intent play = next(NiceFreePlayerActivity.class);
        assertEquals("video/v1.mp4", play.getStringExtra("VID"));

        NiceFreePlayerActivity player = Robolectric.buildActivity(NiceFreePlayerActivity.class, play).setup().get();
        player.findViewById(R.id.tx_share).performClick();
        // Share starts a chooser; the 下载 label on tx_battery queues the video for download.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("下载", ((TextView) player.findViewById(R.id.tx_battery)).getText().toString());
        player.findViewById(R.id.tx_battery).performClick();
        assertEquals("已加入下载列表", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedPageOfDoctorVideosIsAskedForAgain() {
        mineRow(home, "医视频").performClick();
        DrVideoListActivity list = Robolectric.buildActivity(DrVideoListActivity.class, next(DrVideoListActivity.class)).setup().get();
        SwipeMenuRecyclerView grid = list.findViewById(R.id.srv_home_video);
        Backend.idleUntil(() -> grid.getOriginAdapter().getItemCount() == 6);
        // The failing reply is set only after the first page has loaded, so only page 2 fails.
        Backend.answer("api/video/list", "{\"status\":\"1\",\"message\":\"错误\"}");
        loadMore(grid);
        Backend.idleUntil(() -> Backend.requests().stream().anyMatch(r -> r.contains("page=2")));
        // Leaves time for the failed page to be handled before the replies are reset.
        Backend.waitMillis(500);
        // Calling start again restores the default replies, so the next loadMore succeeds.
        Backend.start();
        loadMore(grid);
        // 12 rows means two pages of 6 after the retry.
        Backend.idleUntil(() -> grid.getOriginAdapter().getItemCount() == 12);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.startsWith("api/video/list") && r.contains("page=2")));
    }

    private PublishExperActivity openPublish() {
        home.findViewById(R.id.iv_home_add).performClick();
        return Robolectric.buildActivity(PublishExperActivity.class, next(PublishExperActivity.class)).setup().get();
    }

    @Test
    public void publishesAnExperienceWithPicturesButNotAnEmptyOne() throws IOException {
        PublishExperActivity publish = openPublish();
        publish.findViewById(R.id.tv_title_edit).performClick();
        // Submitting with nothing filled in only shows a toast.
        assertEquals("您尚未填写信息", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.et_publish_exper)).setText("术后第一天多翻身，少量多次饮水");
        RecyclerView imgs = publish.findViewById(R.id.rv_publish_imgs);
        row(imgs, 0).findViewById(R.id.tv_dian_mian_add).performClick();
        pick(publish, ".jpg");
        // The image list holds 3 items once the picked picture has been added.
        Backend.idleUntil(() -> imgs.getAdapter().getItemCount() == 3);
        publish.findViewById(R.id.tv_title_edit).performClick();
        toast("发布成功");
        assertTrue(publish.isFinishing());
    }

    @Test
    public void aRefusedPublicationShowsTheServersMessage() {
        // A refused save shows the server's own message.
        Backend.answer("api/doctors/patient/saveUpdate", "{\"status\":\"1\",\"message\":\"内容含有敏感词\"}");
        PublishExperActivity publish = openPublish();
        ((EditText) publish.findViewById(R.id.et_publish_exper)).setText("经验");
        publish.findViewById(R.id.tv_title_edit).performClick();
        toast("内容含有敏感词");
    }

    @Test
    public void aPictureOrPublicationThatCannotBeSentIsSaid() throws IOException {
        // Both replies are unreadable, so the picture upload fails first, and then the publication
        // gives a second toast without closing the screen.
        Backend.answer("api/upload/multi", "not json");
        Backend.answer("api/doctors/patient/saveUpdate", "not json");
        PublishExperActivity publish = openPublish();
        row(publish.findViewById(R.id.rv_publish_imgs), 0).findViewById(R.id.tv_dian_mian_add).performClick();
        pick(publish, ".jpg");
        toast("图片上传失败");
        ((EditText) publish.findViewById(R.id.et_publish_exper)).setText("经验");
        publish.findViewById(R.id.tv_title_edit).performClick();
        Backend.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(publish.isFinishing());
    }

    @Test
    public void uploadsARecordedVideoWithATitle() throws IOException {
        mineRow(home, "上传视频").performClick();
        pick(home, ".mp4");
        Intent input = next(InputInfoActivity.class);
        assertTrue(input.getStringExtra("filePath").endsWith(".mp4"));

        // Makes binding to UploadService return the binder of a service set up here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UploadService.class),
                Robolectric.setupService(UploadService.class).onBind(null));
        ActivityController<InputInfoActivity> controller = Robolectric.buildActivity(InputInfoActivity.class, input).setup();
        InputInfoActivity info = controller.get();
        settle();
        TextView upload = info.findViewById(R.id.sv_upload);
        upload.performClick();
        // An empty title is refused before any upload starts.
        assertEquals("请填写视频标题", ShadowToast.getTextOfLatestToast());
        settle();

        ((EditText) info.findViewById(R.id.sv_input_name)).setText("换药操作演示");
        ((EditText) info.findViewById(R.id.et_sv_des)).setText("无菌换药的步骤");
        upload.performClick();
        // The label shows 10% right after the click, before the service has run.
        assertEquals("上传中 10%", upload.getText().toString());
        SwipeMenuRecyclerView grid = home.findViewById(R.id.srv_home_video);
        Backend.idleUntil(() -> grid.getOriginAdapter().getItemCount() == 6);
        // The replacement video list holds one video, so the home grid dropping from 6 to 1 row
        // shows it was reloaded after the upload.
        Backend.answer("api/video/list", "{\"status\":\"0\",\"data\":[{\"id\":\"v7\",\"title\":\"换药操作演示\",\"videoUrl\":\"video/v7.mp4\"}]}");
        // Runs the service with the intent the input screen started, which drives the upload to
        // completion and finishes the input screen.
        Robolectric.buildService(UploadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Backend.idleUntil(info::isFinishing);
        assertEquals("上传完成", upload.getText().toString());
        Backend.idleUntil(() -> grid.getOriginAdapter().getItemCount() == 1);
        // Destroys the input screen at the end of the test.
        controller.destroy();
    }
}
