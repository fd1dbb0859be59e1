/** Stands for jsoup's QueryParser under its short name (stand-in: k parses a tag-name query, or a comma list of them). */
package am;

import java.util.Locale;

public final class u_2 {

    private u_2() {
    }

    public static s_2 k(String query) {
        String[] parts = query.split(",");
        final String[] names = new String[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String name = parts[i].trim().toLowerCase(Locale.ROOT);
            if (name.isEmpty() || !name.matches("[a-z][a-z0-9:_-]*|\\*")) {
                throw new IllegalArgumentException("Could not parse query '" + query + "': only tag names are supported here");
            }
            names[i] = name;
        }
        return new s_2() {
            @Override
            public boolean a(yl.k_2 root, yl.k_2 element) {
                for (String name : names) {
                    if (name.equals("*") || element.o(name)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }
}
