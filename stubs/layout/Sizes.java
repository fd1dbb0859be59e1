/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.Sizes (extends layout.SizeModifiers, which does the work). */
package layout;

public class Sizes extends SizeModifiers {
    protected Sizes() {
    }

    /**
     * Kotlin's collectionSizeOrDefault, which ApiModelsTask reaches under this name (its only use of
     * layout.Sizes): the size of a collection, else the default (app.task.CollectionUtils does it).
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return app.task.CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }
}
