package app.elrevo;

/**
 * The tool package runtime under the name its builders take it by (SharedUtils.collectToolCatalog,
 * ToolPackageManager, HarnessSupport.buildToolMap): the ToolRuntime each projected ToolPackageTool
 * keeps.
 */
public interface ModelRequest extends ToolRuntime {
}
