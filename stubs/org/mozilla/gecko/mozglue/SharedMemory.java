/** Stands for org.mozilla.gecko.mozglue.SharedMemory (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.mozglue;

public class SharedMemory {
    public SharedMemory() {
    }

    public Object X;

    public Object a;

    public Object s;
}
