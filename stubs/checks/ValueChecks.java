/** Stands for Kotlin's Intrinsics and its small check helpers under the name checks.ValueChecks (extends checks.NullChecks). */
package checks;

public class ValueChecks extends checks.NullChecks {
    protected ValueChecks() {
    }
}
