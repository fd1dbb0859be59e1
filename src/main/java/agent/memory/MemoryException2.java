/*
 * Checked exception that carries only a message. The one-argument constructor passes the message
 * to the same helper used for required fields elsewhere; the two-argument constructor does not.
 */
package agent.memory;

import ee.l_2;

public final class MemoryException2 extends Exception {
    public MemoryException2(String str) {
        super(str);
        l_2.i("message", str);
    }

    public MemoryException2(String str, int marker) {
        // The marker value is ignored, and the message is not passed to that helper.
        super(str);
    }
}
