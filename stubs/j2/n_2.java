/** Stands for Compose's DrawModifierNode under its short name (stand-in): D0 = draw (never run: the stand-in draws nothing). */
package j2;

public interface n_2 {
    void D0(h0_2 drawScope);
}
