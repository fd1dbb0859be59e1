/*
 * Carries a target string and a mode. As an f_2, it sends the target to a remote service in a
 * Parcel, with a d2_2 wrapping the TaskCompleter as the callback binder. Mode 1 sends transaction
 * 5 with the callback and the target. Any other mode sends transaction 11 with two extra strings.
 * The Context constructor always picks mode 0 and builds the target from s4_2, optionally adding
 * the caller's package name after a '#'.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.f_2;

import tasks.TaskCompleter;

public final class r4_2 implements f_2 {
  public static volatile j9_2 Y;
  public static final Object X = new Object();
  public final int a;
  public final String s;

  public r4_2(String packageString, int kind) {
    this.a = kind;
    this.s = packageString;
  }

  @Override
  public void accept(Object first, Object second) {
    int mode = this.a;
    String target = this.s;
    TaskCompleter completer = (TaskCompleter) second;
    // The first argument must be a g2_2 client and the second a TaskCompleter, or the casts throw
    // ClassCastException.
    com.google.android.gms.common.internal.a_2 client = (g2_2) first;
    switch (mode) {
      case 1: {
        int ignored = e2_2.k;
        d2_2 callback = new d2_2(completer);
        a_2 service = (f2) client.i();
        Parcel data = service.o0();
        ClassLoader classLoader = h2_2.a;
        // The callback binder is written before the target string, and the Parcel carries them in
        // this order.
        data.writeStrongBinder(callback);
        data.writeString(target);
        // Remote transaction code 5.
        service.p0(data, 5);
        return;
      }
      default: {
        int ignored = e2_2.k;
        d2_2 callback = new d2_2(completer);
        a_2 service = (f2) client.i();
        Parcel data = service.o0();
        ClassLoader classLoader = h2_2.a;
        data.writeStrongBinder(callback);
        data.writeString(target);
        // After the fields that mode 1 sends, this branch adds an empty string and a null string.
        data.writeString("");
        data.writeString(null);
        // Remote transaction code 11.
        service.p0(data, 11);
        return;
      }
    }
  }

  public r4_2(Context context, s4_2 settings) {
    // Mode 0 means that accept always takes the transaction 11 branch for objects built here.
    this.a = 0;
    String target;
    if (settings.t()) {
      String base = settings.s();
      Boolean flag = n2.a;
      // The base must not already contain '#', because '#' is the separator added below.
      if (base.contains("#")) {
        throw new IllegalArgumentException("The passed in package cannot already have a subpackage: ".concat(base));
      }
      // Qualify the package with the calling app's package name.
      String packageName = context.getPackageName();
      // For example, base "x" and package name "p" yield "x#p".
      StringBuilder sb = new StringBuilder(base.length() + 1 + String.valueOf(packageName).length());
      sb.append(base);
      sb.append("#");
      sb.append(packageName);
      target = sb.toString();
    } else {
      target = settings.s();
    }
    this.s = target;
  }
}
