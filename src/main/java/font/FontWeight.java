package font;

import app.importer.SharedHelpers;
import app.localapi.Utils;
import checks.Preconditions;
import ee.l_2;

import java.util.List;

/**
 * The weight must lie in [1, 1000]. Equality, hashing and ordering use only the weight number.
 */
public final class FontWeight implements Comparable {
    public static final FontWeight SemiBold;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBoldAlias;
    public static final FontWeight Bold;
    public static final FontWeight Black;
    /** The weight of an emphasised button label (ComposeContentLambda2's weighted label; no other trace): SemiBold, as its neighbouring labels. */
    public static final FontWeight AccentWeight;
    /** Medium under its short name (as y2.k_2.Z), read by ItemContentLambda2. */
    public static final FontWeight Z;
    /** SemiBold under its short name (as y2.k_2.o0), read by PresetScreenLambdas. */
    public static final FontWeight o0;
    /**
     * The weights app.chat3.UiSlotLambda gives a model card's title and its 版本信息 section heading
     * (no other trace): SemiBold, as the app's other titles (y2.k_2.o0 readers).
     */
    public static final FontWeight title;
    public static final FontWeight section;
    /** The weight of the web search form's field labels (app.ui2.RenderLambda: 触发方式, 研究模式): SemiBold, as the other section labels. */
    public static final FontWeight labelWeight;
    /** The weight of the emphasised message text (app.agent.ui2.ContentLambda kind 26; no other trace): SemiBold, as AccentWeight. */
    public static final FontWeight EMPHASIS;
    /** The web search section's title and status badge weights (app.agent.ui2.ImageGenSectionLambda; no other trace): SemiBold, as title, and Medium, as a secondary label (Z). */
    public static final FontWeight titleWeight;
    public static final FontWeight badgeWeight;
    public static final List AllWeights;
    public final int weight;

    static {
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        FontWeight fontWeight5 = new FontWeight(500);
        FontWeight fontWeight6 = new FontWeight(600);
        SemiBold = fontWeight6;
        FontWeight fontWeight7 = new FontWeight(700);
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        Normal = fontWeight4;
        Medium = fontWeight5;
        // This is the same instance as SemiBold (600), not a separate object.
        SemiBoldAlias = SemiBold;
        Bold = fontWeight7;
        Black = fontWeight9;
        AccentWeight = SemiBold;
        Z = Medium;
        o0 = SemiBold;
        title = SemiBold;
        section = SemiBold;
        labelWeight = SemiBold;
        EMPHASIS = SemiBold;
        titleWeight = SemiBold;
        badgeWeight = Medium;
        // Holds the nine weights 100 through 900 in ascending order. 800 has only this entry.
        AllWeights = SharedHelpers.listOfElements(fontWeight, fontWeight2, fontWeight3, fontWeight4, fontWeight5, fontWeight6, fontWeight7, fontWeight8, fontWeight9);
    }

    public FontWeight(int i) {
        this.weight = i;
        // Boundaries: 1 and 1000 pass, 0 and 1001 fail. The field is already set when the check
        // runs.
        if (!(1 <= i && i < 1001)) {
            Preconditions.checkArgument("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        return l_2.j(this.weight, ((FontWeight) obj).weight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        // The hash is the weight itself, for example 400 for Normal.
        return this.weight;
    }

    @Override
    public final String toString() {
        return Utils.appendIntChar(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
