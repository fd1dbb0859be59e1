/** Stands for Compose's LazyListScope under the name app.vscreen.LazyListScope (stand-in: extends y.e_2 through lazylist.LazyListBuilder; y.e_2.of makes one of these). */
package app.vscreen;

public class LazyListScope extends lazylist.LazyListBuilder {
    public LazyListScope(Object content) {
        super(content);
    }

    /** item(key, contentType, content) with defaults, as R8 left it: hands on to y.e_2.j. */
    public static void item$default(y.e_2 scope, Object key, Object content, int defaults) {
        y.e_2.j(scope, key, content, defaults);
    }

    /** The same item(...) under a second name. */
    public static void item(y.e_2 scope, Object key, Object content, int defaults) {
        y.e_2.j(scope, key, content, defaults);
    }

    /** The same item(...) under a third name. */
    public static void addItem(y.e_2 scope, Object key, Object content, int defaults) {
        y.e_2.j(scope, key, content, defaults);
    }

    /** items(count, key, contentType, itemContent): hands on to y.e_2.k. */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        k(count, key, contentType, itemContent);
    }

    /** The same items(...) under a second name (eb.LambdaDispatcher's memory, MCP and skill lists). */
    public void addItems(int count, Object key, Object contentType, Object itemContent) {
        k(count, key, contentType, itemContent);
    }
}
