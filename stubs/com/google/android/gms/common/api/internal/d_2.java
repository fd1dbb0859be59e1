/** Stands for com.google.android.gms.common.api.internal.d_2, a Google Play services class (not served; no Play services here) (stand-in: the listener ServiceAdapter's kind-26 constructor takes; no member is used). */
package com.google.android.gms.common.api.internal;

public class d_2 {
}
