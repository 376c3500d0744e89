/*
 * Serves two layouts, selected by the type fixed at construction. Type 1 binds offices, and a tap
 * opens the doctor list for that office's name. Any other type binds doctors, and a tap opens that
 * doctor's detail. Each type reads only its own list, and the matching setter replaces that list
 * and redraws.
 */
package com.velritro.project.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BaseAdapter;
import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DorListModel;
import com.velritro.project.ui.activity.askdoc.DocDesActivity;
import com.velritro.project.ui.activity.askdoc.DoctorListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Type 1: the office grid, a tap opens the office's doctors. Type 2: doctor rows, a tap opens the doctor.
 */
public class MyGridAdapter extends BaseAdapter<MyGridAdapter.GridViewHolder> {
    private final Context context;
    /**
     * 1 means offices; any other value means doctors.
     */
    private final int type;
    /**
     * Both lists start empty so that counting is safe before data arrives. Their setters may later
     * store null.
     */
    private List<DoctorOfficeModel.DataBean> offices = new ArrayList<>();
    private List<DorListModel.DataBean> doctors = new ArrayList<>();

    public MyGridAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Despite its name, this sets the office list used by type 1.
     */
    public void setDrData(List<DoctorOfficeModel.DataBean> data) {
        offices = data;
        notifyDataSetChanged();
    }

    public void setDorListData(List<DorListModel.DataBean> data) {
        doctors = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen once for the whole adapter, so every row has the same view type.
        return new GridViewHolder(LayoutInflater.from(context).inflate(type == 1 ? R.layout.ask_office_item : R.layout.ask_doctor_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        if (type == 1) {
            DoctorOfficeModel.DataBean office = offices.get(position);
            holder.name.setText(office.getName());
            // The office is passed by name only, not by id.
            holder.itemView.setOnClickListener(v -> context.startActivity(DoctorListActivity.createIntent(context, office.getName())));
        } else {
            DorListModel.DataBean doctor = doctors.get(position);
            holder.name.setText(doctor.getName());
            // Example: office "A", title "B", and hospital "C" produce "A  B", then "C" on the
            // next line.
            holder.info.setText(doctor.getOffices() + "  " + doctor.getProfessional() + "\n" + doctor.getHospital());
            setImage(context, doctor.getHeadImg(), holder.icon, R.mipmap.holder_cover);
            holder.itemView.setOnClickListener(v -> context.startActivity(DocDesActivity.createIntent(context, doctor.getId())));
        }
    }

    @Override
    public int getItemCount() {
        // Only the list that belongs to this type is counted; null counts as zero.
        List<?> list = type == 1 ? offices : doctors;
        return list == null ? 0 : list.size();
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView info;
        ImageView icon;

        GridViewHolder(@NonNull View v) {
            super(v);
            name = v.findViewById(R.id.ask_tv_name);
            info = v.findViewById(R.id.ask_tv_info);
            icon = v.findViewById(R.id.ask_iv_icon);
        }
    }
}
