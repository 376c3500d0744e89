/*
 * Shows the exam calendar for the saved profession. initView shows today's countdown at once and
 * asks CalendarPresenter for the profession's calendar. onCalendarSuccess stores the exam date,
 * marks it and each step's date on the calendar, lists the steps, and recomputes the countdown for
 * the day in the date field. examTime is the state these share: choose computes from it and shows
 * -- until it is set. Tapping a calendar day calls choose with that day.
 */
package com.velritro.project.v4;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.maning.calendarlibrary.MNCalendar;
import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.CalendarModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.CalendarPresenter;
import com.velritro.project.v2.view.ICalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** 考试日历: the profession's exam and its dated steps on a calendar; the countdown runs from the chosen day (today at first) to the exam. */
public class CalActivity extends XActivity<CalendarPresenter> implements ICalendarView {
    @BindView(R.id.tv_rili_pro)
    TextView pro;
    @BindView(R.id.tv_rili_date)
    TextView date;
    @BindView(R.id.tv_rili_num)
    TextView num;
    @BindView(R.id.rv_exam)
    RecyclerView exam;

    /**
     * The one pattern used to format today and to parse both the exam day and the chosen day, so
     * those must be yyyy-MM-dd strings.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private MNCalendar calendar;
    private String examTime;

    public static Intent createIntent(Context context) {
        return new Intent(context, CalActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.college_activity_cal;
    }

    @Override
    protected CalendarPresenter createPresenter() {
        return new CalendarPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("考试日历");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        String name = SpUtils.getString(this, "pro", "");
        // An empty saved profession is still sent to the request as it is; only the label shows
        // 全部.
        pro.setText(name.isEmpty() ? "全部" : name);
        exam.setLayoutManager(new LinearLayoutManager(this));
        calendar = findViewById(R.id.college_calendar);
        calendar.setOnDateClickListener(this::choose);
        // Runs before the calendar data arrives, so examTime is still unset and the count shows --
        // until onCalendarSuccess calls choose again.
        choose(DAY.format(new Date()));
        mvpPresenter.getCalendar(name);
    }

    private void choose(String day) {
        date.setText(day);
        try {
            // Takes the milliseconds between the two midnights, divides by one day and rounds, so
            // a 23- or 25-hour day from a clock change still counts as 1. For example, an exam 3
            // days after the chosen day gives 259200000 / 86400000 = 3. A chosen day after the
            // exam gives a negative count, which is shown as 0.
            long days = Math.round((DAY.parse(examTime).getTime() - DAY.parse(day).getTime()) / 86400000.0);
            num.setText(String.valueOf(Math.max(0, days)));
        } catch (ParseException | NullPointerException e) {
            num.setText("--");
        }
    }

    @Override
    public void onCalendarSuccess(CalendarModel.DataBean data) {
        examTime = data.getExamTime();
        // A missing step list is treated as empty, so the marking loop and the adapter need no
        // null checks.
        List<CalendarModel.DataBean.ListBean> steps = data.getList() == null ? new ArrayList<>() : data.getList();
        List<String> marked = new ArrayList<>();
        marked.add(examTime);
        for (CalendarModel.DataBean.ListBean step : steps) {
            marked.add(step.getTime());
        }
        calendar.setMarkedDates(marked);
        exam.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the two-line
                // platform row: the step name above and its date below.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(steps.get(position).getName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(steps.get(position).getTime());
            }

            @Override
            public int getItemCount() {
                return steps.size();
            }
        });
        // Recomputes the countdown for the day already chosen, either today or the last tapped
        // day, now that examTime is known.
        choose(date.getText().toString());
    }

    @Override
    public void onCalendarFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
