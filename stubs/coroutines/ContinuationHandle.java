/** Stands for Kotlin's Continuation under the name coroutines.ContinuationHandle (extends sd.Continuation; the ContinuationImpl chain implements it). */
package coroutines;

public interface ContinuationHandle extends sd.Continuation<Object> {
}
