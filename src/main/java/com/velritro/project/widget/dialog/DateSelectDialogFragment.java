/*
 * Booking dialog. initEvent sets the day to today and fills the slot grid from the checked radio
 * button, and showTime keeps the day label and the summary line in step with day and slot. The
 * calendar button opens DialogDataFragment as a child, whose result replaces the day; tapping a
 * slot sets the slot. Submit builds an OrderItemBean from the arguments, the saved user id and
 * phone, and the chosen time, then hands it to PayPresenter, whose callbacks show a toast and
 * close the dialog on success.
 */
package com.velritro.project.widget.dialog;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velritro.project.R;
import com.velritro.project.adapter.order.TextRowAdapter;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.model.PayModel;
import com.velritro.project.model.bean.OrderItemBean;
import com.velritro.project.ui.presenter.PayPresenter;
import com.velritro.project.ui.view.IPayView;
import com.velritro.project.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Books a service (arguments SERVICE_ID, PRICE): a day (today, or one from the calendar), a slot of the
 * morning or afternoon, then 提交 places the service order (api/orders/submitSingle) with that time.
 */
public class DateSelectDialogFragment extends BaseDialogFragment implements IPayView {
    @BindView(R.id.tv_data_today)
    TextView today;
    @BindView(R.id.rg_data)
    RadioGroup radioGroup;
    @BindView(R.id.rv_data)
    RecyclerView recyclerView;
    @BindView(R.id.tv_current_time)
    TextView currentTime;
    @BindView(R.id.rb_m)
    RadioButton morning;
    /**
     * Day as yyyy-MM-dd and slot as HH:mm; slot stays null until a slot is tapped, and submit
     * refuses to go on while it is null.
     */
    private String day;
    private String slot;

    void dataClick(View view) {
        switch (view.getId()) {
            case R.id.tv_data_close:
                dismiss();
                break;
            case R.id.tv_data_calendar:
                // Null arguments are fine: newInstance replaces them with an empty bundle.
                DialogDataFragment calendar = (DialogDataFragment) newInstance(DialogDataFragment.class, null);
                calendar.setListener(date -> {
                    // A new day keeps the chosen slot, so the summary moves to the new date at the
                    // same hour.
                    day = date;
                    showTime();
                });
                calendar.show(getChildFragmentManager(), "CALENDAR");
                break;
            case R.id.bt_submit_data:
                if (slot == null) {
                    Toast.makeText(getContext(), "请选择预约时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                OrderItemBean bean = new OrderItemBean();
                // Missing saved values become empty strings.
                bean.setUserId(SpUtils.getString(getContext(), "user_id", ""));
                bean.setOrdersType(2);
                bean.setProductId(getArguments().getString("SERVICE_ID"));
                bean.setTotalPayout(getArguments().getString("PRICE"));
                bean.setCount("1");
                bean.setMobile(SpUtils.getString(getContext(), "phone", ""));
                // Day and slot joined by one space, the same text the summary line shows.
                bean.setPresetTime(day + " " + slot);
                ((PayPresenter) mPresenter).submitPay(bean);
                break;
        }
    }

    private void showTime() {
        today.setText(day);
        // The summary stays empty until a slot is chosen.
        currentTime.setText(slot == null ? "" : "预约时间：" + day + " " + slot);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected void setSubView() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_date_select;
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initEvent() {
        // Today in the same yyyy-MM-dd form the calendar dialog returns.
        day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        TextRowAdapter<String> slots = new TextRowAdapter<>(new TextRowAdapter.Row<String>() {
            @Override
            public String text(String item) {
                return item;
            }

            @Override
            public void click(String item) {
                slot = item;
                showTime();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(slots);
        // A new radio choice replaces the grid's slots, but the slot chosen earlier stays
        // selected.
        radioGroup.setOnCheckedChangeListener((group, id) -> {
            slots.data.clear();
            // The morning button gives 09:00 to 11:00; any other checked button gives 14:00 to
            // 17:00, hourly.
            slots.data.addAll(id == R.id.rb_m ? Arrays.asList("09:00", "10:00", "11:00") : Arrays.asList("14:00", "15:00", "16:00", "17:00"));
            slots.notifyDataSetChanged();
        });
        // Checked after the listener is attached, so a change to morning fills the grid.
        morning.setChecked(true);
        showTime();
    }

    @Override
    public void onPayActionSuccess(PayModel.DataBean bean) {
        Toast.makeText(getContext(), "预约成功", Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onPayActionFailed() {
        Toast.makeText(getContext(), "预约失败,请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
