/*
 * Adds itself without a view to the given fragment manager, opens the picture picker for one
 * video, and on return starts InputInfoActivity with the picked file's path before removing
 * itself.
 */
package com.velritro.project.v2.record.upload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Headless helper of the 我的 page's 上传视频 row: picks one video, then opens InputInfoActivity with its path. */
public class PickVideoFragment extends Fragment {

    public static void pick(FragmentManager fm) {
        fm.beginTransaction().add(new PickVideoFragment(), "PICK_VIDEO").commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation after a state save the picker is already open, so only the first creation
        // opens it.
        if (savedInstanceState == null) {
            PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).maxSelectNum(1).selectionMode(PictureConfig.MULTIPLE).forResult(189);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty pick starts nothing; the fragment removes itself in every case.
        List<LocalMedia> medias = resultCode == Activity.RESULT_OK ? PictureSelector.obtainMultipleResult(data) : null;
        if (medias != null && !medias.isEmpty()) {
            startActivity(new Intent(getContext(), InputInfoActivity.class).putExtra("filePath", medias.get(0).getPath()));
        }
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
