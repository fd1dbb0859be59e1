/** Stands for a Compose callback value that ActionDispatcher3 takes as an ignored argument or returns from its supplier (stand-in: no members). */
package ui;

public interface UiValue {
}
