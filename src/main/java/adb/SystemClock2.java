/*
 * Singleton de.a_2 clock whose b returns System.currentTimeMillis boxed as a Long; the constructor
 * arguments only describe that method reference to the superclass.
 */
package adb;

/** Reads the current wall-clock time through a reference to {@code System.currentTimeMillis()}. */
public final class SystemClock2 extends ee.j_2
  implements app.callbacks.ValueSupplier {
  public static final SystemClock2 INSTANCE =
      new SystemClock2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  @Override
  public final Object b() {
    return System.currentTimeMillis();
  }

  public SystemClock2(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
