/** Stands for an unidentified suspend call on a package name (h(packageName, continuation)); ContinuationTask variant 6 calls it and returns its result. Type only. */
package jc;

public interface v_2 {
    /** Runs the call for packageName; returns its result, or the suspended marker when it suspends. */
    Object h(String packageName, Object continuation);
}
