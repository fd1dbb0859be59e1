/*
 * An abstract base type that declares no members and no behaviour of its own.
 */
package app.inference;

public abstract class BackendSupport {}
