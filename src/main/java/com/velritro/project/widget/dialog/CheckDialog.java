/*
 * Shows a dialog with a single image that, when tapped, closes the dialog and notifies a callback
 * the caller supplies. The callback lives in a field that is read at tap time.
 */
package com.velritro.project.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import com.velritro.project.R;
import com.velritro.project.base.BasePresenter;

public class CheckDialog extends BaseDialogFragment
{

    private ImageView bg;

    private ICheckSubmitClickListener listener;

    @Override
    protected BasePresenter createPresenter()
    {
        return null;
    }

    @Override
    protected void setSubView()
    {

    }

    @Override
    protected int getLayoutID()
    {
        return R.layout.check_dialog_item;
    }

    @Override
    protected void onCancel()
    {

    }

    @Override
    protected void initView(View view)
    {
        bg = view.findViewById(R.id.iv_check_bg);
    }

    @Override
    protected void initEvent()
    {
        // initEvent dereferences bg, so it depends on initView having assigned it first.
        bg.setOnClickListener(view ->
                              {
                                  // With no listener set, a tap does nothing and the dialog stays
                                  // open; otherwise the dialog is dismissed before the callback
                                  // runs.
                                  if (listener != null)
                                  {
                                      dismiss();
                                      listener.checkListener();
                                  }
                              });
    }

    public ICheckSubmitClickListener getListener()
    {
        return listener;
    }

    public void setListener(ICheckSubmitClickListener listener)
    {
        this.listener = listener;
    }

    public interface ICheckSubmitClickListener
    {

        void checkListener();


    }


}
