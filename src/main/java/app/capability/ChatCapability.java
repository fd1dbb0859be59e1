package app.capability;

/**
 * The capability adb.ApprovalRequester asks its supplier for before it puts an approval up: a request
 * is denied at once while the supplier gives none. The requester only tests for its presence, so it
 * has no members.
 */
public interface ChatCapability {
}
