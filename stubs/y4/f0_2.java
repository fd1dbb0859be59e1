/** Stands for media3's TrackGroupArray under the short name y4.f0_2 (stand-in: a = length, a(i) = get). */
package y4;

public class f0_2 {
    public final int a;
    private final l4.o0[] groups;

    public f0_2(l4.o0[] groups) {
        this.groups = groups;
        this.a = groups.length;
    }

    public l4.o0 a(int index) {
        return groups[index];
    }
}
