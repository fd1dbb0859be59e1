package app.localapi;

/** ControlResult under the name SuccessResponse and RejectedResponse implement it by. */
public interface ArchiveError extends ControlResult {
}
