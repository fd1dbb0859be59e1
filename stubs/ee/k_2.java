/** Stands for the owner class Kotlin names in function references to local functions (a marker class). */
package ee;

public class k_2 {
    protected k_2() {
    }
}
