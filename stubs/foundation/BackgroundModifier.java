/** Stands for Compose foundation's modifiers under the name foundation.BackgroundModifier (extends foundation.FoundationKit). */
package foundation;

public class BackgroundModifier extends FoundationKit {
    protected BackgroundModifier() {
    }
}
