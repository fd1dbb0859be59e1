/** Stands for kotlin-reflect's TypeVariance of the type system model (rg.j_2; stand-in: kotlin-reflect is not on the class path). */
package rg;

public enum j_2 {
    IN,
    OUT,
    INV
}
