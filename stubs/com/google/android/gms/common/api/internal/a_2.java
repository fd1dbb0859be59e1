/** Stands for com.google.android.gms.common.api.internal.a_2, Play services' ApiKey (not served; no Play services here) (stand-in: a key object that BrowserTab2's client lookup uses as it is). */
package com.google.android.gms.common.api.internal;

public class a_2 {
}
