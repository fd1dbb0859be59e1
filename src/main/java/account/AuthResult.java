package account;

/**
 * How AccountAuthController.resolveAttempt settles a sign-in popup request: Open (an attempt whose
 * authorize URL is opened) or Refused (with the failure). Worked out from those two classes, which
 * implement it, and the controller's handle, which branches on them.
 */
public interface AuthResult {
}
