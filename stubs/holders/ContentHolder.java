/** Stands for the remembered holder of a composable content block (Compose's remember { holder(content) } pattern under the name holders.ContentHolder; stand-in: content is kept and may be replaced). */
package holders;

public final class ContentHolder {
    public app.composables.ComposableHolder content;

    public ContentHolder(app.composables.ComposableHolder content) {
        this.content = content;
    }
}
