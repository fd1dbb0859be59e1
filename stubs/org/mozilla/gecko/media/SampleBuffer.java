/** Stands for org.mozilla.gecko.media.SampleBuffer, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.media;

public class SampleBuffer {
    public SampleBuffer() {
    }

    public Object a;
}
