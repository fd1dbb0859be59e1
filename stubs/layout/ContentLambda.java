/** Stands for Compose's layout helpers under the name layout.ContentLambda (stand-in). */
package layout;

public class ContentLambda {
    protected ContentLambda() {
    }
}
