/** Stands for Kotlin's Intrinsics and its small check helpers under the name checks.RuntimeChecks (extends checks.NullChecks). */
package checks;

public class RuntimeChecks extends checks.NullChecks {
    protected RuntimeChecks() {
    }
}
