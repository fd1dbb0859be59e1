/** Stands for Kotlin's Intrinsics and its small check helpers under the name checks.LayoutChecks (extends checks.NullChecks). */
package checks;

public class LayoutChecks extends checks.NullChecks {
    protected LayoutChecks() {
    }
}
