/*
 * Immutable display data for a candidate model card: id, title, specification, expectation and
 * reason. The constructor checks every field except title. Equals, hashCode and toString all read
 * the five fields in the same declaration order.
 */
package app.agent3;

import app.lang.Checks;

import app.metadata.MetadataUtils;

import app.runtime3.StringFormatter;

import pointer.icon.StringBuilderUtils;

public final class CandidateCardUi {
    public final String modelId;
    public final String title;
    public final String specification;
    public final String expectation;
    public final String reason;

    public CandidateCardUi(String modelId, String title, String specification, String expectation, String reason) {
        // Title is the one argument passed through unchecked, so it can be null.
        Checks.notNull("modelId", modelId);
        Checks.notNull("specification", specification);
        Checks.notNull("expectation", expectation);
        Checks.notNull("reason", reason);
        this.modelId = modelId;
        this.title = title;
        this.specification = specification;
        this.expectation = expectation;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CandidateCardUi)) {
            return false;
        }
        CandidateCardUi other = (CandidateCardUi) o;
        if (!Checks.equal(modelId, other.modelId)) {
            return false;
        }
        // Each field is compared in declaration order, and the first mismatch returns false.
        if (!Checks.equal(title, other.title)) {
            return false;
        }
        if (!Checks.equal(specification, other.specification)) {
            return false;
        }
        if (!Checks.equal(expectation, other.expectation)) {
            return false;
        }
        if (!Checks.equal(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from modelId * 31 and is folded through combineHash one field at a time
        // with multiplier 31, ending by adding reason's hash. ModelId and reason are read directly
        // because the constructor checked them.
        int d = StringFormatter.combineHash(StringFormatter.combineHash(
                StringFormatter.combineHash(modelId.hashCode() * 31, 31, title), 31, specification), 31, expectation);
        return reason.hashCode() + d;
    }

    @Override
    public final String toString() {
        // The string is assembled in three helper calls, each appending labels and values in field
        // order; the last call closes with the parenthesis.
        StringBuilder builder = StringFormatter.builderOf("CandidateCardUi(modelId=", modelId, ", title=", title,
                ", specification=");
        StringBuilderUtils.appendFields(builder, specification, ", expectation=", expectation, ", reason=");
        return MetadataUtils.finish(builder, reason, ")");
    }
}
