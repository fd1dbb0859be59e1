package mediatek.contract;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A prompt conditioning branch the ANIMA text encoder serves (manifest.textEncoder.conditioningBranches,
 * matched by name in AnimaManifestParser). MediaTekAnimaManifest.validate requires the set to be ALL:
 * dynamic positive and negative prompt conditioning.
 */
public enum ConditioningBranch {
    POSITIVE,
    NEGATIVE;

    /** Every branch, in declaration order. */
    public static final List<ConditioningBranch> ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
