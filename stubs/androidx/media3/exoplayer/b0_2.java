/** Stands for androidx.media3.exoplayer.b0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class b0_2 extends e5.e0_2 {
    public b0_2() {
    }

    public h0_2 a;
}
