/** Stands for org.webrtc.b_2, a WebRTC class (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.webrtc;

public class b_2 {
}
