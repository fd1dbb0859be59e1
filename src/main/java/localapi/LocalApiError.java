package localapi;

/**
 * app.localapi.RejectedResponse (a rejected control-plane answer: status, code, message, details)
 * under the name WorkLoadQuery builds its 503 answers by; mask 24 gives the empty details "{}" as
 * RejectedResponse's own mask form does.
 */
public final class LocalApiError extends app.localapi.RejectedResponse {
    public LocalApiError(int httpStatus, String code, String message, String detailsJson, int mask) {
        super(httpStatus, code, message, detailsJson, mask);
    }
}
