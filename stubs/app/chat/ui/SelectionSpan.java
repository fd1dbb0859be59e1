/** Stands for Compose foundation's Selection under the name app.chat.ui.SelectionSpan (extends app.chat.ui.CacheState, the app's Selection: start / end anchors, handles crossed). */
package app.chat.ui;

public class SelectionSpan extends CacheState {
    public SelectionSpan(DiagnosisSummary start, DiagnosisSummary end, boolean crossed) {
        super(start, end, crossed);
    }
}
