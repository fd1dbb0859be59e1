/** Stands for Kotlin's Continuation under the name callbacks.Resumable (extends sd.Continuation; the ContinuationImpl chain implements it). */
package callbacks;

public interface Resumable extends sd.Continuation<Object> {
}
