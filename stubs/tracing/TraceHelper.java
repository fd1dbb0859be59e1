/** Stands for AndroidX Tracing's Trace helpers (hands on to androidx.tracing.Trace). */
package tracing;

public final class TraceHelper {
    private static final int MAX_LABEL_LENGTH = 127;

    private TraceHelper() {
    }

    public static boolean isEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }

    /** A section label cut to the 127 characters a trace section may have. */
    public static String sectionLabel(String label) {
        return label.length() <= MAX_LABEL_LENGTH ? label : label.substring(0, MAX_LABEL_LENGTH);
    }
}
