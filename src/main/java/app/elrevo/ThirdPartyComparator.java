package app.elrevo;

import java.util.Comparator;

/**
 * An ordering of a third-party package's listed entries, as agent.memory.ChainedComparator
 * (mode 7) takes it before breaking ties by isDirectory. Nothing in the tree builds one yet.
 */
public interface ThirdPartyComparator extends Comparator {
}
