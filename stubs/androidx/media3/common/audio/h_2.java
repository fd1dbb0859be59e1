/** Stands for androidx.media3.common.audio.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.audio;

public class h_2 {
}
