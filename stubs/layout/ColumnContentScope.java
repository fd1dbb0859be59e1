/** Stands for Compose's layout helpers under the name layout.ColumnContentScope (stand-in). */
package layout;

public class ColumnContentScope {
    protected ColumnContentScope() {
    }
}
