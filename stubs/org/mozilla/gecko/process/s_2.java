/** Stands for GeckoView's non-retryable child-process failure (stand-in). */
package org.mozilla.gecko.process;

public class s_2 extends RuntimeException {

    public s_2(String message) {
        super(message);
    }
}
