/** Stands for Kotlin's Continuation under the name continuations.ContinuationHandle (extends sd.Continuation; the ContinuationImpl chain implements it). */
package continuations;

public interface ContinuationHandle extends sd.Continuation<Object> {
}
