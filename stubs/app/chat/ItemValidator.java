/** Stands for Compose's SaveableStateRegistry under the name app.chat.ItemValidator (stand-in): accepts = canBeSaved. */
package app.chat;

public interface ItemValidator {
    boolean accepts(Object value);
}
