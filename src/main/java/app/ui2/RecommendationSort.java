package app.ui2;

/**
 * The orders the recommended-model list can be shown in: the catalog's own (with groups), or
 * flat by download size or by minimum memory, smallest first. label is what the sort chip shows.
 */
public enum RecommendationSort {
    CATALOG("推荐顺序"),
    DOWNLOAD_SIZE("下载体积"),
    MIN_RAM("最低内存");

    public final String label;

    RecommendationSort(String label) {
        this.label = label;
    }
}
