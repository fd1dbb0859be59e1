package app.service;

import org.mozilla.gecko.media.SessionKeyInfo;

/**
 * Callback interface for receiving session events and promise results.
 */
public interface SessionCallback {

  /**
   * Called when a session has been created.
   */
  void onSessionCreated(int promiseId, int sessionId, byte[] base64Request, byte[] sessionIdBytes);

  /**
   * Called when a promise has been rejected.
   *
   * @param promiseId  the identifier of the rejected promise
   * @param error      the error message
   */
  void onRejectPromise(int promiseId, String error);

  /**
   * Called when a session has been closed.
   *
   * @param promiseId  the identifier of the promise
   * @param sessionId  the identifier of the session that was closed
   */
  void onSessionClosed(int promiseId, byte[] sessionId);

  /**
   * Called when a session has been updated.
   *
   * @param promiseId  the identifier of the promise
   * @param sessionId  the identifier of the session that was updated
   */
  void onSessionUpdated(int promiseId, byte[] sessionId);

  /**
   * Called when a session sends a message.
   *
   * @param aSessionId  the identifier of the session that sent the message
   * @param type        the message type
   * @param message     the message data
   */
  void onSessionMessage(byte[] aSessionId, int type, byte[] message);

  /**
   * Called when key changes occur for a session.
   *
   * @param sessionId  the identifier of the session with key changes
   * @param keyInfos   the key information that changed
   */
  void onSessionBatchedKeyChanged(byte[] sessionId, SessionKeyInfo[] keyInfos);

  /**
   * Reports an error for a session. Like onSessionMessage it carries the session id bytes, not a
   * promise id.
   */
  void onSessionError(byte[] sessionId, String errorInfo);
}
