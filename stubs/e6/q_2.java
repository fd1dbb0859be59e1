/** Stands for e6.q_2, an R8-renamed class of Room / androidx.sqlite (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package e6;

public class q_2 {

    /** The connection pool, closed when the database closes (e6.u_2 sets it). */
    public java.io.Closeable f;

    public java.io.Closeable g;

    /** The opened support database the connection manager hands out (set when the database opens). */
    public o6.a_2 h;
}
