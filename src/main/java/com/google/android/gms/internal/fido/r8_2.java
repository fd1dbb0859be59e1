/*
 * Read-only list view of a t8_2's entries. Entry i pairs element i of Z.p0 with element i of o0,
 * both reached through the map's Y. The size follows o0 alone.
 */
package com.google.android.gms.internal.fido;

import java.util.AbstractMap;

public final class r8_2 extends n8_2 {
  public final t8_2 X;

  public r8_2(t8_2 map) {
    super();
    this.X = map;
  }

  @Override
  public final Object get(int i) {
    v8_2 backing = this.X.Y;
    return new AbstractMap.SimpleImmutableEntry(backing.Z.p0.get(i), backing.o0.get(i));
  }

  @Override
  public final boolean o() {
    return true;
  }

  @Override
  public final int size() {
    return this.X.Y.o0.size();
  }
}
