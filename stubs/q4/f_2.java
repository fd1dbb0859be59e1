/** Stands for q4.f_2, an R8-renamed class of media3: DefaultAnalyticsCollector, extends analytics.EventCollector (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package q4;

public class f_2 extends analytics.EventCollector {
    public f_2() {
    }

    public <R> R k() {
        throw new UnsupportedOperationException("stand-in: f_2.k");
    }

    public <R> R l(Object p0, int p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: f_2.l");
    }
}
