/** Stands for Kotlin's Intrinsics and its small check helpers under the name internal.NullChecks (extends checks.NullChecks). */
package internal;

public class NullChecks extends checks.NullChecks {
    protected NullChecks() {
    }
}
