/** Stands for Compose foundation's internal warning log under the name logging.Log (hands on to android.util.Log). */
package logging;

public final class Log {
    private Log() {
    }

    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
