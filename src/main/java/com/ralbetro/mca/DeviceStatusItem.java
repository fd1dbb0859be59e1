package com.ralbetro.mca;

import java.util.List;

/** A relation between two terms found around a marker (TaskStepFunction kinds 21 and 22): a CanonicalSourceBinaryRelation. */
public class DeviceStatusItem extends CanonicalSourceBinaryRelation {
    public DeviceStatusItem(Severity before, Severity after, RelationKind kind, List markerRanges) {
        super((CanonicalTranslationAnchor) before, (CanonicalTranslationAnchor) after, kind, markerRanges);
    }
}
