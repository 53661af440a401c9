package com.jaldevik.sampark.Utilities;

import android.app.Activity;
import android.app.ProgressDialog;

/** The one progress dialog of the app: showing it again replaces the one that shows. */
public class MyProgressDialog {

    private static ProgressDialog dialog;

    public static void showDialog(Activity activity) {
        hideDialog();
        dialog = ProgressDialog.show(activity, null, "Loading…", true);
    }

    public static void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
