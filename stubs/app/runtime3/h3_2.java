/** Stands for app.runtime3.h3_2, an R8-renamed Compose class under an app package (plain stand-in: W0 = a target whose b takes a packed step). */
package app.runtime3;

public class h3_2 {
    public final Target W0 = new Target();

    public h3_2() {
    }

    public static class Target {
        public void b(long step, boolean animate) {
        }
    }
}
