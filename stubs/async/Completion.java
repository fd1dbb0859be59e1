/** Stands for Kotlin's Continuation under the name async.Completion (extends sd.Continuation; the ContinuationImpl chain implements it). */
package async;

public interface Completion extends sd.Continuation<Object> {
}
