/** Stands for Kotlin's Intrinsics and its small check helpers under the name internal.ParameterChecks (extends checks.NullChecks). */
package internal;

public class ParameterChecks extends checks.NullChecks {
    protected ParameterChecks() {
    }
}
