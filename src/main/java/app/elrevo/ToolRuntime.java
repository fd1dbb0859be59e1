package app.elrevo;

/**
 * The runtime a tool package's projected tools run their calls in, as ToolPackageTool holds it
 * (HarnessSupport.buildToolMap hands it on from the catalog request). No caller reads a member yet.
 */
public interface ToolRuntime {
}
