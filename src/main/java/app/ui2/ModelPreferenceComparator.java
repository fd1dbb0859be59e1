package app.ui2;

import java.util.Comparator;

/**
 * An ordering of recommended models by preference, as agent.memory.ChainedComparator (mode 9)
 * takes it before breaking ties by priority. RecommendedModelComparator (device fit) is one.
 */
public interface ModelPreferenceComparator extends Comparator {
}
