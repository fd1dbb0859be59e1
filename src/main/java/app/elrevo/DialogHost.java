package app.elrevo;

import java.util.List;

/**
 * Compatibility report of a third-party ToolPkg translation: the report items and the verdict for
 * each script context. Worked out from PackageTranslator.translate, which builds it from the items
 * and the four contexts and reads the UI and PROVIDER reasons of the pre-admission report through
 * contextFor. Both lists are kept by reference.
 */
public final class DialogHost {
    public final List<FieldReference> items;
    public final List contexts;

    public DialogHost(List<FieldReference> items, List contexts) {
        ee.l_2.i("items", items);
        ee.l_2.i("contexts", contexts);
        this.items = items;
        this.contexts = contexts;
    }

    /** The verdict for one context; a report without it is a translator invariant breach. */
    public final ThirdPartyContextCompatibility contextFor(CheckRunner context) {
        for (Object entry : this.contexts) {
            ThirdPartyContextCompatibility compatibility = (ThirdPartyContextCompatibility) entry;
            if (compatibility.context == context) {
                return compatibility;
            }
        }
        throw new IllegalStateException("compatibility report has no verdict for context " + context);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogHost)) {
            return false;
        }
        DialogHost other = (DialogHost) obj;
        return ee.l_2.e(this.items, other.items) && ee.l_2.e(this.contexts, other.contexts);
    }

    @Override
    public final int hashCode() {
        return this.contexts.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ThirdPartyCompatibilityReport(items=" + this.items + ", contexts=" + this.contexts + ")";
    }
}
