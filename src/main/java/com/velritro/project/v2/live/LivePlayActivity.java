/*
 * Shows a live or replay room's name, a state line and a link in one page layout. initView asks
 * the live SDK singleton for its current room, and show fills the three texts and wires the back
 * button, so a subclass that reads another source only overrides initView.
 */
package com.velritro.project.v2.live;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;
import com.velritro.project.base.XActivity;

/** The live room the live SDK has logged into: plays it under the room's name; LINK is the course's offline address. */
public class LivePlayActivity extends XActivity {

    public static Intent createIntent(Context context, String link) {
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra("LINK", link);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.college_activity_play;
    }

    @Override
    protected void initView() {
        RoomInfo room = DWLive.getInstance().getRoomInfo();
        // When the SDK has no room info, the title is left empty rather than failing.
        show(room == null ? "" : room.getName(), "正在直播", getIntent().getStringExtra("LINK"));
    }

    void show(String name, String state, String link) {
        ((TextView) findViewById(R.id.tv_title_name)).setText(name);
        ((TextView) findViewById(R.id.college_play_state)).setText(state);
        ((TextView) findViewById(R.id.college_play_link)).setText(link);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
