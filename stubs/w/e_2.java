/** Stands for Compose's Arrangement.HorizontalOrVertical under its short name w.e_2 (stand-in). */
package w;

public interface e_2 extends b_2, d_2 {
    @Override
    float spacing();

    @Override
    int mainGravity(boolean horizontal);
}
