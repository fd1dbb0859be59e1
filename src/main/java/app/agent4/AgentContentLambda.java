/*
 * Wraps a stored rendering call so it can be run later as a two-argument callback. The constructor
 * captures sixteen collaborators, a flags int and a case index. On each invoke the first argument
 * is cast to m_2 and passed on. The sixteen values go to SharedHelpers.renderContent in
 * constructor order, and the flags go through s_2.R after their lowest bit is set. The second
 * argument must be a Number but its value is not used, and the call returns Unit.
 */
package app.agent4;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.importer.McpServerManager;
import app.importer.ModelEngineState;
import app.importer.SharedHelpers;
import app.importer.SkillImporter;
import app.work.AgentQueries;
import kotlin.Unit;
import ui.Modifier2;
import workflow.AgentService;

/**
 * Field names such as theme, onClick or painter do not match the types they hold. Each field
 * simply carries one renderContent argument in the same position, so reordering the constructor
 * parameters changes what the helper receives.
 */
public final class AgentContentLambda implements BinaryFunction {
    public final AgentQueries theme;
    public final AgentService modifier;
    public final ModelEngineState colors;
    public final ValueSupplier typography;
    public final UnaryFunction shapes;
    public final Modifier2 strings;
    public final DownloadExportGateway icons;
    public final FeedObserver onClick;
    public final SkillImporter focusRequester;
    public final McpServerManager enabled;
    public final PackageToolHandler painter;
    public final MemoryAdminPort contentDescription;
    public final WorkflowRunPort visible;
    public final RunEventStreamer elevation;
    public final ToolGateway paddingValues;
    public final AgentWorkspaceViewModel2 content;
    /**
     * Never changes after construction. On every call it is OR'ed with 1 before s_2.R sees it, so
     * 0 becomes 1 and 6 becomes 7, while an odd value such as 5 passes unchanged.
     */
    public final int changed;

    public AgentContentLambda(AgentQueries theme, AgentService modifier, ModelEngineState colors, ValueSupplier typography, UnaryFunction shapes, Modifier2 strings, DownloadExportGateway icons, FeedObserver onClick, SkillImporter focusRequester, McpServerManager enabled, PackageToolHandler painter, MemoryAdminPort contentDescription, WorkflowRunPort visible, RunEventStreamer elevation, ToolGateway paddingValues, AgentWorkspaceViewModel2 content, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.theme = theme;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.strings = strings;
        this.icons = icons;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.elevation = elevation;
        this.paddingValues = paddingValues;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Assigned first in the constructor, but it only picks a switch branch. All three branches run
     * identical code, so any value gives the same result.
     */
    public final int caseIndex;

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer;
        switch(caseIndex) {
            case 0:
                composer = (m_2) obj;
                ((Number) obj2).intValue();
                SharedHelpers.renderContent(this.theme, this.modifier, this.colors, this.typography, this.shapes, this.strings, this.icons, this.onClick, this.focusRequester, this.enabled, this.painter, this.contentDescription, this.visible, this.elevation, this.paddingValues, this.content, composer, s_2.R(this.changed | 1));
                break;
            case 1:
                composer = (m_2) obj;
                ((Number) obj2).intValue();
                SharedHelpers.renderContent(this.theme, this.modifier, this.colors, this.typography, this.shapes, this.strings, this.icons, this.onClick, this.focusRequester, this.enabled, this.painter, this.contentDescription, this.visible, this.elevation, this.paddingValues, this.content, composer, s_2.R(this.changed | 1));
                break;
            default:
                composer = (m_2) obj;
                ((Number) obj2).intValue();
                SharedHelpers.renderContent(this.theme, this.modifier, this.colors, this.typography, this.shapes, this.strings, this.icons, this.onClick, this.focusRequester, this.enabled, this.painter, this.contentDescription, this.visible, this.elevation, this.paddingValues, this.content, composer, s_2.R(this.changed | 1));
                break;
        }
        // BinaryFunction returns Object, so Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }
}
