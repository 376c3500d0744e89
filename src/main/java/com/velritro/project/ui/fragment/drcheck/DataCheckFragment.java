/*
 * Runs the details page of doctor verification. As soon as the view is built it asks
 * OfficeTagPresenter for the office list and the title tags, and fills two spinners from the
 * replies. A tap then validates the four fields and posts a DrCheckBean on the default EventBus.
 * The two requests are independent and may return in either order, because each reply fills only
 * its own spinner.
 */
package com.velritro.project.ui.fragment.drcheck;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.velritro.project.R;
import com.velritro.project.base.XFragment;
import com.velritro.project.model.DoctorOfficeModel;
import com.velritro.project.model.DrTagModel;
import com.velritro.project.model.bean.DrCheckBean;
import com.velritro.project.ui.presenter.OfficeTagPresenter;
import com.velritro.project.ui.view.IOfficeTagView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 0 of doctor verification: name, hospital, office and title (the last two from the server),
 * posted as a DrCheckBean.
 */
public class DataCheckFragment extends XFragment<OfficeTagPresenter> implements IOfficeTagView {
    /** Tags of this type are the doctors' titles. */
    private static final int TITLE_TAGS = 1;
    /**
     * Kept as fields because the presenter callbacks fill them after initView has returned.
     */
    private Spinner office;
    private Spinner professional;

    @Override
    public void initView() {
        EditText name = view.findViewById(R.id.ask_et_name);
        EditText hospital = view.findViewById(R.id.ask_et_hospital);
        office = view.findViewById(R.id.ask_sp_office);
        professional = view.findViewById(R.id.ask_sp_title);
        mPresenter.getDocOffice();
        mPresenter.getZc(TITLE_TAGS);
        view.findViewById(R.id.ask_bt_next).setOnClickListener(v -> {
            // The first failing check supplies the message. A spinner with no adapter or an empty
            // list has no selected item, so a failed or empty load keeps the page from moving on.
            String refused = name.getText().toString().trim().isEmpty() ? "请输入真实姓名"
                    : hospital.getText().toString().trim().isEmpty() ? "请输入所在医院"
                    : office.getSelectedItem() == null ? "请选择科室"
                    : professional.getSelectedItem() == null ? "请选择职称" : null;
            if (refused != null) {
                Toast.makeText(getContext(), refused, Toast.LENGTH_SHORT).show();
                return;
            }
            DrCheckBean bean = new DrCheckBean();
            bean.setName(name.getText().toString());
            bean.setHospital(hospital.getText().toString());
            bean.setOffices(office.getSelectedItem().toString());
            bean.setProfessional(professional.getSelectedItem().toString());
            EventBus.getDefault().post(bean);
        });
    }

    private void fill(Spinner spinner, List<String> items) {
        // Each call installs a new adapter, so a repeated load replaces the list rather than
        // appending to it.
        spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ask_fragment_data_check;
    }

    @Override
    protected OfficeTagPresenter createPresenter() {
        return new OfficeTagPresenter(this);
    }

    @Override
    protected void attachView() {
    }

    @Override
    public void onOfficeTagSuccess(List<DoctorOfficeModel.DataBean> list) {
        List<String> names = new ArrayList<>();
        for (DoctorOfficeModel.DataBean bean : list) {
            names.add(bean.getName());
        }
        fill(office, names);
    }

    @Override
    public void onOfficeTagFailed() {
        Toast.makeText(getContext(), "科室加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDrTagSuccess(int types, List<DrTagModel.DataBean> list) {
        List<String> names = new ArrayList<>();
        for (DrTagModel.DataBean bean : list) {
            // Tag types arrive as strings, so the requested int is compared as text. With types 1,
            // only tags whose getTypes() is "1" are kept; if none match, the spinner is left
            // empty.
            if (String.valueOf(types).equals(bean.getTypes())) {
                names.add(bean.getName());
            }
        }
        fill(professional, names);
    }

    @Override
    public void onDrTagFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
