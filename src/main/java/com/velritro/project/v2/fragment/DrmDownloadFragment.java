/*
 * Lists downloads in a swipe-menu list, in-progress entries first and finished ones after them,
 * each with a delete button in its right-side menu. refresh rebuilds downloadingInfos from
 * DownloadController's downloadingList and downloadedList and passes it to DownloadingAdapter. It
 * runs in initView, in onResume and after each delete. The fragment attaches itself as the
 * controller's observer in onResume and detaches in onPause; update() redraws the list on the UI
 * thread. Deleting removes the controller's record and a matching .pcm file under CCDownload on
 * external storage.
 */
package com.velritro.project.v2.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.DownloadInfo;
import com.velritro.project.utils.DataSet;
import com.velritro.project.v2.adapter.download.DownloadingAdapter;
import com.velritro.project.v2.player.downloadutil.DownloadController;
import com.velritro.project.v2.player.downloadutil.DownloaderWrapper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DrmDownloadFragment extends XFragment implements DownloadController.Observer {
    DownloadingAdapter myDrmDownloadAdapter;
    /**
     * Positions in this list match adapter positions; with 2 entries downloading and 3 finished,
     * position 3 is the second finished entry.
     */
    private List<DownloaderWrapper> downloadingInfos = new ArrayList<>();
    @BindView(R.id.rv_drm_download)
    SwipeMenuRecyclerView recyclerView;
    private static final String TAG = "DrmDownloadFragment";
    private String vcode = "";
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            // The button width comes from the dp_70 dimension; the height is 0 and the weight is
            // 1.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            leftMenu.setOrientation(SwipeMenu.VERTICAL);
            rightMenu.setOrientation(SwipeMenu.VERTICAL);
            SwipeMenuItem deleItem = new SwipeMenuItem(getContext())
                    .setBackground(R.color.red)
                    .setWidth(width)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setHeight(0)
                    .setWeight(1);
            rightMenu.addMenuItem(deleItem);

        }
    };

    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge bridge) {
            // The position is read from the bridge and used directly as an index into
            // downloadingInfos, which is the same list handed to the adapter.
            int position = bridge.getAdapterPosition();
            bridge.closeMenu();
            int direction = bridge.getDirection();
            // Only RIGHT_DIRECTION deletes anything. Other directions just close the menu.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // status 400: download finished
                if (downloadingInfos.get(position).getStatus() == DownloadInfo.FINISH) {
                    deleteLoaded(downloadingInfos.get(position));
                } else {
                    deleteLoading(downloadingInfos.get(position));
                }

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        super.initView();
        // Both inits run before refresh() reads DownloadController's lists.
        DataSet.init(getContext());

        DownloadController.init(vcode);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
         recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        myDrmDownloadAdapter = new DownloadingAdapter();
        recyclerView.setAdapter(myDrmDownloadAdapter);
        refresh();
    }


    private void refresh() {
        downloadingInfos.clear();
        downloadingInfos.addAll(DownloadController.downloadingList);
        downloadingInfos.addAll(DownloadController.downloadedList);
        // The adapter receives the fragment's own list, which refresh clears and refills each
        // time.
        myDrmDownloadAdapter.setData(downloadingInfos);
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.drm_download_fragment;
    }

    @Override
    public void update() {
        // The observer callback can run on any thread, so the redraw is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myDrmDownloadAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onPause() {
        // Detached before super.onPause, so updates stop reaching the list while the fragment is
        // paused.
        DownloadController.detach(this);
        super.onPause();


    }

    @Override
    public void onResume() {
        DownloadController.attach(this);
        super.onResume();
        // After attaching again, refresh picks up any changes to the controller's lists made while
        // the fragment was paused.
        refresh();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    private void deleteLoading(DownloaderWrapper wrapper) {
        String rawName = wrapper.getDownloadInfo().getTitle();
        // For a title such as "lesson1", this path is <external storage>/CCDownload/lesson1.pcm.
        File file = new File(Environment.getExternalStorageDirectory() + "/CCDownload/" + rawName + ".pcm");
        if (file.exists()) {
            Log.e(TAG, "deleteLoaded: " + file.getAbsolutePath());
            boolean dele = file.delete();
            Log.e(TAG, "deleteLoading: " + dele);
        }
        // The record is removed after the file; a missing file is skipped and the record is still
        // deleted.
        DownloadController.deleteDownloadingInfo(wrapper);
        refresh();
    }

    private void deleteLoaded(DownloaderWrapper wrapper) {
        DownloadController.deleteDownloadedInfo(wrapper);
        // Builds the same path as deleteLoading, using the parent-and-child File constructor; here
        // the record is removed before the file.
        File file = new File(Environment.getExternalStorageDirectory() + "/CCDownload", wrapper.getDownloadInfo().getTitle() + ".pcm");
        if (file.exists()) {
            file.delete();
        }
        refresh();
    }
}
