package localapi;

/**
 * What a local API control-plane operation answers, under the name WorkLoadQuery's tuning job
 * request gives it; app.localapi.ControlResult (SuccessResponse or RejectedResponse) extends it.
 */
public interface LocalApiResponse {
}
