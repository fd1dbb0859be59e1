/** Stands for org.mozilla.gecko.mozglue.SharedMemory, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.mozglue;

public class SharedMemory {
    public SharedMemory() {
    }

    public Object X;

    public Object a;

    public Object s;
}
