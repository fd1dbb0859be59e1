package app.format;

/** Words for a run's phase and status in its accessibility description (LambdaDispatcher branch 16): the value itself, empty when unset. */
public final class RunLabels {
    private RunLabels() {
    }

    public static String phaseText(String phase) {
        return phase == null ? "" : phase;
    }

    public static String statusText(String status) {
        return status == null ? "" : status;
    }
}
