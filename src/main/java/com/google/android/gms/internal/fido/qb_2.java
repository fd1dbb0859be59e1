/*
 * Immutable holder that fixes a java.util.logging Level, a Set and a ya_2 at construction.
 */
package com.google.android.gms.internal.fido;

import java.util.Set;
import java.util.logging.Level;

public final class qb_2 {
  public final Level a;
  public final Set b;
  public final ya_2 c;

  public qb_2(Level level, Set categories, ya_2 formatter) {
    this.a = level;
    this.b = categories;
    this.c = formatter;
  }
}
