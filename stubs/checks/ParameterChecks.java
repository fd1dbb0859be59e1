/** Stands for Kotlin's Intrinsics and its small check helpers under the name checks.ParameterChecks (extends checks.NullChecks). */
package checks;

public class ParameterChecks extends checks.NullChecks {
    protected ParameterChecks() {
    }
}
