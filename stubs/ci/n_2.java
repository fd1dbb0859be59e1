/** Stands for OkHttp's Platform (stand-in: a = the platform in use, j = logCloseableLeak, written to java.util.logging). */
package ci;

import java.util.logging.Level;
import java.util.logging.Logger;

public class n_2 {
    public static final n_2 a = new n_2();
    private static final Logger LOGGER = Logger.getLogger("okhttp3.OkHttpClient");

    protected n_2() {
    }

    /** logCloseableLeak(message, stackTrace): the stack trace is the Throwable recorded when the call was opened. */
    public void j(String message, Object stackTrace) {
        LOGGER.log(Level.WARNING, message, stackTrace instanceof Throwable ? (Throwable) stackTrace : null);
    }
}
