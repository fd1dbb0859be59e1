/** Stands for Kotlin's Intrinsics and its small check helpers under the name limits.LimitChecks (extends checks.NullChecks). */
package limits;

public class LimitChecks extends checks.NullChecks {
    protected LimitChecks() {
    }
}
