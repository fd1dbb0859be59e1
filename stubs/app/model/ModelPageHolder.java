/** Stands for Kotlin's then-comparator under the name app.model.ModelPageHolder (extends qd.ModelPageHolder). */
package app.model;

import java.util.Comparator;

public class ModelPageHolder extends qd.ModelPageHolder {
    public ModelPageHolder(Comparator first, Comparator second) {
        super(first, second);
    }
}
