package errors;

/**
 * Where app.agent.ui2.SwitchLambda kind 26 (a completion handler) hands its captured error report: report takes it.
 */
public interface ErrorSink {
    void report(app.inference.ErrorReport report);
}
