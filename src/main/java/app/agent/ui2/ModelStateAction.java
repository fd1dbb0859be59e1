package app.agent.ui2;

/**
 * The model screen dialogs' button actions over their visibility state as ModelScreenLambda builds
 * them: StateSetter with the same (kind, state) arguments (kinds 10, 12, 13, 18 and 20 hide the
 * dialog: the state becomes false).
 */
public final class ModelStateAction extends StateSetter {
    public ModelStateAction(int kind, androidx.compose.runtime.e1_2 state) {
        super(kind, state);
    }
}
