/** Stands for WebRTC's EglBase under its short name (stand-in): a = the lock every texture update and EGL call shares. */
package org.webrtc;

public class b_2 {
    public static final Object a = new Object();
}
