/** Stands for org.webrtc.Logging (stand-in: members as the code names them; behaviour not reproduced). */
package org.webrtc;

public class Logging {
    public Logging() {
    }

    public static <R> R b(int p0, String p1, String p2) {
        throw new UnsupportedOperationException("stand-in: Logging.b");
    }
}
