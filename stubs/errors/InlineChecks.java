/** Stands for Kotlin's Intrinsics and its small check helpers under the name errors.InlineChecks (extends checks.NullChecks). */
package errors;

public class InlineChecks extends checks.NullChecks {
    protected InlineChecks() {
    }
}
