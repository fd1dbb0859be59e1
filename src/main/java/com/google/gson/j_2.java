/*
 * Wraps another FileOpsKt, keeping it in a public field and naming it in toString.
 */
package com.google.gson;

import adapter.FileOpsKt;

public final class j_2 extends FileOpsKt {
  public final FileOpsKt j;

  public j_2(FileOpsKt delegate) {
    this.j = delegate;
  }

  @Override
  public String toString() {
    return "NullSafeTypeAdapter[" + j + "]";
  }
}
