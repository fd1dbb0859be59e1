package records;

/**
 * An image record kept as the value of a map entry; its key is copied onto it from the entry
 * (ConsumerSwitch's default kind), the only member its callers use.
 */
public final class ImageRecord {
    public String key;
}
