/*
 * Clicking the go button trims the typed words and, if any remain, asks DrCircleSearchPresenter
 * for results; onDrSearchCircleSuccess hands them to MyDrCircleSearchAdapter and toggles the
 * empty-state text. The click handler reads key and the result callbacks use adapter and empty,
 * all of which initView assigns, so initView must run before either.
 */
package com.velritro.project.ui.activity.askdoc;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.XActivity;
import com.velritro.project.model.DrSearchModel;
import com.velritro.project.v2.drsearch.MyDrCircleSearchAdapter;
import com.velritro.project.v2.presenter.DrCircleSearchPresenter;
import com.velritro.project.v2.view.IDrCircleSearchView;

/**
 * Search of the doctor circle: news, jobs and questions that match the words typed.
 */
public class DocAnsSearchActivity extends XActivity<DrCircleSearchPresenter> implements IDrCircleSearchView {
    private EditText key;
    private TextView empty;
    private MyDrCircleSearchAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, DocAnsSearchActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_ans_search;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("搜索");
        key = findViewById(R.id.circle_search_key);
        empty = findViewById(R.id.circle_search_empty);
        RecyclerView list = findViewById(R.id.circle_search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDrCircleSearchAdapter();
        list.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        findViewById(R.id.circle_search_go).setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, which shows the prompt toast
            // instead of searching.
            String words = key.getText().toString().trim();
            if (words.equals("")) {
                toastShow("请输入搜索内容");
                return;
            }
            // the third slot is the category ("types"): "" searches them all
            mvpPresenter.getCircleSearch(1, words, "");
        });
    }

    @Override
    public void onDrSearchCircleSuccess(DrSearchModel.DataBean data) {
        adapter.setData(data);
        // Visibility follows the adapter's item count after setData: a result with no items shows
        // the empty text, and any item hides it.
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDrSearchCircleFailed() {
        // A failed search only shows a toast; the list keeps its previous results.
        toastShow("搜索失败");
    }

    @Override
    protected DrCircleSearchPresenter createPresenter() {
        return new DrCircleSearchPresenter(this);
    }
}
