/** Stands for Kotlin's Continuation under the name continuations.Resumable (extends sd.Continuation; the ContinuationImpl chain implements it). */
package continuations;

public interface Resumable extends sd.Continuation<Object> {
}
