/*
 * Shows a dialog at the bottom of the screen listing a course's sections taken from its arguments,
 * and reports the tapped section's video id and name to a listener the caller sets. initView reads
 * the list and builds the adapter. Each row's click reads the dialog's listener field at tap time,
 * so the listener may be set after the dialog is shown. Row taps do not dismiss the dialog
 * themselves; the close icon does.
 */
package com.velritro.project.widget.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.model.CourseChapterAllListModel;

import java.util.ArrayList;
import java.util.List;

public class DownLoadDialog extends BaseDialogFragment
{

    private RecyclerView recyclerView;

    private ICheckSubmitClickListener listener;

    private ArrayList<CourseChapterAllListModel.DataBean.CourseSectionsBean> data;

    @Override
    protected BasePresenter createPresenter()
    {
        return null;
    }

    @Override
    protected void setSubView()
    {

    }

    @Override
    protected int getLayoutID()
    {
        return R.layout.download_dialog_item;
    }

    @Override
    protected void onCancel()
    {

    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Done in onStart, once the dialog's window exists, to pin it to the bottom edge at full
        // screen width and content height.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View view)
    {
        recyclerView = view.findViewById(R.id.rv_download_dialog);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Expects a serializable ArrayList under DOWN_COURSE, and getArguments() must be non-null.
        // The cast is unchecked, and a missing entry gives a null list that the adapter shows as
        // zero rows.
        data = (ArrayList<CourseChapterAllListModel.DataBean.CourseSectionsBean>) getArguments().getSerializable("DOWN_COURSE");
        recyclerView.setAdapter(new MySectionAdapter(data));
    }

    @Override
    protected void initEvent()
    {
        // This listener is on the RecyclerView itself and dismisses only when a listener has been
        // set; taps on rows go to the row listeners set in onBindViewHolder.
        recyclerView.setOnClickListener(view ->
                              {
                                  if (listener != null)
                                  {
                                      dismiss();
                                  }
                              });
    }

    public ICheckSubmitClickListener getListener()
    {
        return listener;
    }

    public void setListener(ICheckSubmitClickListener listener)
    {
        this.listener = listener;
    }

    private class MySectionAdapter extends RecyclerView.Adapter<MySectionAdapter.MySectionViewHolder>
    {
        /**
         * Holds the same list instance the dialog read from its arguments; nothing here copies it.
         */
        private List<CourseChapterAllListModel.DataBean.CourseSectionsBean> data;

        public MySectionAdapter(List<CourseChapterAllListModel.DataBean.CourseSectionsBean> data)
        {
            this.data = data;
        }

        @NonNull
        @Override
        public MySectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
        {
            return new MySectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MySectionViewHolder viewHolder, int i)
        {
            final CourseChapterAllListModel.DataBean.CourseSectionsBean bean = data.get(i);
            viewHolder.seactionName.setText(bean.getSectionName());
            // GONE collapses the show icon's space, whereas INVISIBLE hides the play icon but
            // keeps its space in the row layout.
            viewHolder.seactionShow.setVisibility(View.GONE);
            viewHolder.play.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(view ->
                                                   {
                                                       // bean is captured at each bind, so a recycled
                                                       // holder's click reports the section last bound to
                                                       // it; with no listener the tap is ignored.
                                                       if (listener != null)
                                                       {
                                                           listener.checkListener(bean.getVideoId(), bean.getSectionName());
                                                       }
                                                   });
        }

        @Override
        public int getItemCount()
        {
            // Guards against a null list from missing arguments: with null data the list is empty
            // and onBindViewHolder is never called.
            return data != null ? data.size() : 0;
        }

        public class MySectionViewHolder extends RecyclerView.ViewHolder
        {
            TextView seactionName;
            ImageView seactionShow;
            ImageView play;

            public MySectionViewHolder(@NonNull View itemView)
            {
                super(itemView);
                seactionName = itemView.findViewById(R.id.tv_seaction_name);
                seactionShow = itemView.findViewById(R.id.iv_seaction_isshow);
                play = itemView.findViewById(R.id.iv_play_icon_seaction);
            }
        }

    }


    /**
     * videoId is the section's video id and name its section name.
     */
    public interface ICheckSubmitClickListener
    {

        void checkListener(String videoId,String name);

    }


}
