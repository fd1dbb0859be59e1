/** Stands for t4.f_2, an R8-renamed class of an outside library (unclear which) (stand-in: a, the name lazy.layout.a_2 kind 20 orders by). */
package t4;

public class f_2 {
    public String a;
}
