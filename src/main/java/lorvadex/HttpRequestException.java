package lorvadex;

/**
 * The result of an encode that was cancelled; INSTANCE is the only one, and finish returns it too.
 */
public final class HttpRequestException extends ApprovalChangedEvent {
    public static final HttpRequestException INSTANCE = new HttpRequestException();

    private HttpRequestException() {
    }

    @Override
    public String toString() {
        return "Cancelled";
    }
}
