/** Stands for d.o_2 (stand-in: members as the code names them; behaviour not reproduced). */
package d;

public class o_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(d.a_2 p0) {
    }

    public void d(d.a_2 p0) {
    }

    public o_2(boolean p0) {
    }
}
