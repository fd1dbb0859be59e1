package access.capability;

/** The HTTP methods the capability routes accept. */
public enum HttpMethod {
    GET,
    POST
}
