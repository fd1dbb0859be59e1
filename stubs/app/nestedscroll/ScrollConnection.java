/** Stands for Compose's NestedScrollConnection under the name app.nestedscroll.ScrollConnection (extends the stand-in c2.a_2). */
package app.nestedscroll;

public interface ScrollConnection extends c2.a_2 {
}
