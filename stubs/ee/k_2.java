/** Stands for the owner class Kotlin names in function references to local functions (a marker class). */
package ee;

public final class k_2 {
    private k_2() {
    }
}
