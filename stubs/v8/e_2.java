/** Stands for Play services' OnSuccessListener under the short name v8.e_2 (d = onSuccess). */
package v8;

public interface e_2 {
    void d(Object result);
}
