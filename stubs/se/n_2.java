/** Stands for kotlin-reflect's platform class mapper under the short name se.n_2 (stand-in: f = the mapped class of a descriptor; it maps none here, as se.d_2 holds no mappings). */
package se;

public class n_2 {
    public n_2() {
    }

    public te.e_2 f(te.e_2 descriptor) {
        return null;
    }
}
