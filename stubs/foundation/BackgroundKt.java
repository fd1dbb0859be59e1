/** Stands for Compose foundation's modifiers under the name foundation.BackgroundKt (extends foundation.FoundationKit). */
package foundation;

public class BackgroundKt extends FoundationKit {
    protected BackgroundKt() {
    }
}
