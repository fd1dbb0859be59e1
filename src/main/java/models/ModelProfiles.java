package models;

import com.ralbetro.mca.ModelDescriptor;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What a local model's name says about it. moeProfile (for SupportUtils.assessMemory): a name of the
 * form "30B-A3B" is a sparse MoE with 30 billion parameters of which 3 billion are active; "8x7B"
 * is a sparse MoE of 8 experts of 7 billion (active count unknown); a name with "moe" is sparse.
 */
public final class ModelProfiles {
    private static final Pattern TOTAL_ACTIVE = Pattern.compile("(\\d+(?:\\.\\d+)?)b[-_.]a(\\d+(?:\\.\\d+)?)b");
    private static final Pattern EXPERTS = Pattern.compile("(\\d+)x(\\d+(?:\\.\\d+)?)b");

    private ModelProfiles() {
    }

    public static MoeProfile moeProfile(ModelDescriptor model) {
        String name = model.name == null ? "" : model.name.toLowerCase(Locale.ROOT);
        Matcher totalActive = TOTAL_ACTIVE.matcher(name);
        if (totalActive.find()) {
            return new MoeProfile(true, Double.parseDouble(totalActive.group(2)), Double.parseDouble(totalActive.group(1)));
        }
        Matcher experts = EXPERTS.matcher(name);
        if (experts.find()) {
            double total = Integer.parseInt(experts.group(1)) * Double.parseDouble(experts.group(2));
            return new MoeProfile(true, null, total);
        }
        return new MoeProfile(name.contains("moe"), null, null);
    }
}
