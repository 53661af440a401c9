/*
 * Writes a debug-level message to the Android log under the given tag.
 */
package com.jaldevik.sampark.Utilities;

import android.util.Log;

public class Constants {

    public static void showLog(String tag, String message) {
        Log.d(tag, message);
    }
}
