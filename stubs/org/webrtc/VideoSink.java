/** Stands for org.webrtc.VideoSink (stand-in: members as the code names them; behaviour not reproduced). */
package org.webrtc;

public interface VideoSink {
}
