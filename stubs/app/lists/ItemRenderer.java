/** Stands for Kotlin's Function1 under the name app.lists.ItemRenderer (stand-in): the lazy lists' key and content-type lambdas (app.memory.SemanticsLabels). */
package app.lists;

public interface ItemRenderer {
    Object invoke(Object item);
}
