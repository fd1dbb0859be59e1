/*
 * Factory whose a() builds a new object chosen by kind: 0 gives s9_2, 1 gives u9_2, 2 gives ka_2,
 * and any other value gives ma_2.
 */
package com.google.android.gms.internal.fido;

public final class r9_2 extends e1_2 {
  public final int b;

  public r9_2(int kind) {
    super();
    this.b = kind;
  }

  @Override
  public final Object a() {
    switch (this.b) {
      case 0:
        return new s9_2();
      case 1:
        return new u9_2();
      case 2:
        return new ka_2();
      default:
        return new ma_2();
    }
  }
}
