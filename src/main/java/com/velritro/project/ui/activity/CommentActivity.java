/*
 * Screen for posting a review of a service: it shows the name passed in the intent, a rating bar,
 * multi-select labels, a text box and a three-column image grid. The adapter's listener opens a
 * gallery picker, and the chosen files are uploaded through CommentPresenter as multipart parts.
 * The URLs returned by the upload replace data, which commentClick turns into the review's image
 * list. The review also carries the stored user id, the server id from the intent, the text, the
 * integer part of the rating and the selected labels.
 */
package com.velritro.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velritro.project.R;
import com.velritro.project.adapter.DianMianAdapter;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.bean.ServerCommentBean;
import com.velritro.project.ui.presenter.CommentPresenter;
import com.velritro.project.ui.view.ICommentView;
import com.velritro.project.utils.RequestBodyUtil;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.widget.LabelsView;
import com.velritro.project.widget.bar.BaseRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends XActivity<CommentPresenter> implements ICommentView{
    private static final String TAG = "CommentActivity";
    @BindView(R.id.tv_shop_comment_name)
    TextView shopName;
    @BindView(R.id.comment_star)
    BaseRatingBar star;
    @BindView(R.id.comment_tag)
    LabelsView tag;
    @BindView(R.id.et_comment_content)
    EditText content;//评论内容
    @BindView(R.id.rv_comment_addimg)
    RecyclerView addImg;//添加图片
    private DianMianAdapter adapter;
    private  String server_id;
    /**
     * URLs from the latest successful upload; replaced as a whole each time, not appended.
     */
    private  List<String>data=new ArrayList<>();
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_title_edit)
    TextView edit;

    @Override
    protected void initView() {
        title.setText("发布评论");
        edit.setText("取消");
        // Read once here and sent unchanged as the shop id when commenting.
        server_id=getIntent().getStringExtra("SERVER_ID");
        String name = getIntent().getStringExtra("SERVER_NAME");
        shopName.setText(name);
        initTag();
        adapter=new DianMianAdapter(this);
        addImg.setLayoutManager(new GridLayoutManager(this,3));
        addImg.setAdapter(adapter);
        // chooseImg takes no arguments, so the adapter's listener interface must have a
        // no-argument method for this reference to fit.
        adapter.setListener(this::chooseImg);
    }
    private void initTag() {
        List<String> names = new ArrayList<>();
        names.add("手法专业");
        names.add("全身服务");
        names.add("价格实惠");
        names.add("服务周到");
        names.add("环境好");
        tag.setLabels(names);
        //设置其类型为多选
        tag.setSelectType(LabelsView.SelectType.MULTI);
    }
    @Override
    public void initListener() {
        super.initListener();
        // Both the back icon and the title's cancel text just close the screen without posting.
        findViewById(R.id.iv_title_back).setOnClickListener(view -> {finish();});
        findViewById(R.id.tv_title_edit).setOnClickListener(view -> finish());
    }

    @OnClick(R.id.bt_comment)
    void commentClick(){
        ServerCommentBean info=new ServerCommentBean();
        // The stored user_id is read with an empty-string default and cast to String.
        info.setUserId((String) SpUtils.get(CommentActivity.this,"user_id",""));
        info.setShopId(server_id);
        info.setComment(content.getText().toString());
        info.setCommentType("");
        // The cast drops any fraction, so a 3.5 rating is sent as "3".
        info.setGrade(""+(int)star.getRating());
        List<ServerCommentBean.ListBean>list=new ArrayList<>();
        if (data!=null&&data.size()>0){
            for (String url:data){
                // Each uploaded URL becomes a ListBean with two empty leading values and the URL
                // last.
                list.add(new ServerCommentBean.ListBean("","",url));

            }
        }
        info.setList(list);
        info.setTextlist(tag.getSelectLabelDatas());
        mvpPresenter.commentServer(info);
    }
    /*****************************图片上传 ****************************/
    private void chooseImg(){
        // Up to 9 images can be picked in multiple-selection mode; request code 188 is what
        // onActivityResult matches.
        PictureSelector.create(CommentActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)// 最大图片选择数量 int
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .forResult(188);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Starts empty, so a result with any other request code leaves nothing to upload.
        List<LocalMedia> selectList = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    break;
            }
            if (requestCode == 188) {
                List<File> files=new ArrayList<File>();
                for (int i = 0; i < selectList.size(); i++) {
                    // Each picked item's local path becomes a File, and all files go out together
                    // as parts named "file" in one uploadMore call.
                    files.add(new File(selectList.get(i).getPath()));
                }
                mvpPresenter.uploadMore(RequestBodyUtil.filesToMultipartBodyParts(files,"file"));
            }
        }
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_comment;
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    public void onUploadMoreSuccess(List<String> images) {
        // Clearing before adding keeps the same list object while dropping earlier uploads, so
        // each new pick replaces the previous images.
        data.clear();
        data.addAll(images);
        adapter.setData(images);
    }

    @Override
    public void onUpLoadMoreFailed(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCommentSuccess() {
        // The screen stays open after a successful post.
        Toast.makeText(mActivity, "评论成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCommentFailed() {
        Toast.makeText(mActivity, "评论失败", Toast.LENGTH_SHORT).show();

    }
}
