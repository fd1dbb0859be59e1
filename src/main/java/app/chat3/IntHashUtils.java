package app.chat3;

/** Another name of util.HashUtils's hash steps and toString pieces; IntHasher does the work. */
public class IntHashUtils extends IntHasher {
    protected IntHashUtils() {
    }
}
