package items;

/**
 * An entry of the lists codec2.CodecWrapper.canReuseAt compares (two lists at an offset: the same entry, or one of
 * the same class, can be reused). No member of it is read; nothing in the tree builds one.
 */
public interface Item {
}
