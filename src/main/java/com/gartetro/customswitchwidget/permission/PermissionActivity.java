package com.gartetro.customswitchwidget.permission;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the permissions in Const.PERMISSIONS_ARRAY, hands the answer to the ResultReceiver in
 * Const.RESULT_RECEIVER and closes. Started by NotificationHelper, so requests can come from
 * contexts that are no activity (widgets, receivers).
 */
public class PermissionActivity extends Activity {

    private ResultReceiver resultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resultReceiver = getIntent().getParcelableExtra(Const.RESULT_RECEIVER);
        String[] permissions = getIntent().getStringArrayExtra(Const.PERMISSIONS_ARRAY);

        // After a recreation the request already made is still pending.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, Const.DEFAULT_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == Const.DEFAULT_CODE) {
            Bundle resultData = new Bundle();
            resultData.putStringArray(Const.PERMISSIONS_ARRAY, permissions);
            resultData.putIntArray(Const.GRANT_RESULT, grantResults);
            resultReceiver.send(requestCode, resultData);
            finish();
        }
    }
}
