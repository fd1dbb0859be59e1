/** Stands for Compose's TextToolbar under the name app.adb.ToolbarHost (stand-in interface: the text field's floating toolbar). */
package app.adb;

public interface ToolbarHost {
}
