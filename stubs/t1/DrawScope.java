/** Stands for Compose's DrawScope (stand-in; see t1.d_2). */
package t1;

public interface DrawScope extends d_2 {
    static void K(Object... args) {
    }
}
