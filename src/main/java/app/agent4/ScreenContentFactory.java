/*
 * A single callback class whose behaviour depends on kind. Kind 0 builds the workspace view model
 * from twelve captured services plus the call's argument, and any other kind fills the argument
 * with four settings sections. The twelve Object slots carry different types per kind. Whatever
 * creates an instance must fill them in the order the matching branch casts them, or invoke fails
 * with a ClassCastException.
 */
package app.agent4;

import app.adb.AppScope;
import app.callbacks.UnaryFunction;
import app.chat3.ComposeLambda2;
import app.chat3.MenuContentLambda2;
import app.composables.ComposableHolder;
import app.importer.McpServerManager;
import app.importer.ModelEngineState;
import app.importer.SkillImporter;
import app.settings2.LocalApiSettingsContent;
import app.settings2.SettingsUiState;
import app.work.AgentQueries;
import com.ralbetro.mca.AgentPanelLambda;
import workflow.AgentService;

/** kind 为 0 时创建工作区 ViewModel，否则向列表中加入设置页的各段内容。 */
public final class ScreenContentFactory implements UnaryFunction {
    /**
     * kind is only tested against 0, so every non-zero value, negative included, takes the
     * settings branch.
     */
    public final int kind;
    /**
     * The slots are untyped. For kind 0 they are the twelve view-model dependencies from
     * AgentQueries to ToolGateway. Otherwise they hold the settings state, tab and file names,
     * coroutineScope and appScope, two callbacks, four androidx.compose.runtime.e1_2 values and a
     * string.
     */
    public final Object first, second, third, fourth;
    public final Object fifth, sixth, seventh, eighth;
    public final Object ninth, tenth, eleventh, twelfth;

    public ScreenContentFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
                   Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth,
                   int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // Casts run in slot order before the argument is touched, so a wrong slot type
                // fails here even when the argument is fine.
                AgentQueries agentQueries = (AgentQueries) this.first;
                AgentService agentService = (AgentService) this.second;
                ModelEngineState modelEngineState = (ModelEngineState) this.third;
                DownloadExportGateway downloadGateway = (DownloadExportGateway) this.fourth;
                FeedObserver feedObserver = (FeedObserver) this.fifth;
                SkillImporter skillImporter = (SkillImporter) this.sixth;
                McpServerManager mcpServerManager = (McpServerManager) this.seventh;
                PackageToolHandler packageToolHandler = (PackageToolHandler) this.eighth;
                MemoryAdminPort memoryAdminPort = (MemoryAdminPort) this.ninth;
                WorkflowRunPort workflowRunPort = (WorkflowRunPort) this.tenth;
                RunEventStreamer runEventStreamer = (RunEventStreamer) this.eleventh;
                ToolGateway toolGateway = (ToolGateway) this.twelfth;
                // The argument is cast to i4.c_2 and passed through androidx.lifecycle.m0_2.b.
                // That result becomes the fourth constructor argument, between modelEngineState
                // and downloadGateway.
                i4.c_2 extras = (i4.c_2) argument;
                ee.l_2.i("$this$initializer", extras);
                return new AgentWorkspaceViewModel2(agentQueries, agentService, modelEngineState,
                        androidx.lifecycle.m0_2.b(extras), downloadGateway, feedObserver, skillImporter,
                        mcpServerManager, packageToolHandler, memoryAdminPort, workflowRunPort, runEventStreamer,
                        toolGateway);
            default:
                SettingsUiState settingsState = (SettingsUiState) this.first;
                String selectedTab = (String) this.second;
                String previewFile = (String) this.third;
                dh.a0_2 coroutineScope = (dh.a0_2) this.fourth;
                AppScope appScope = (AppScope) this.fifth;
                UnaryFunction onSettingsChange = (UnaryFunction) this.sixth;
                UnaryFunction onSettingsAction = (UnaryFunction) this.seventh;
                androidx.compose.runtime.e1_2 selectedFileName = (androidx.compose.runtime.e1_2) this.eighth;
                androidx.compose.runtime.e1_2 previewTitle = (androidx.compose.runtime.e1_2) this.ninth;
                androidx.compose.runtime.e1_2 previewText = (androidx.compose.runtime.e1_2) this.tenth;
                androidx.compose.runtime.e1_2 publicSkillPreview = (androidx.compose.runtime.e1_2) this.eleventh;
                String twelfthValue = (String) this.twelfth;
                // Here the argument is the y.e_2 receiver named LazyColumn, and y.e_2.j is called
                // on it four times, each time with null, a ComposableHolder and 3.
                y.e_2 LazyColumn = (y.e_2) argument;
                ee.l_2.i("$this$LazyColumn", LazyColumn);
                // Sections are passed in this order: AgentPanelLambda, LocalApiSettingsContent,
                // MenuContentLambda2, ComposeLambda2. settingsState feeds all four, while the two
                // callbacks reach only LocalApiSettingsContent, each wrapped by de.Adapt.func1.
                AgentPanelLambda panel = new AgentPanelLambda(settingsState, selectedTab, previewFile, coroutineScope, appScope, 11);
                y.e_2.j(LazyColumn, null, new ComposableHolder(panel, true, -490434566), 3);
                LocalApiSettingsContent content0 = new LocalApiSettingsContent(settingsState, de.Adapt.func1(onSettingsChange), de.Adapt.func1(onSettingsAction), 0);
                y.e_2.j(LazyColumn, null, new ComposableHolder(content0, true, 878947569), 3);
                MenuContentLambda2 content1 = new MenuContentLambda2(settingsState, coroutineScope, selectedFileName, selectedTab, previewTitle, previewText, publicSkillPreview, 3);
                y.e_2.j(LazyColumn, null, new ComposableHolder(content1, true, -1356097230), 3);
                ComposeLambda2 content2 = new ComposeLambda2(10, twelfthValue, settingsState);
                y.e_2.j(LazyColumn, null, new ComposableHolder(content2, true, 703825267), 3);
                // The settings branch returns nd.a0_2.a rather than a new object; only kind 0
                // returns something built here.
                return nd.a0_2.a;
        }
    }
}
