/** Stands for Kotlin's Continuation under the name continuations.ResumeHandle (extends sd.Continuation; the ContinuationImpl chain implements it). */
package continuations;

public interface ResumeHandle extends sd.Continuation<Object> {
}
