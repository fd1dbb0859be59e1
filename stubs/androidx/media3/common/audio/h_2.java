/** Stands for androidx.media3.common.audio.h_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.audio;

public class h_2 {
}
