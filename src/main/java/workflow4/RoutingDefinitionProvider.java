/*
 * Routes definition lookups to one of two sources. Ids that pass the recipe test go to the recipe
 * provider and the rest go to the fallback registry; each receives the same schema version and id
 * unchanged.
 */
package workflow4;

import ah.q_2;
import ah.x_2;
import com.ralbetro.mca.DefinitionRegistry;
import ee.l_2;
import workflow.model.WorkflowDefinition;
import adb.HostDelegate;

public final class RoutingDefinitionProvider implements DefinitionProvider {

    public final HostDelegate recipeProvider;

    public final DefinitionRegistry fallbackProvider;

    public RoutingDefinitionProvider(
        HostDelegate recipeProvider,
        DefinitionRegistry fallbackProvider
    ) {
        this.recipeProvider = recipeProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final WorkflowDefinition resolve(long schemaVersion, String definitionId) {
        l_2.i("definitionId", definitionId);

        String prefixed = q_2.S0("recipe-", definitionId);
        boolean startsWithRecipe = x_2.m0(definitionId, "recipe-", false);

        String recipePath = null;
        if (startsWithRecipe) {
            recipePath = prefixed;
        }

        // recipePath stays null unless m0 reported true for the "recipe-" argument. A null path,
        // or one for which J0 holds, selects the fallback registry; otherwise the recipe provider
        // is used.
        if (recipePath == null || q_2.J0(recipePath)) {
            return this.fallbackProvider.resolve(schemaVersion, definitionId);
        } else {
            return this.recipeProvider.resolve(schemaVersion, definitionId);
        }
    }
}
