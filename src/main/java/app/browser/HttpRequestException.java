package app.browser;

/**
 * The browser call that asks for the engine's capabilities (no arguments).
 */
public final class HttpRequestException implements Action {
    public static final HttpRequestException INSTANCE = new HttpRequestException();

    private HttpRequestException() {
    }

    @Override
    public String toString() {
        return "HttpRequestException";
    }
}
