/*
 * Loads the subjects of the profession stored under "pro" through ChapterPracticePresenter and
 * lists them as single-choice rows. The rows share one selected index, checked. 下一步 first needs a
 * stored user and then a chosen row. It then starts Test for a result under request code 1. A
 * RESULT_OK return asks the presenter for the user's report, which is shown in a dialog. A null
 * report takes the same failure toast as a failed request.
 */
package com.velritro.project.v3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.Test;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.QBReportModel;
import com.velritro.project.model.QuestionCateModel;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.presenter.ChapterPracticePresenter;
import com.velritro.project.v2.view.IChapterPraView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 章节模块: pick a question-bank subject of the user's profession; 下一步 opens its answer card (Test), after which the report shows. */
public class SelectSubActivity extends XActivity<ChapterPracticePresenter> implements IChapterPraView {
    @BindView(R.id.rv_select_content)
    RecyclerView select;
    @BindView(R.id.sub_next)
    TextView next;
    @BindView(R.id.iv_select_sub_back)
    ImageView back;

    /**
     * Replaced wholesale by onExamRootSuccess; the adapter reads this field on every bind, so the
     * new list shows after the refresh.
     */
    private List<QuestionCateModel.DataBean> subjects = new ArrayList<>();
    /**
     * Index into subjects of the ticked row, or -1 when none is ticked. It is reset whenever a new
     * list arrives, so an old index never points into a new list.
     */
    private int checked = -1;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectSubActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.college_activity_select_sub;
    }

    @Override
    protected ChapterPracticePresenter createPresenter() {
        return new ChapterPracticePresenter(this);
    }

    @Override
    protected void initView() {
        back.setOnClickListener(v -> finish());
        select.setLayoutManager(new LinearLayoutManager(this));
        select.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CheckedTextView row = (CheckedTextView) holder.itemView;
                row.setText(subjects.get(position).getCategoryName());
                // Only the row whose position equals checked is ticked; every other row is
                // unticked on rebind.
                row.setChecked(position == checked);
                row.setOnClickListener(v -> {
                    // The tap stores the position and redraws all rows, so the previous row
                    // unticks. For example, tapping row 2 after row 0 sets checked to 2, and both
                    // rows are rebound.
                    checked = position;
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return subjects.size();
            }
        });
        next.setOnClickListener(v -> {
            // Login is checked before the selection, so a logged-out user gets the login toast
            // even with a row ticked.
            if (SpUtils.getString(this, "user_id", "").isEmpty()) {
                Toast.makeText(this, "您尚未登录，请登录后查看", Toast.LENGTH_SHORT).show();
            } else if (checked < 0) {
                Toast.makeText(this, "请选择科目", Toast.LENGTH_SHORT).show();
            } else {
                // The request code 1 here is the one onActivityResult checks before asking for the
                // report.
                startActivityForResult(Test.createIntent(this, subjects.get(checked).getId(), subjects.get(checked).getCategoryName()), 1);
            }
        });
        Map<String, String> map = new HashMap<>();
        // The profession name comes from the stored "pro" value, empty if none is saved; companyId
        // is a fixed value.
        map.put("courseTypeSubclassName", SpUtils.getString(this, "pro", ""));
        map.put("companyId", "haoxue");
        mvpPresenter.getChapterData(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return with any other result code, such as backing out of Test, fetches no report.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // the report's only slot is userId
            mvpPresenter.getReport(SpUtils.getString(this, "user_id", ""));
        }
    }

    @Override
    public void onExamRootSuccess(List<QuestionCateModel.DataBean> list) {
        subjects = list;
        // A new list clears the tick, so 下一步 asks for a choice again.
        checked = -1;
        select.getAdapter().notifyDataSetChanged();
        if (list.isEmpty()) {
            Toast.makeText(this, "暂无题库科目", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onExamRootFailed() {
        Toast.makeText(this, "获取题库科目失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReportSuccess(QBReportModel.DataBean data) {
        // A success with no data is shown as a failure.
        if (data == null) {
            onReportFailed();
            return;
        }
        // For example, totalbank 20, truebank 15, totalTime 300 and rank 2 read "共20题，答对15题",
        // "用时300秒", "排名第2名" on three lines.
        new AlertDialog.Builder(this).setTitle("练习报告")
                .setMessage("共" + data.getTotalbank() + "题，答对" + data.getTruebank() + "题\n用时" + data.getTotalTime() + "秒\n排名第" + data.getRank() + "名")
                .setPositiveButton("确定", null).show();
    }

    @Override
    public void onReportFailed() {
        Toast.makeText(this, "获取报告失败", Toast.LENGTH_SHORT).show();
    }
}
