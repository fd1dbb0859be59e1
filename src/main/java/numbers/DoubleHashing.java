package numbers;

/**
 * Another name of util.Helpers: the hash steps as the callers under this name use them (hashDouble adds a double
 * field's hash to the running hash and multiplies by the step factor).
 */
public class DoubleHashing extends util.Helpers {
    protected DoubleHashing() {
    }
}
