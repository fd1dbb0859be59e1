/** Stands for Kotlin's Intrinsics (areEqual) under the name lang.Compare (extends checks.NullChecks). */
package lang;

public class Compare extends checks.NullChecks {
    protected Compare() {
    }
}
