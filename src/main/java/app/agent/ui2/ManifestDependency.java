package app.agent.ui2;

import java.util.List;

/**
 * The workflow run screen's definition items as SwitchLambda builds them: ItemContentLambda2 with
 * the same (items, extra, context, kind) arguments (kind 5: definitions, run state, run actions).
 */
public final class ManifestDependency extends ItemContentLambda2 {
    public ManifestDependency(List items, Object extra, Object context, int kind) {
        super(items, extra, context, kind);
    }
}
