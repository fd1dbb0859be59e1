package agent.lease;

/** The media types the cloud model streams send: JSON is the request body's type, the cloud chat's one (ChatRequestHelper.MEDIA_TYPE). */
public final class ModelMediaTypes {
    public static final uh.n_2 JSON = com.ralbetro.mca.ChatRequestHelper.MEDIA_TYPE;

    private ModelMediaTypes() {
    }
}
