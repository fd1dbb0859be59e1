/** Stands for a suspended caller waiting in a registry's list under the name async.PendingContinuation (stand-in type; its waiters remove themselves when cancelled). */
package async;

public interface PendingContinuation {
}
