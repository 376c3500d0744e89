/*
 * Collects a title and description for a recorded short video, hands the file to UploadService
 * and, once the video has uploaded, sends the cover through UploadShortImgPresenter. initView
 * reads the file path and cover from the intent, binds the service and registers with EventBus.
 * Pressing upload adds an UploadInfo to DataSet, broadcasts "video.upload" and may start the
 * service. The result arrives as an UploadShortVideoBean event, and when the cover request reports
 * back, onUploadSuccess posts FinishRecordActivity and closes the screen.
 */
package com.velritro.project.v2.record.upload;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.upload.VideoInfo;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.UploadInfo;
import com.velritro.project.model.bean.FinishRecordActivity;
import com.velritro.project.model.bean.UploadShortVideoBean;
import com.velritro.project.utils.DataSet;
import com.velritro.project.v2.presenter.UploadShortImgPresenter;
import com.velritro.project.v2.view.IUploadShortImgView;
import com.velritro.project.widget.ActionProcessButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短视频录制 输入视频信息
 */
public class InputInfoActivity extends XActivity<UploadShortImgPresenter> implements IUploadShortImgView {

    /**
     * Same log tag as UploadShortImgPresenter, so log lines from both sides of the upload share
     * one filter.
     */
    private static final String TAG = "firstimage";
    @BindView(R.id.sv_input_name)
    EditText name;
    @BindView(R.id.et_sv_des)
    EditText des;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.sv_upload)
    ActionProcessButton upload;
    private Intent service;
    private UploadService.UploadBinder binder;
    /**
     * Empty by default, so info.setFilePath gets "" rather than null when the intent has no
     * "filePath" extra.
     */
    private String filePath = "";
    /**
     * Cover string from the "COVER" extra, which is null if the extra is absent. It goes both to
     * UploadService and to uploadImg after the upload.
     */
    private String cover;


    @Override
    protected UploadShortImgPresenter createPresenter() {
        return new UploadShortImgPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.input_info_activity;
    }

    @Override
    public void initView() {

        title.setText("上传信息");
        // DataSet is set up here, before uploadVideo calls DataSet.addUploadInfo.
        DataSet.init(getApplicationContext());
        service = new Intent(this, UploadService.class);
        // binder is set only once onServiceConnected runs; uploadVideo starts the service while
        // it is still null.
        bindService(service, serviceConnection, Service.BIND_AUTO_CREATE);
        String path = getIntent().getStringExtra("filePath");
        cover = getIntent().getStringExtra("COVER");
        if (path != null) {
            filePath = path;
        }
        EventBus.getDefault().register(this);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            binder = (UploadService.UploadBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the binding made in initView, so the connection does not outlive the activity.
        unbindService(serviceConnection);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set when an upload starts and cleared in uploadState, which blocks repeat taps while an
     * upload is under way.
     */
    private boolean isSubmit = false;

    @OnClick({R.id.sv_upload, R.id.iv_title_back})
    void uploadClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.sv_upload:
                if (isSubmit) {
                    toastShow("后台上传中,请勿多次操作");
                    return;
                }
                String tempName = name.getText().toString();
                // A title of only spaces is rejected too, while the description may be empty.
                if (tempName == null || "".equals(tempName.trim())) {
                    Toast.makeText(getApplicationContext(), "请填写视频标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                isSubmit = true;
                long timeMillis = System.currentTimeMillis();
                // The upload id is "U_" followed by the current epoch milliseconds, for example
                // "U_1234567".
                String upLoadId = "U_" + timeMillis;
                VideoInfo info = new VideoInfo();
                info.setTitle(tempName);
                info.setTags("短视频");
                info.setDescription(des.getText().toString());
                info.setFilePath(filePath);
                uploadVideo(upLoadId, filePath, info);
                // Progress 10 marks the button as started. uploadState later sets it to 100 on
                // success or -1 on failure.
                upload.setProgress(10);
                break;
        }
    }

    private void uploadVideo(String uploadId, String filePath, VideoInfo info) {
        // The category id is blanked on the VideoInfo, while the service intent carries its own
        // fixed categoryId.
        info.setCategoryId("");
        UploadInfo upinfo = new UploadInfo(uploadId, info, UploadInfo.WAIT, 0, null);
        DataSet.addUploadInfo(upinfo);
        sendBroadcast(new Intent("video.upload"));
        // The service is started when it is not bound yet or the binder reports it stopped;
        // otherwise only the DataSet record is added.
        if (binder == null || binder.isStop()) {
            // The extras repeat the form's title, description and path, plus the cover and upload
            // id, so the service receives them with the start command.
            Intent intent = new Intent(getApplicationContext(), UploadService.class);
            intent.putExtra("title", name.getText().toString());
            intent.putExtra("cover", cover);
            intent.putExtra("tag", "短视频");
            intent.putExtra("desc", des.getText().toString());
            intent.putExtra("filePath", filePath);
            intent.putExtra("uploadId", uploadId);
            intent.putExtra("categoryId", "2311CC60C3A4AD36");
            startService(intent);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which lets it update the upload
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadState(UploadShortVideoBean bean) {
        Log.e(TAG, "uploadState: " + bean.isIsupload());
        if (bean.isIsupload()) {
            Log.e(TAG, "uploadState: " + bean.getVideoId());
            upload.setProgress(100);
            // Only a successful upload leads to the cover request, whose callbacks then finish the
            // screen.
            mvpPresenter.uploadImg(bean.getVideoId(), cover);
        } else {
            upload.setProgress(-1);
        }
        // Cleared for both outcomes, so after a failure the user can tap upload again.
        isSubmit = false;
    }

    @Override
    public void onUploadSuccess() {
        // Posts FinishRecordActivity(true) before finishing, so other EventBus subscribers learn
        // the upload is done.
        EventBus.getDefault().post(new FinishRecordActivity(true));
        finish();
    }
}
