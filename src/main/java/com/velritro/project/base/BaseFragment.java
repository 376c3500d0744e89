/*
 * Base fragment that keeps its host activity in mActivity once its view exists, and adds a
 * shortcut for starting another activity.
 */
package com.velritro.project.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public class BaseFragment extends Fragment {
    public Activity mActivity;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshed on every view creation; stays null before the first onViewCreated.
        mActivity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void toClass(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }
}
