/** Stands for com.google.android.gms.fido.fido2.api.common.zzai, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class zzai {
    /** The three byte-string fields (1 to 3) and the int field (4) a parcel carries, in that order; null when absent. */
    public Object zza;
    public Object zzb;
    public Object zzc;
    public int zzd;

    public zzai(Object p0) {
    }

    /** The parcel constructor (app.fido.parcel.ParcelableCreator case 0): three byte strings and an int. */
    public zzai(Object first, Object second, Object third, int value) {
        this.zza = first;
        this.zzb = second;
        this.zzc = third;
        this.zzd = value;
    }

    public static Object CREATOR;
}
