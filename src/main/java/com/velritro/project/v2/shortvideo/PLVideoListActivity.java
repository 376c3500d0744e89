/*
 * Plays one short video chosen from a serialized list in the intent, shows its likes and comments,
 * and lets a logged-in user toggle the like or send a comment through ShortVideoPresenter. Server
 * replies come back through the IShortVideoView callbacks, which update the local video object and
 * comment list and refresh the views. The player is released when the page stops.
 */
package com.velritro.project.v2.shortvideo;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.ShortVideoCommentModel;
import com.velritro.project.model.VideoListModel;
import com.velritro.project.model.bean.VideoCommentBean;
import com.velritro.project.mplayer.NiceVideoPlayer;
import com.velritro.project.mplayer.NiceVideoPlayerManager;
import com.velritro.project.mplayer.TxVideoPlayerController;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.ShortVideoPresenter;
import com.velritro.project.v2.view.IShortVideoView;

import java.util.ArrayList;
import java.util.List;

/** Short-video player page: plays the tapped video of the 首页 grid, lists its comments, likes it and adds comments. */
public class PLVideoListActivity extends XActivity<ShortVideoPresenter> implements IShortVideoView {
    /**
     * Backs CommentAdapter; each comment load replaces its whole content.
     */
    private final List<ShortVideoCommentModel.DataBean> comments = new ArrayList<>();
    private VideoListModel.DataBean video;
    private TextView zan;
    private EditText input;
    private RecyclerView commentList;

    @Override
    protected int getLayoutID() {
        return R.layout.home_activity_pl_video;
    }

    @Override
    protected ShortVideoPresenter createPresenter() {
        return new ShortVideoPresenter(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        List<VideoListModel.DataBean> data = (List<VideoListModel.DataBean>) getIntent().getSerializableExtra("DATA");
        // SVideoFragment splits the grid position into pages of 12.
        int index = (getIntent().getIntExtra("PAGE", 1) - 1) * 12 + getIntent().getIntExtra("POSITION", 0);
        // Example: PAGE 2 and POSITION 3 give index 15; with only 14 items the last one, index 13,
        // is used instead. Without extras the index is 0.
        video = data.get(Math.min(index, data.size() - 1));
        ((TextView) findViewById(R.id.tv_title_name)).setText(video.getTitle());
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        zan = findViewById(R.id.home_tv_video_zan);
        input = findViewById(R.id.home_et_video_comment);
        commentList = findViewById(R.id.home_rv_video_comment);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(new CommentAdapter());
        showZan();
        NiceVideoPlayer player = findViewById(R.id.home_video_player);
        player.setController(new TxVideoPlayerController(this));
        player.setUp(video.getVideoUrl(), null, 1);
        player.start();
        zan.setOnClickListener(v -> {
            if (login()) {
                // Sends 0 to remove a like the user already has and 1 to add one; the shown count
                // changes only in onZanSuccess.
                mvpPresenter.zanCommentAction(userId(), video.getId(), video.getIslike() == 1 ? 0 : 1, 1);
            }
        });
        findViewById(R.id.home_tv_video_send).setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            // The content is trimmed first, so a comment of only spaces is rejected.
            if (content.isEmpty()) {
                toastShow("请输入评论内容");
            } else if (login()) {
                mvpPresenter.addComment(new VideoCommentBean(userId(), video.getId(), content));
            }
        });
        loadComments();
    }

    private String userId() {
        return SpUtils.getString(this, "user_id", "");
    }

    /**
     * An empty stored user_id means no login; the user is told and the action is dropped.
     */
    private boolean login() {
        if (userId().equals("")) {
            toastShow("您尚未登录");
            return false;
        }
        return true;
    }

    private void loadComments() {
        // Passed by slot: page, userId, vid.
        mvpPresenter.getComment(1, userId(), video.getId());
    }

    private void showZan() {
        // Example: a liked video with 12 likes shows "已赞 12", and an unliked one shows "赞 12".
        zan.setText((video.getIslike() == 1 ? "已赞 " : "赞 ") + video.getLikeNumber());
    }

    @Override
    public void onSvCommentSuccess(List<ShortVideoCommentModel.DataBean> list) {
        comments.clear();
        // A null list just empties the comments.
        if (list != null) {
            comments.addAll(list);
        }
        // getAdapter returns the CommentAdapter set in initView, which redraws from the new list.
        commentList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onShortCommentFailed() {
    }

    @Override
    public void onZanSuccess() {
        // The local state flips after the server accepts: liked with 10 likes becomes unliked with
        // 9, and the reverse adds one.
        boolean like = video.getIslike() != 1;
        video.setIslike(like ? 1 : 0);
        video.setLikeNumber(video.getLikeNumber() + (like ? 1 : -1));
        showZan();
    }

    @Override
    public void onZanFailed(String msg) {
        toastShow(msg);
    }

    @Override
    public void onAddCommentSuccess() {
        toastShow("评论成功");
        input.setText("");
        // Reloads from the first page so the new comment appears.
        loadComments();
    }

    @Override
    public void onAddCommentFailed() {
        toastShow("评论失败");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the shared player once the page is no longer visible, so leaving the page stops
        // playback.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the back press first; the page closes only when the manager does
        // not handle it.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    private class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_news_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ShortVideoCommentModel.DataBean bean = comments.get(position);
            ((TextView) holder.itemView).setText(bean.getNickname() + "：" + bean.getContent());
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }
    }
}
