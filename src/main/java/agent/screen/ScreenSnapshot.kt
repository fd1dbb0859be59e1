package agent.screen

// The screen as the agent's screen tools see it, worked out from app.agent6.WorkflowRecipes
// (findNodeByText, findNodeAt): nodes in snapshot order, each with its text, description, bounds
// (left/top plus width/height, half-open) and depth (a deeper node lies on top).

data class ScreenPoint(val x: Int, val y: Int)

data class ScreenBounds(val left: Int, val top: Int, val width: Int, val height: Int)

data class ScreenNode(
    val text: String,
    val description: String,
    val bounds: ScreenBounds,
    val depth: Int,
    val isActionable: Boolean,
    val isHidden: Boolean
)

data class ScreenSnapshot(val nodes: List<ScreenNode>)
