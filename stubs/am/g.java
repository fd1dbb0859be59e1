/** Stands for jsoup's Elements under its short name (stand-in: a list of elements). */
package am;

import java.util.ArrayList;
import java.util.Collection;

public class g extends ArrayList<Object> {

    public g() {
    }

    public g(Collection<?> elements) {
        super(elements);
    }
}
