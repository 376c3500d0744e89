/*
 * Shows a non-cancelable update prompt that downloads an APK from the URL in its CanUpdateModel
 * argument and reports progress as a percentage. It installs the APK only after confirming its
 * signature set matches the running app's. onActivityCreated reads the argument and wires the two
 * buttons; the update button starts downloadApk, whose completion goes through the
 * install-permission check to instanllApk and hasMatchingSignature. The canTouch field is shared
 * by all these callbacks to allow one download at a time.
 */
package com.velritro.project.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.maning.updatelibrary.InstallUtils;
import com.velritro.project.R;
import com.velritro.project.model.CanUpdateModel;
import com.velritro.project.utils.AppUtils;

import java.util.Arrays;
import java.util.HashSet;

public class UpdateAppDialog extends DialogFragment
{

  private TextView cancel;
  private TextView sure;
  private  TextView pb;
  private boolean canTouch=true;

  @Override public void onStart()
  {
    super.onStart();
    getDialog().getWindow().setGravity(Gravity.CENTER);
    // The dialog is centered, and its width is 50 less than what AppUtils.getScreenWidth reports
    // for the activity; this is done in onStart, when the dialog's window exists.
    getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity())-50, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  protected Activity activity;

  @Override public void onAttach(Context context)
  {
    super.onAttach(context);
    // Throws ClassCastException if attached to a context that is not an Activity; the cached
    // activity backs the toasts and package lookups below.
    activity = (Activity) context;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The no-title feature is requested before the view is inflated and attached, since window
    // features cannot be requested once content has been added.
    getDialog().requestWindowFeature(STYLE_NO_TITLE);
    View view = inflater.inflate(R.layout.download_update_item, container, false);
    initView(view);
    initEvent();
    // This configures the window: no title, transparent background, not
    // cancelable, and Back swallowed.
    initWindow();
    return view;
  }

  private void initWindow()
  {
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
    getDialog().setOnKeyListener(new DialogInterface.OnKeyListener()
    {
      @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
      {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
          return true;
        }
        else
        {
          return false;
        }
      }
    });
  }

  private void initView(View view)
  {
    cancel =  view.findViewById(R.id.tv_update_cancel);
    sure =  view.findViewById(R.id.tv_update_update);
    pb =  view.findViewById(R.id.tv_pb);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // The CanUpdateModel under URL carries both the download address (getData) and getCount. A
    // count of 0 leaves the cancel button visible, while any other count, say 1, hides it; because
    // the dialog cannot be cancelled or backed out of, the user can then only update.
    final CanUpdateModel model = (CanUpdateModel) getArguments().getSerializable("URL");
    if (model.getCount()==0){
      cancel.setVisibility(View.VISIBLE);
    }else {
      cancel.setVisibility(View.GONE);
    }
    cancel.setOnClickListener(new View.OnClickListener()
    {
      @Override public void onClick(View v)
      {
        dismiss();
      }
    });
    sure.setOnClickListener(new View.OnClickListener()
    {
      @Override public void onClick(View v)
      {
        // canTouch blocks a second concurrent download. Download failure, cancel, a refused
        // install permission, a failed signature check and either installer result set it back
        // to true.
        if (canTouch){
          canTouch=false;
          pb.setVisibility(View.VISIBLE);
          downloadApk(model.getData());
        }else {
          Toast.makeText(activity,"请勿多次触发",Toast.LENGTH_SHORT).show();
        }

      }
    });
  }


  /**
   * 下载
   */
  private void downloadApk(String apkUrl)
  {
    // The APK is saved to the same fixed path under external storage on every download.
    InstallUtils.with(getActivity())
        //必须-下载地址
        .setApkUrl(apkUrl)
        //非必须-下载保存的文件的完整路径
        .setApkPath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/MNUpdateAPK/update.apk")
        //非必须-下载回调
        .setCallBack(new InstallUtils.DownloadCallBack()
        {
          @Override public void onStart()
          {
            // Progress text starts at 0% before the first onLoading callback.
            pb.setText("正在更新: "+0+"%");
          }

          @Override public void onComplete(final String path)
          {
            // Installing goes through the platform's unknown-sources permission. If granted, it
            // goes straight to instanllApk; if denied, a prompt appears whose cancel paths restore
            // canTouch and whose settings button retries via the permission screen.
            InstallUtils.checkInstallPermission(getActivity(), new InstallUtils.InstallPermissionCallBack()
            {
              @Override public void onGranted()
              {
                instanllApk(path);
              }

              @Override public void onDenied()
              {
                new AlertDialog.Builder(getActivity()).setTitle("温馨提示")
                    .setMessage("必须授权才能安装APK，请设置允许安装")
                    .setNegativeButton("取消", (dialog, which) -> canTouch=true)
                    .setOnCancelListener(dialog -> canTouch=true)
                    .setPositiveButton("设置", new DialogInterface.OnClickListener()
                    {
                      @Override public void onClick(DialogInterface dialog, int which)
                      {
                        InstallUtils.openInstallPermissionSetting(getActivity(), new InstallUtils.InstallPermissionCallBack()
                        {
                          @Override public void onGranted()
                          {
                            instanllApk(path);
                          }

                          @Override public void onDenied()
                          {
                            canTouch=true;
                            Toast.makeText(getActivity(), "请设置权限以方便安装", Toast.LENGTH_SHORT).show();
                          }
                        });
                      }
                    })
                    .create()
                    .show();
              }
            });
          }

          // Multiplies before dividing so integer division keeps precision: total 2,000,000 and
          // current 500,000 give 50,000,000 / 2,000,000 = 50. A total of 0 throws
          // ArithmeticException.
          @Override public void onLoading(long total, long current)
          {
            //回调进度 总大小 已下载大小
            int p = (int) ((current * 100)/total);
            pb.setText("正在更新: "+p+"%");
          }

          @Override public void onFail(Exception e)
          {
            canTouch=true;
          }

          @Override public void cancle()
          {
            canTouch=true;
          }
        })
        .startDownload();
  }

  private boolean hasMatchingSignature(String path)
  {
    try
    {
      PackageManager pm = activity.getPackageManager();
      // Reads the signatures of the downloaded archive; an unparsable file yields null, and an
      // archive without signatures is rejected.
      PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
      if (archive == null || archive.signatures == null || archive.signatures.length == 0)
      {
        return false;
      }
      PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
      if (installed.signatures == null)
      {
        return false;
      }
      // Compares as sets, so order and duplicates do not matter: archive {A} against installed {A}
      // passes, while {A, B} against {A} fails.
      return new HashSet<Signature>(Arrays.asList(archive.signatures))
          .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
    }
    catch (PackageManager.NameNotFoundException e)
    {
      // Thrown if the app's own package cannot be found; treated as a mismatch.
      return false;
    }
  }

  private void instanllApk(String path)
  {
    // A failed check skips the installer, shows a toast and re-arms the update button so another
    // download can be tried.
    if (!hasMatchingSignature(path))
    {
      canTouch=true;
      Toast.makeText(activity, "安装包校验失败", Toast.LENGTH_SHORT).show();
      return;
    }
    InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack()
    {
      @Override public void onSuccess()
      {
        canTouch=true;
      }

      @Override public void onFail(Exception e)
      {
        canTouch=true;
      }
    });
  }

  private void initEvent()
  {

  }


}
