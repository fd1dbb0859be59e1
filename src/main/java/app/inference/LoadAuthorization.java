package app.inference;

/**
 * The token one model load holds while it owns the session's lease. Tokens are compared by
 * identity (an equal but different token does not hold the lease), so equals and hashCode stay
 * Object's.
 */
public final class LoadAuthorization {
}
