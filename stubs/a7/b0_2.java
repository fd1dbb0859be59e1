/** Stands for WorkManager's Logger under its R8 name a7.b0_2 (hands on to androidx.work.Logger: e = get, a = debug, h = warning, d = error). */
package a7;

public class b0_2 {
    private static final b0_2 INSTANCE = new b0_2();

    public b0_2() {
    }

    public static b0_2 e() {
        return INSTANCE;
    }

    public void a(Object tag, String message) {
        androidx.work.Logger.get().debug(String.valueOf(tag), message);
    }

    public void h(String tag, String message) {
        androidx.work.Logger.get().warning(tag, message);
    }

    public void d(String tag, String message, Throwable error) {
        androidx.work.Logger.get().error(tag, message, error);
    }
}
