/** Stands for Kotlin's Continuation under the name coroutine.Continuation (extends sd.Continuation; the ContinuationImpl chain implements it). */
package coroutine;

public interface Continuation extends sd.Continuation<Object> {
}
