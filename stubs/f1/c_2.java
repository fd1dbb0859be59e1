/** Stands for f1.c_2, an R8-renamed Compose values store (unclear which) (stand-in: s = disposed, X = installed, a = the install step, which keeps nothing here). */
package f1;

public class c_2 {
    public boolean s;
    public boolean X;

    public c_2() {
    }

    /** Installs the store into composition: the stand-in keeps no registry. */
    public void a() {
    }
}
