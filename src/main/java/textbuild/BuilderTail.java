package textbuild;

/**
 * Another name of util.HashUtils: the toString pieces as the callers under this name use them (finish appends the
 * last label, value and closing text and returns the string).
 */
public class BuilderTail extends util.HashUtils {
    protected BuilderTail() {
    }
}
