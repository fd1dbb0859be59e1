/** Stands for Material 3's SelectableChipElevation under its short name s0.s7 (stand-in): a value only. */
package s0;

public class s7 {
    public s7() {
    }
}
