/*
 * Interface for anything that supplies its text on demand through getText.
 */
package app.chat3;

public interface TextSource {
    String getText();
}
