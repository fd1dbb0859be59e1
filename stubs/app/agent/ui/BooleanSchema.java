/** Stands for Compose foundation's text toolbar host behind its floating ActionMode (stand-in: the menu entries, the selection's content rect and the toolbar session). */
package app.agent.ui;

import android.view.Menu;

public class BooleanSchema {
    /** The open toolbar session; closed when the action mode ends. */
    public interface Session {
        void close();
    }

    public final Session session;
    /** Gives the selection's bounds (a geometry.ViewOffset) in view coordinates. */
    public final kotlin.jvm.functions.Function0<Object> offsetState;
    private final java.util.List<String> titles;
    private final java.util.List<Runnable> actions;

    public BooleanSchema(Session session, kotlin.jvm.functions.Function0<Object> offsetState,
                         java.util.List<String> titles, java.util.List<Runnable> actions) {
        this.session = session;
        this.offsetState = offsetState;
        this.titles = titles;
        this.actions = actions;
    }

    /** Puts the entries into the menu, each running its action when clicked; true when the menu changed. */
    public boolean populateMenu(Menu menu) {
        boolean changed = menu.size() != titles.size();
        menu.clear();
        for (int i = 0; i < titles.size(); i++) {
            final Runnable action = actions.get(i);
            menu.add(0, i, i, titles.get(i)).setOnMenuItemClickListener(item -> {
                action.run();
                return true;
            });
        }
        return changed || !titles.isEmpty();
    }
}
