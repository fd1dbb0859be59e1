/** Stands for Kotlin's then-comparator under the name holders.ModelPageHolder (extends app.model.ModelPageHolder, so ModelFiltersKt's sorters pass under every name). */
package holders;

import java.util.Comparator;

public class ModelPageHolder extends app.model.ModelPageHolder {
    public ModelPageHolder(Comparator first, Comparator second) {
        super(first, second);
    }
}
