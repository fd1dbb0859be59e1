package com.google.android.gms.internal.fido;

import java.util.concurrent.ThreadFactory;

public final class r2_2 implements ThreadFactory {
  public static final r2_2 a = new r2_2();

  @Override
  public final Thread newThread(Runnable runnable) {
    // Reading the field makes sure p2_2 is initialized.
    Object state = p2_2.j;
    return new Thread(runnable, "ProcessStablePhenotypeFlag");
  }
}
