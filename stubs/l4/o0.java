/** Stands for media3's TrackGroup under the short name l4.o0 (stand-in marker type). */
package l4;

public class o0 {
    public o0() {
    }
}
