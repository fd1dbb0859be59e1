package util;

/**
 * Another name of the composer's branch-failure piece: app.runtime3.StringFormatter.invalidBranch does the work (it
 * closes the group the composable opened and gives the NoWhenBranchMatchedException to throw).
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static kotlin.NoWhenBranchMatchedException invalidGroup(androidx.compose.runtime.l0_2 composer, int key, boolean isNode) {
        return app.runtime3.StringFormatter.invalidBranch(composer, key, isNode);
    }
}
