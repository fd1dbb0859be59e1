package app.chat3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The web search research modes that ResearchModeSelector offers: value is the name kept under
 * "research_mode" (ChatWorkerUtils reads it with the default "AUTO", ViewModelActionHandler writes
 * the mode's name; the draft test runs switch to "DEEP"), label the option's text. A stored value
 * that matches no mode, ignoring case, is AUTO (the selector's fromValue).
 * The first commit holds no option text: the labels stay blank until it is found.
 * The same modes stand as com.ralbetro.mca.WebSearchResearchMode on the settings side.
 */
public enum ResearchMode {
    AUTO("AUTO", ""),
    DEEP("DEEP", "");

    /** The companion the selector reads before fromValue (the merged companion class). */
    public static final ArtifactStoreHolder Companion = new ArtifactStoreHolder();
    /** The modes in the order the selector lists them. */
    public static final List MODES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;
    public final String label;

    ResearchMode(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
