/*
 * Wraps File.getCanonicalFile as a one-argument function in the UnaryFunction form, shared through
 * a single INSTANCE built with arity 1 and flags 0.
 */
package com.ralbetro.mca;

import java.io.File;

/**
 * Function reference to {@link File#getCanonicalFile()}.
 */
public final class CanonicalFileFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
  public static final CanonicalFileFunction INSTANCE =
      new CanonicalFileFunction(1, File.class, "getCanonicalFile", "getCanonicalFile()Ljava/io/File;", 0);

  @Override
  public final Object c(Object p0) {
    // Any exception from getCanonicalFile, including the checked IOException, leaves through
    // rethrow unchanged and is not wrapped. An argument that is not a File fails the cast with
    // ClassCastException.
    try {
      File file = (File) p0;
      return file.getCanonicalFile();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public CanonicalFileFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
