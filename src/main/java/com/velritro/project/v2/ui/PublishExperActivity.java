/*
 * Builds and submits a post of text plus up to nine images. Typing in the text field toggles isCan
 * and the Publish button's background. The image adapter's listener opens a multi-select gallery.
 * The selected files are uploaded, and the returned strings fill imgs and the grid. publishSubmit
 * packs the stored user id, the text and imgs into a PublishExperBean for the presenter. Only
 * images whose upload has already succeeded go into the post.
 */
package com.velritro.project.v2.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velritro.project.R;
import com.velritro.project.adapter.DianMianAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.bean.PatientQuesBean;
import com.velritro.project.model.bean.PublishExperBean;
import com.velritro.project.utils.RequestBodyUtil;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.PublishExperPresenter;
import com.velritro.project.v2.view.IPublishExperView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishExperActivity extends XActivity<PublishExperPresenter> implements IPublishExperView {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.et_publish_exper)
    EditText exper;
    @BindView(R.id.rv_publish_imgs)
    RecyclerView imgsRv;
    @BindView(R.id.tv_title_edit)
    TextView edit;
    /**
     * Holds the results of the latest successful upload only. Each new upload replaces the list
     * rather than adding to it.
     */
    private ArrayList<PatientQuesBean.ImgListBean> imgs = new ArrayList<>();
    private DianMianAdapter dianMianAdapter;
    /**
     * True while the text box holds at least one character; publishing is refused otherwise.
     */
    private boolean isCan = false;


    public static Intent createIntent(Context context) {
        return new Intent(context, PublishExperActivity.class);
    }

    @Override
    protected void initView() {
        title.setText("分享经验");
        edit.setText("发布");
        edit.setTextColor(Color.WHITE);
        // The button starts gray because the text box starts empty.
        edit.setBackgroundResource(R.drawable.tag_grayl);
        imgsRv.setLayoutManager(new GridLayoutManager(this, 3));
        dianMianAdapter = new DianMianAdapter(this);
        imgsRv.setAdapter(dianMianAdapter);
        // Request code 188 must match the check in onActivityResult, or the picked images are
        // ignored.
        dianMianAdapter.setListener(() ->
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(188));
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        exper.addTextChangedListener(new MyPublishExPerWatcher());
    }

    private class MyPublishExPerWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Only the length is checked, so text made only of spaces counts as filled.
            if (charSequence.toString().length() != 0) {
                isCan = true;
                edit.setBackgroundResource(R.drawable.tag_normal);
            } else {
                isCan = false;
                edit.setBackgroundResource(R.drawable.tag_grayl);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @OnClick(R.id.tv_title_edit)
    void publishSubmit() {
        // Empty text stops submission with a toast; images alone are not enough.
        if (!isCan) {
            toastShow("您尚未填写信息");
            return;
        }
        PublishExperBean bean = new PublishExperBean();
        bean.setUserId(SpUtils.getString(this, "user_id", ""));
        bean.setDescribes(exper.getText().toString());
        // If an upload is still running, the post carries the images from the previous successful
        // upload, or none.
        bean.setImglist(imgs);
        bean.setCategory("经验分享");
        mvpPresenter.submit(bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery or a result for another request code is ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            List<File> files = new ArrayList<>();
            for (int i = 0; i < medias.size(); i++) {
                files.add(new File(medias.get(i).getPath()));
            }
            // An empty selection sends no upload request.
            if (!files.isEmpty()) {
                mvpPresenter.uploadMore(RequestBodyUtil.filesToMultipartBodyParts(files, "file"));
            }

        }
    }

    @Override
    public void onPublishSuccess() {
        toastShow("发布成功");
        finish();
    }

    @Override
    public void onPublishFailed(String msg) {
        // The message from the presenter is shown as is. The screen stays open so the user can try
        // again.
        toastShow(msg);
    }


    @Override
    public void onUploadMoreSuccess(List<String> imgs) {
        // Worked case: picking 2 images and then 3 others leaves imgs holding just the 3 from the
        // second upload.
        this.imgs.clear();
        for (String s : imgs) {
            this.imgs.add(new PatientQuesBean.ImgListBean(s));
        }
        // The adapter receives the raw strings from the presenter, not the wrapped beans.
        dianMianAdapter.setData(imgs);
    }

    @Override
    public void onOsUpLoadImgFailed() {
        toastShow("图片上传失败");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_publish_exper;
    }

    @Override
    protected PublishExperPresenter createPresenter() {
        return new PublishExperPresenter(this);
    }
}
