/** Stands for Kotlin's Ref.BooleanRef under the name checks.Flag (extends refs.BoolHolder; the int the code builds it with picks nothing, the cell starts false). */
package checks;

public class Flag extends refs.BoolHolder {
    public Flag(int kind) {
    }
}
