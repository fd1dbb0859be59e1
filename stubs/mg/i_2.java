/** Stands for mg.i_2, an R8-renamed class of kotlin-reflect (the context mg.h_2 is built from; plain stand-in, only held). */
package mg;

public class i_2 {
    public i_2() {
    }
}
