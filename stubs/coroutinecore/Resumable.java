/** Stands for Kotlin's Continuation under the name coroutinecore.Resumable (extends sd.Continuation; the ContinuationImpl chain implements it). */
package coroutinecore;

public interface Resumable extends sd.Continuation<Object> {
}
