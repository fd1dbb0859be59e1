package app.settings2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The settings sections the settings home lists as cards, in their order on screen: general
 * (API and model), diagnostics, data clearing, web search, vision readiness, app updates. The
 * screens dispatch on the ordinal, so the order is fixed. title is the card's heading.
 */
public enum ConfigTarget {
    GENERAL("常规"),
    DIAGNOSTICS("诊断"),
    DATA("数据"),
    WEB_SEARCH("联网搜索"),
    VISION("识图"),
    APP_UPDATE("应用更新");

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String title;

    ConfigTarget(String title) {
        this.title = title;
    }
}
