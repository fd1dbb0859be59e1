/** Stands for Compose foundation's modifiers under the name foundation.FoundationModifiers (extends foundation.FoundationKit). */
package foundation;

public class FoundationModifiers extends FoundationKit {
    protected FoundationModifiers() {
    }
}
