/** Stands for Compose lazy layout's prefetch / item-reuse owner under the name recycler.ViewRecycler (stand-in): pending is cleared by ActionDispatcher id 26. */
package recycler;

public class ViewRecycler {
    public boolean pending;
}
