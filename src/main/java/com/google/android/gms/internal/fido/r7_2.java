/*
 * Clock whose b() returns time since boot in nanoseconds. Type 0 reads the nanosecond clock
 * directly, and any other type scales milliseconds, so 5 ms gives 5000000.
 */
package com.google.android.gms.internal.fido;

import android.os.SystemClock;

public final class r7_2 extends j2_2 {
  public final int i;

  public r7_2(int clockType) {
    super();
    this.i = clockType;
  }

  @Override
  public final long b() {
    switch (this.i) {
      case 0:
        return SystemClock.elapsedRealtimeNanos();
      default:
        return SystemClock.elapsedRealtime() * 1000000L;
    }
  }
}
