/*
 * Shows the text of the bundled asset yszc.txt under a fixed title. initView sets the title, wires
 * the back button to finish, and decodes the asset as UTF-8 into the content view.
 */
package com.velritro.project;

import android.widget.TextView;

import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;

import java.io.IOException;
import java.io.InputStream;

public class YszcActivity extends XActivity {

    private TextView name;
    private TextView content;

    @Override
    protected void initView() {


        name = findViewById(R.id.tv_title_name);
        content = findViewById(R.id.tv_content);

        name.setText("隐私政策");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // Show the policy text bundled in the assets
        try (InputStream data=getAssets().open("yszc.txt")) {
            // The buffer is sized from available() and filled by one read call.
            byte[] buffer=new byte[data.available()];
            data.read(buffer);
            content.setText(new String(buffer,"utf-8"));
        } catch (IOException e) {
            // If the asset cannot be opened or read, the stack trace is printed and the content
            // view's text is not set.
            e.printStackTrace();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen only shows static text.
        return null;
    }

    @Override
    protected int getLayoutID() {
        // This layout must contain tv_title_name, tv_content and iv_title_back, the ids initView
        // looks up.
        return R.layout.activity_yhxy;
    }
}
