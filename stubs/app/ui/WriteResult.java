/** Stands for Compose foundation's TextLayoutResultProxy under the name app.ui.WriteResult (stand-in: the text field's laid-out text, with its value). */
package app.ui;

public class WriteResult {
    public final Object value;

    public WriteResult(Object value) {
        this.value = value;
    }
}
