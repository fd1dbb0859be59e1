/*
 * Describes a console theme: a schema version, an id and name, a token map, text entries, an
 * ordered list of layout sections and a list of actions. Static tables name the colour and scale
 * tokens, the layout sections, and pairs of token names with a threshold each. DEFAULT supplies a
 * value for every token those sets name.
 */
package app.recovery;

import app.importer.SharedHelpers;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class ConsoleTheme {
    public final int schemaVersion;
    public final String id;
    public final String name;
    /**
     * Declared as Object, although the constructor accepts only a Map. equals and hashCode call
     * its methods directly, so it must not be null.
     */
    public final Object tokens;
    public final Map text;
    public final List layout;
    public final List actions;
    /**
     * Each entry holds two names from COLOR_TOKENS and a number: 4.5 for the text and code pairs,
     * 3.0 for accent on background.
     */
    public static final List CONTRAST_PAIRS = SharedHelpers.listOfElements(new nd.q_2[]{new nd.q_2("textPrimary", "background", Double.valueOf(4.5d)), new nd.q_2("textSecondary", "background", Double.valueOf(4.5d)), new nd.q_2("accent", "background", Double.valueOf(3.0d)), new nd.q_2("codeText", "codeBackground", Double.valueOf(4.5d)), new nd.q_2("approvalText", "approvalBackground", Double.valueOf(4.5d))});
    public static final List LAYOUT_SECTIONS = SharedHelpers.listOfElements(new String[]{"runtime", "account", "models", "plugins", "browser", "vscreen", "diagnostics", "rescue", "maintenance"});
    public static final Set SCALE_TOKENS = od.l_2.p1(new String[]{"fontScale", "radius", "spacing"});
    /**
     * Eleven colour names here plus the three scale names above make fourteen, exactly the keys of
     * DEFAULT's token map.
     */
    public static final Set COLOR_TOKENS = od.l_2.p1(new String[]{"background", "surface", "textPrimary", "textSecondary", "accent", "danger", "border", "codeBackground", "codeText", "approvalBackground", "approvalText"});
    /**
     * Static fields initialise in textual order, so LAYOUT_SECTIONS must stay above this line;
     * placed below it, DEFAULT would receive null as its layout. All token values are strings, the
     * scale ones included ("1.0", "12", "8").
     */
    public static final ConsoleTheme DEFAULT = new ConsoleTheme(1, "mca-dsh-default", "MCA DSH default", od.c0_2.R(new Pair[]{new Pair("background", "#0B0F14"), new Pair("surface", "#131A22"), new Pair("textPrimary", "#F2F5F8"), new Pair("textSecondary", "#B9C4CE"), new Pair("accent", "#6EA8FE"), new Pair("danger", "#FF6B6B"), new Pair("border", "#2A3542"), new Pair("codeBackground", "#0F151C"), new Pair("codeText", "#E6EDF3"), new Pair("approvalBackground", "#1B2430"), new Pair("approvalText", "#F2F5F8"), new Pair("fontScale", "1.0"), new Pair("radius", "12"), new Pair("spacing", "8")}), od.x_2.a, LAYOUT_SECTIONS, od.w_2.a);

    public ConsoleTheme(int schemaVersion, String id, String name, Map tokens, Map text, List layout, List actions) {
        // text, layout and actions pass through ee.l_2.i; id, name and tokens do not.
        ee.l_2.i("text", text);
        ee.l_2.i("layout", layout);
        ee.l_2.i("actions", actions);
        this.schemaVersion = schemaVersion;
        this.id = id;
        this.name = name;
        this.tokens = tokens;
        this.text = text;
        this.layout = layout;
        this.actions = actions;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConsoleTheme) {
                ConsoleTheme consoleTheme = (ConsoleTheme) obj;
                // id, name and tokens are compared with their own equals, and the other three
                // fields through ee.l_2.e.
                if (this.schemaVersion == consoleTheme.schemaVersion && this.id.equals(consoleTheme.id) && this.name.equals(consoleTheme.name) && this.tokens.equals(consoleTheme.tokens) && ee.l_2.e(this.text, consoleTheme.text) && ee.l_2.e(this.layout, consoleTheme.layout) && ee.l_2.e(this.actions, consoleTheme.actions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = (this.tokens.hashCode() + ((this.name.hashCode() + ((this.id.hashCode() + (Integer.hashCode(this.schemaVersion) * 31)) * 31)) * 31)) * 31;
        int hash2 = (this.text.hashCode() + hash) * 31;
        return this.actions.hashCode() + ((hash2 + this.layout.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshConsoleTheme(schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", tokens=");
        sb.append(this.tokens);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", actions=");
        sb.append(this.actions);
        sb.append(")");
        return sb.toString();
    }
}
