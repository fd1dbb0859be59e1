/** Stands for an unidentified suspend call b(input, continuation) under the short name wc.a0_2; ContinuationTask variant 0 calls it and returns its result. Type only. */
package wc;

public interface a0_2 {
    /** Runs the call on input; returns its result, or the suspended marker when it suspends. */
    Object b(Object input, Object continuation);
}
