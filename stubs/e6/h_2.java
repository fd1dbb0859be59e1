/** Stands for e6.h_2, an R8-renamed class of Room / androidx.sqlite (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package e6;

public class h_2 {

    /** The registered observers by key (ViewModelFunctionReference reads values() under d). */
    public java.util.Map c = new java.util.LinkedHashMap();

    /** The lock guarding c. */
    public java.util.concurrent.locks.ReentrantLock d = new java.util.concurrent.locks.ReentrantLock();
}
