/*
 * Shows the user agreement text read from the assets file yhxy.txt under the title "用户协议"; the
 * back arrow closes the screen.
 */
package com.velritro.project.v2;

import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;

import java.io.IOException;
import java.io.InputStream;

/** 用户协议: shows the user agreement bundled in the assets (yhxy.txt). */
public class ProtocolActivity extends XActivity {

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("用户协议");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // try-with-resources closes the asset stream whether or not the read succeeds.
        try (InputStream data = getAssets().open("yhxy.txt")) {
            // The buffer is sized from available(), the byte count the stream reports for the
            // asset.
            byte[] buffer = new byte[data.available()];
            data.read(buffer);
            ((TextView) findViewById(R.id.tv_content)).setText(new String(buffer, "utf-8"));
        } catch (IOException e) {
            // On failure the error is only logged and the content view keeps whatever the layout
            // gave it.
            e.printStackTrace();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_yhxy;
    }
}
