package app.localapi;

/**
 * What a local API control-plane operation answers: SuccessResponse (a JSON body with its HTTP
 * status) or RejectedResponse (status, error code, message, details and a retry delay).
 * LocalApiHandler journals and returns it under this name; ArchiveError is the same type under
 * the name the two implementers give it, localapi.LocalApiResponse the name WorkLoadQuery gives it
 * and localapi.LocalApiResult the idempotency lookups' (it extends both). No caller reads a member through this type.
 */
public interface ControlResult extends localapi.LocalApiResponse, localapi.LocalApiResult {
}
