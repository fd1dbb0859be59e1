/** Stands for Kotlin's Intrinsics and its small check helpers under the name checks.ObjectChecks (extends checks.NullChecks). */
package checks;

public class ObjectChecks extends checks.NullChecks {
    protected ObjectChecks() {
    }
}
