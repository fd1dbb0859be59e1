package media;

/**
 * The payload a Loader loads from; Loader's callers use no members of it.
 */
public class RunHistoryContinuation {
}
