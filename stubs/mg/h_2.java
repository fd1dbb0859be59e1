/** Stands for mg.h_2, an R8-renamed class of kotlin-reflect (stand-in: built from its mg.i_2 context and a pg.f_2 source, both held). */
package mg;

public class h_2 {
    public final i_2 context;
    public final pg.f_2 source;

    public h_2() {
        this(null, null);
    }

    public h_2(i_2 context, pg.f_2 source) {
        this.context = context;
        this.source = source;
    }
}
