/*
 * Shows a bare screen whose only content is a title taken from the launching intent, with a back
 * button that closes it. createIntent stores the title under the "TYPE" extra, and initView reads
 * the same key into the bound title view.
 */
package com.velritro.project.v2.question;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;

public class EmptyActivity extends XActivity {

    @BindView(R.id.tv_title_name)
    TextView title;
    public static Intent createIntent(Context context, String name) {
        Intent intent = new Intent(context, EmptyActivity.class);
        intent.putExtra("TYPE", name);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter, and nothing in this class uses one.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initView() {
        title.setText(getIntent().getStringExtra("TYPE"));
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
    }
}
