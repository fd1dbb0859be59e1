/** Stands for Play services' OnCanceledListener under the short name v8.b_2 (e = onCanceled). */
package v8;

public interface b_2 {
    void e();
}
