package com.ralbetro.mca;

import android.util.Log;

/** Logs failures that are handled without reaching the user. */
public class ErrorLogger {
    private static final String TAG = "McaError";

    /** Logs the failure with its stack. */
    public static final void log(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    /** Logs a failure report; a Throwable is logged with its stack, anything else as text. */
    public static final void report(Object failure) {
        if (failure instanceof Throwable) {
            log((Throwable) failure);
        } else {
            Log.w(TAG, String.valueOf(failure));
        }
    }
}
