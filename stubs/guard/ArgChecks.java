/** Stands for Kotlin's Intrinsics and its small check helpers under the name guard.ArgChecks (extends checks.NullChecks). */
package guard;

public class ArgChecks extends checks.NullChecks {
    protected ArgChecks() {
    }
}
