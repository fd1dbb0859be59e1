package agent;

/** How sensitive the data a tool reads or sends is: public, private, or only to stay on the device. */
public enum DataClass {
    PUBLIC,
    PRIVATE,
    LOCAL_ONLY
}
