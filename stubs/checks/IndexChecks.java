/** Stands for Kotlin's Intrinsics and its small check helpers under the name checks.IndexChecks (extends checks.NullChecks). */
package checks;

public class IndexChecks extends checks.NullChecks {
    protected IndexChecks() {
    }
}
