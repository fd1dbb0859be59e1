package app.bridge2;

public final class ActionException extends Exception {
    public final ActionFailure failure;

    public ActionException(ActionFailure failure) {
        // The exception message is the failure's "label: message" text.
        super(failure.describe());
        this.failure = failure;
    }
}
