/* The update discardPendingRuntimeParams hands its controller's UI store once the stable params are restored (kind 1): the params to show. */
package tasks

class ParamsStateUpdate(val params: app.inference.GenerationParams, val kind: Int)
