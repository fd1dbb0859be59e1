package agent.lease;

/** The media types the cloud model streams send: JSON is the request body's type, the one the Responses stream names in place. */
public final class ModelMediaTypes {
    public static final uh.n_2 JSON = ql.y_2.l("application/json; charset=utf-8");

    private ModelMediaTypes() {
    }
}
