package format;

/**
 * Another name of strings.Concat (begin, the start of a data class's toString, stands there).
 */
public class StringBuilders extends strings.Concat {
    protected StringBuilders() {
    }
}
