/** Stands for org.mozilla.gecko.media.SampleBuffer (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.media;

public class SampleBuffer {
    public SampleBuffer() {
    }

    public Object a;
}
