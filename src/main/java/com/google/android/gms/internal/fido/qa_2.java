/*
 * Holds one shared static ha_2 key named do_not_log_to_logcat, typed as Boolean.
 */
package com.google.android.gms.internal.fido;

public abstract class qa_2 {
  public static final ha_2 a = new ha_2("do_not_log_to_logcat", Boolean.class, false, false);
}
