/** Stands for app.animation.v3_2, an R8-renamed Compose holder under an app package (plain stand-in: four values, b = apply them, a = take an interaction). */
package app.animation;

public class v3_2 {
    public Object a_3;
    public Object b;
    public Object c;
    public Object d;

    public v3_2() {
    }

    public void b() {
    }

    public void a(u.j_2 interaction) {
    }
}
