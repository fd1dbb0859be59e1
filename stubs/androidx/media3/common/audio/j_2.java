/** Stands for androidx.media3.common.audio.j_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.audio;

public class j_2 {
    public j_2(int p0, Object p1, Object p2) {
    }
}
