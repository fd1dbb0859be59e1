/** Stands for f1.d_2, an R8-renamed Compose interface with one float read j (unclear which; stand-in). */
package f1;

public interface d_2 {
    float j();
}
