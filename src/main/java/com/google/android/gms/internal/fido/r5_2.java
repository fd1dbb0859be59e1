/*
 * Mutable holder with public fields for an f6_2, an n8_2, an ArrayList and a Uri.
 */
package com.google.android.gms.internal.fido;

import android.net.Uri;

import java.util.ArrayList;

public final class r5_2 {
  public f6_2 a;
  public n8_2 b;
  public ArrayList c;
  public Uri d;
}
