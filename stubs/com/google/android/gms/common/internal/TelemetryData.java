/** Stands for com.google.android.gms.common.internal.TelemetryData, a Google Play services parcelable (not served; no Play services here) (stand-in: writeToParcel as AbstractSafeParcelable's). */
package com.google.android.gms.common.internal;

public class TelemetryData extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
