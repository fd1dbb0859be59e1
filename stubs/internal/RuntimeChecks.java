/** Stands for Kotlin's Intrinsics and its small check helpers under the name internal.RuntimeChecks (extends checks.NullChecks). */
package internal;

public class RuntimeChecks extends checks.NullChecks {
    protected RuntimeChecks() {
    }
}
