/** Stands for Kotlin's Intrinsics and its small check helpers under the name checks.Requirements (extends checks.NullChecks). */
package checks;

public class Requirements extends checks.NullChecks {
    protected Requirements() {
    }
}
