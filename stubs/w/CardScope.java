/** Stands for Compose's ColumnScope under the name the code gives a card's or dialog's content receiver (w.CardScope). */
package w;

public interface CardScope {
}
