package app.overlay;

/**
 * An overlay error under the service starter's name, with its {@link FailureCode}; it is the
 * OverlayError of the same name.
 */
public final class OverlayFailure extends OverlayError {
    public final FailureCode code;

    public OverlayFailure(FailureCode code, String message) {
        super(OverlayErrorKind.valueOf(code.name()), message);
        this.code = code;
    }
}
