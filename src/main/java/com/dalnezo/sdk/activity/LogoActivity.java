/*
 * Shows a full-screen background image, then opens AppActivity and closes itself. On API 22 and
 * lower it waits three seconds and goes straight on. On API 23 and higher it first checks three
 * runtime permissions and asks for any that are missing, then waits five seconds once the
 * phone-state permission is held. If that permission is refused, it opens this app's system
 * settings page and finishes without starting the game.
 */
package com.dalnezo.sdk.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalnezo.start.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;

/**
 * 编写说明:
 * 1.android 6.0 以下版本根据系统的权限设置默认授权
 * 2.android 6.0 (包括 6.0) 以上版本需要单独授权第三方应用的权限
 */

public class LogoActivity extends Activity {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only when the
     * same code comes back, so the two must stay equal.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    private LogoActivity mLogoActivity;
    /**
     * Created as a field while the activity is built on the main thread, so every delayed launch
     * Runnable runs on the main looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Filled only by checkAndRequestPermissions with the permissions not yet granted; its size
     * decides between waiting and requesting.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<String>();//所有需要的权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.game_bg);
        setContentView(imageView);
        mLogoActivity = this;

        // SDK_INT above LOLLIPOP_MR1 (22) means API 23 or later, where dangerous permissions must
        // be granted at run time rather than at install.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {  //android 6.0 (包括 6.0) 以上版本
            checkAndRequestPermissions();
        } else {  //android 6.0 以下版本
            // 3秒后直接进入应用
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(LogoActivity.this, AppActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * android 6.0 以上的权限需要单独申请，所有权限只需申请外部存储读写和电话获取
     */
    private void checkAndRequestPermissions() {
        // 读取电话权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            this.mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        // 外部存储读权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.mNeedRequestPMSList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // 外部存储写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // An empty list means all three permissions are already held, so no dialog is shown and
        // the flow goes straight to the delayed launch.
        if (mNeedRequestPMSList.size()==0) {  //说明全部具备权限
            // 5秒后进入应用
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(LogoActivity.this, AppActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 5000);
        } else {
            // requestPermissions takes a String array, so the list is copied into one of exact
            // size; with only the storage write permission missing, the array holds that single
            // name.
            String[] permissions = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(permissions);
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS_CODE:
                // Only the phone-state permission decides the outcome, so refusing either storage
                // permission still lets the game start.
                if (hasNecessaryPMSGranted()) {
                    // 5秒后进入应用
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(LogoActivity.this, AppActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 5000);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mLogoActivity, "应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！请点击\"应用权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                        }
                    });
                    // A package: URI built from this app's own package name makes the settings
                    // screen open this app's detail page, where the user can grant permissions by
                    // hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求的检查的权限(READ_PHONE_STATE)是否已经全部获得
     * @return true：全部获得  false：没有全部获得
     */
    private boolean hasNecessaryPMSGranted() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
