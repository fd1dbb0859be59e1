/** Stands for Kotlin's Intrinsics and its small check helpers under the name checks.ArgumentChecks (extends checks.NullChecks). */
package checks;

public class ArgumentChecks extends checks.NullChecks {
    protected ArgumentChecks() {
    }
}
