/** Stands for Compose's precondition helpers under the name validation.ArgumentChecks (extends checks.Preconditions). */
package validation;

public class ArgumentChecks extends checks.Preconditions {
    protected ArgumentChecks() {
    }
}
