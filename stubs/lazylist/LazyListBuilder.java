/** Stands for Compose's LazyListScope under the name lazylist.LazyListBuilder (stand-in: extends y.e_2; app.vscreen.LazyListScope, which y.e_2.of makes, extends this, so the LazyColumn content lambdas' casts hold). */
package lazylist;

public class LazyListBuilder extends y.e_2 {
    public LazyListBuilder(Object content) {
        super(content);
    }

    /** item(key, contentType, content) with defaults, as R8 left it: hands on to y.e_2.j. */
    public static void item(y.e_2 scope, Object key, Object content, int defaults) {
        y.e_2.j(scope, key, content, defaults);
    }
}
