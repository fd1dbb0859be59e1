/*
 * Holds a component summary text, passed through Checks.checkParameter, and a flag saying whether
 * any components exist.
 */
package app.settings2;

import checks.Checks;

public final class ComponentSummary {
    public final String componentSummary;
    public final boolean hasComponents;

    public ComponentSummary(final String componentSummary, final boolean hasComponents) {
        super();
        Checks.checkParameter("componentSummary", (Object)componentSummary);
        this.componentSummary = componentSummary;
        this.hasComponents = hasComponents;
    }
}
