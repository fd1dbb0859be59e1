package chat;

/**
 * The semantics block of an expandable section's header row (app.chat.ui.ComposeContentLambda kind 18, remembered
 * per section; kind 0 is the only one built). READING: the block captures the section only, so it marks the row
 * as the section's heading (heading(), as app.functions.CachedFunction kind 16 does for the generation screen's
 * titles) and describes it by the section's title.
 */
public final class SectionSemantics implements functions.Function1 {
    public final app.chat3.ExpandableSection section;
    public final int kind;

    public SectionSemantics(app.chat3.ExpandableSection section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) receiver;
        semantics.b(r2.n_2.f, kotlin.Unit.INSTANCE);
        if (section.title != null) {
            r2.y_2.d(semantics, section.title);
        }
        return kotlin.Unit.INSTANCE;
    }
}
