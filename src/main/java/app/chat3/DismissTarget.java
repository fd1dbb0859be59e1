package app.chat3;

/**
 * An item a dismiss action names by id (androidx.compose.runtime.g0_2 body 25). Its one builder is
 * ContextPanelLambda's option row, whose item is a ContextOption (id = the option's value).
 */
public class DismissTarget {
    public final String id;

    public DismissTarget(String id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "DismissTarget(" + "id=" + this.id + ")";
    }
}
