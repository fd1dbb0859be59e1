/** Stands for Play services' OnFailureListener under the short name v8.d_2 (f = onFailure). */
package v8;

public interface d_2 {
    void f(Exception exception);
}
