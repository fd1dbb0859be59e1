/* A tool plan that could not be made (workflow.ToolResolver throws it with the planner's error). */
package errors

class ToolResolutionException(message: String) : RuntimeException(message)
