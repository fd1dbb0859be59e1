/** Stands for Kotlin's Intrinsics and its small check helpers under the name intrinsics.NullChecks (extends checks.NullChecks). */
package intrinsics;

public class NullChecks extends checks.NullChecks {
    protected NullChecks() {
    }
}
