/** Stands for com.google.android.gms.common.api.internal.c_2, Play services' GoogleApiManager (not served; no Play services here) (stand-in: its main-looper handler v0 and its clients by ApiKey s0). */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    public final Handler v0 = new Handler(Looper.getMainLooper());

    public final Map<Object, Object> s0 = new ConcurrentHashMap<>();
}
