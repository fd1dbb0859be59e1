package app.dispatch;

/**
 * The lock a store transaction holds. Its one user, SlotValueFactory's kind-7 constructor, takes one
 * and does not keep it; no caller reads a member of it.
 */
public final class TransactionLock {
}
