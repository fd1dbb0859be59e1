/** Stands for Compose's SoftwareKeyboardController under its short name (stand-in; k2.h1_2 is the class): a = hide, b = show. */
package k2;

public interface f2 {
    /** hide. */
    void a();

    /** show. */
    void b();
}
