/** Stands for Compose foundation's TextFieldScrollerPosition under the name app.ui.ScrollerPosition (extends app.ui.ArchiveResult). */
package app.ui;

public class ScrollerPosition extends ArchiveResult {
    public ScrollerPosition(app.runtime3.ScopeFactory orientation, float initial) {
        super(orientation, initial);
    }
}
