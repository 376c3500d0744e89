/*
 * Runs the picture page of doctor verification. It builds six label-plus-box slots and opens a
 * single-image gallery pick when a slot is tapped. The picked file is uploaded through
 * UploadImagePresenter, and the success callback stores the returned url and shows the picture.
 * The slot index travels as the gallery request code and then as the upload index, so urls, images
 * and labels stay aligned by index. Submitting checks the four required slots and the id card
 * number, then posts a DrImgBean on the default EventBus.
 */
package com.velritro.project.ui.fragment.drcheck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.bean.DrImgBean;
import com.velritro.project.ui.presenter.UploadImagePresenter;
import com.velritro.project.ui.view.IUploadImgView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Page 1 of doctor verification: six pictures, each picked and uploaded at once, and the id card
 * number; the first four pictures are required. Posts a DrImgBean.
 */
public class CheckDrUploadFragment extends XFragment<UploadImagePresenter> implements IUploadImgView {
    /**
     * Order here fixes each slot's index in urls, images and labels, and the first REQUIRED
     * entries are mandatory.
     */
    private static final String[] SLOTS = {"头像", "身份证正面", "身份证反面", "执业证", "职称证", "其他证件"};
    private static final int REQUIRED = 4;
    /**
     * Uploaded url per slot, null until that slot's upload succeeds; a later upload for the same
     * slot replaces it.
     */
    private final String[] urls = new String[SLOTS.length];
    private final ImageView[] images = new ImageView[SLOTS.length];
    private final TextView[] labels = new TextView[SLOTS.length];

    @Override
    public void initView() {
        LinearLayout slots = view.findViewById(R.id.ask_ll_slots);
        // Each pass adds a label and an inflated slot box, so the container grows by two children
        // and the loop stops at twelve; the next loop depends on label i sitting at child 2i and
        // box i at 2i+1.
        for (int i = 0; slots.getChildCount() < 2 * SLOTS.length; i++) {
            TextView label = new TextView(getContext());
            label.setText(i < REQUIRED ? SLOTS[i] + "（必填）" : SLOTS[i]);
            slots.addView(label);
            getLayoutInflater().inflate(R.layout.ask_item_check_slot, slots);
        }
        for (int i = 0; i < SLOTS.length; i++) {
            int slot = i;
            labels[i] = (TextView) slots.getChildAt(2 * i);
            View box = slots.getChildAt(2 * i + 1);
            images[i] = box.findViewById(R.id.iv_item_image);
            // The slot index is the request code, which is how onActivityResult knows which slot
            // the picture belongs to.
            box.setOnClickListener(v -> PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(slot));
        }
        EditText idcard = view.findViewById(R.id.ask_et_idcard);
        view.findViewById(R.id.ask_bt_submit).setOnClickListener(v -> {
            String refused = null;
            // Walks the required slots from last to first so the lowest missing one wins: with
            // slots 1 and 3 empty, i=3 sets slot 3's message, then i=1 overwrites it with slot
            // 1's.
            for (int i = REQUIRED - 1; i >= 0; i--) {
                refused = urls[i] == null ? "请上传" + SLOTS[i] : refused;
            }
            if (refused == null && idcard.getText().toString().trim().isEmpty()) {
                refused = "请输入身份证号";
            }
            if (refused != null) {
                Toast.makeText(getContext(), refused, Toast.LENGTH_SHORT).show();
                return;
            }
            // Urls go in slot order 0, 5, 3, 4, 2, 1, then the id number; reordering SLOTS or this
            // call changes which picture lands in which bean field.
            EventBus.getDefault().post(new DrImgBean(urls[0], urls[5], urls[3], urls[4], urls[2], urls[1], idcard.getText().toString()));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> picked = resultCode == Activity.RESULT_OK ? PictureSelector.obtainMultipleResult(data) : null;
        // Cancelled picks, empty results and request codes beyond the slot count are ignored. Only
        // the first picked item is used, matching maxSelectNum(1).
        if (picked != null && !picked.isEmpty() && requestCode < SLOTS.length) {
            File file = new File(picked.get(0).getPath());
            mPresenter.uploadImg(requestCode, MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ask_fragment_check_upload;
    }

    @Override
    protected UploadImagePresenter createPresenter() {
        return new UploadImagePresenter(this);
    }

    @Override
    protected void attachView() {
    }

    /**
     * index is the slot passed to uploadImg; the label is marked as uploaded and Glide loads the
     * remote url into that slot's image.
     */
    @Override
    public void onOsUpLoadImgSuccess(String url, int index) {
        urls[index] = url;
        labels[index].setText(SLOTS[index] + "（已上传）");
        Glide.with(this).load(url).into(images[index]);
    }

    @Override
    public void onOsUpLoadImgFailed() {
        Toast.makeText(getContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUploadMoreSuccess(List<String> list) {
    }
}
