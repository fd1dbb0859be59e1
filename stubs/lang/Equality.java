/** Stands for Kotlin's Intrinsics (areEqual) under the name lang.Equality (extends checks.NullChecks). */
package lang;

public class Equality extends checks.NullChecks {
    protected Equality() {
    }
}
