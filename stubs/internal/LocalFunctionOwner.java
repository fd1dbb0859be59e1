/** Stands for the owner class Kotlin names in function references to local functions, under the internal package's name (extends ee.k_2, the marker class). */
package internal;

public final class LocalFunctionOwner extends ee.k_2 {
    private LocalFunctionOwner() {
    }
}
