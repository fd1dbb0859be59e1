/** Stands for s.v0_2, an R8-renamed Compose scroll step (plain stand-in: a = the packed step, b = reversed). */
package s;

public class v0_2 {
    public long a;
    public boolean b;

    public v0_2() {
    }
}
