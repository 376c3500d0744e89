/*
 * Edits the stored user's profile. initView requests the current fields, and onStateSuccess puts
 * them into the text boxes and headImg. Tapping the avatar opens an image picker; onActivityResult
 * copies the picked image to a cache file and uploads it, and onUIUpLoadImgSuccess stores the
 * returned URL in headImg. save sends the text boxes together with headImg, so the avatar sent is
 * the loaded one or the last uploaded one. The screen closes once saving succeeds.
 */
package com.velritro.project.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.UserInfoModel;
import com.velritro.project.model.bean.UserInfoBean;
import com.velritro.project.ui.presenter.UserInfoPresenter;
import com.velritro.project.ui.view.IUserInfoView;
import com.velritro.project.utils.RequestBodyUtil;
import com.velritro.project.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/** 个人资料: loads the user's fields, uploads a new avatar and saves the changes. */
public class UserInfoActivity extends XActivity<UserInfoPresenter> implements IUserInfoView {
    /**
     * Request code that ties the picker result back to onActivityResult, which ignores any other
     * code.
     */
    private static final int PICK_AVATAR = 1;
    private ImageView avatar;
    private EditText realname;
    private EditText sex;
    private EditText birthday;
    private EditText address;
    /**
     * URL of the avatar to save. It is set from the loaded profile and replaced by each successful
     * upload.
     */
    private String headImg;

    public static Intent createIntent(Context context) {
        return new Intent(context, UserInfoActivity.class);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("个人资料");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        avatar = findViewById(R.id.mine_info_avatar);
        realname = findViewById(R.id.mine_info_realname);
        sex = findViewById(R.id.mine_info_sex);
        birthday = findViewById(R.id.mine_info_birthday);
        address = findViewById(R.id.mine_info_address);
        // Any content of an image type may be picked, and its bytes are copied as they are.
        avatar.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR));
        findViewById(R.id.mine_info_save).setOnClickListener(v -> save());
        mvpPresenter.getUserInitInfo(SpUtils.getString(this, "user_id", ""));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled picks and results without a URI all return here before any
        // file is touched.
        if (requestCode != PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Each pick overwrites the same cache file, so only the latest image is kept there.
        File file = new File(getCacheDir(), "avatar.jpg");
        // try-with-resources closes both streams, also when copying throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop. Each read returns at most
            // 8192 bytes, so a 20 000-byte image takes at least three reads.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A read or write failure stops here, so nothing is uploaded.
            toastShow("图片读取失败");
            return;
        }
        // The file is wrapped as a single multipart part named file, and that only part, at index
        // 0, is sent.
        mvpPresenter.uploadImg(RequestBodyUtil.filesToMultipartBodyParts(Collections.singletonList(file), "file").get(0));
    }

    private void save() {
        UserInfoBean bean = new UserInfoBean();
        // The stored user id identifies the record being updated.
        bean.setId(SpUtils.getString(this, "user_id", ""));
        bean.setRealname(realname.getText().toString().trim());
        bean.setSex(sex.getText().toString().trim());
        bean.setBirthday(birthday.getText().toString().trim());
        bean.setAddress(address.getText().toString().trim());
        // Still null or empty if neither the loaded profile nor an upload supplied an avatar.
        bean.setHeadImg(headImg);
        mvpPresenter.uploadUserInfo(bean);
    }

    private void showAvatar() {
        // A null or empty URL leaves the current picture in place.
        if (!TextUtils.isEmpty(headImg)) {
            Glide.with(this).load(headImg).into(avatar);
        }
    }

    @Override
    public void onUIUpLoadImgSuccess(String url) {
        headImg = url;
        showAvatar();
        toastShow("头像上传成功");
    }

    @Override
    public void onUIUpLoadImgFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onSaveUserInfoSuccess() {
        toastShow("保存成功");
        finish();
    }

    @Override
    public void onSaveUserInfoFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onStateSuccess(UserInfoModel model) {
        // Each text box is overwritten with the server value from the model's data object.
        UserInfoModel.DataBean data = model.getData();
        realname.setText(data.getRealname());
        sex.setText(data.getSex());
        birthday.setText(data.getBirthday());
        address.setText(data.getAddress());
        headImg = data.getHeadImg();
        showAvatar();
    }

    @Override
    public void onStateFailed() {
        toastShow("获取用户信息失败");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_info;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }
}
