/** Stands for Compose foundation's modifiers under the name foundation.Foundation (extends foundation.FoundationKit). */
package foundation;

public class Foundation extends FoundationKit {
    protected Foundation() {
    }
}
