/** Stands for org.webrtc.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package org.webrtc;

public class b_2 {
}
