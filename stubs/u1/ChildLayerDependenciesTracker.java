/** Stands for Compose's ChildLayerDependenciesTracker (stand-in): a tracking, s_3 / Y the child layer(s) now, X / Z the previous ones. */
package u1;

public class ChildLayerDependenciesTracker {
    public boolean a;
    public Object s_3;
    public Object Y;
    public Object X;
    public Object Z;
}
