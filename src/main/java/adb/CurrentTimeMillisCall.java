/*
 * A shared singleton whose b() returns the current wall-clock time in milliseconds as a boxed Long
 * on each call.
 */
package adb;

public final class CurrentTimeMillisCall extends ee.j_2 implements app.callbacks.ValueSupplier
{
    public final static CurrentTimeMillisCall currentTimeMillisCall;

    static {
        // The arguments name System, its currentTimeMillis method and the JVM descriptor ()J,
        // which means a method with no arguments that returns long.
        currentTimeMillisCall = new CurrentTimeMillisCall(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
    
    public CurrentTimeMillisCall(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
    
    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }
}
