/** Stands for com.google.android.gms.internal.fido.mb_2, a Google Play services class (not served; no Play services here) (stand-in: the queue of logger backends created before the logging configuration is installed). */
package com.google.android.gms.internal.fido;

public class mb_2 {
    public static final java.util.concurrent.ConcurrentLinkedQueue a = new java.util.concurrent.ConcurrentLinkedQueue();

    private mb_2() {
    }
}
