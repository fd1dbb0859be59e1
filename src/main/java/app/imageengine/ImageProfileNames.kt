package app.imageengine

/**
 * The execution profile's names as the Kotlin presets (app.model.files SharedUtils / AppUtils2)
 * call them: the profile and its graph files are ExecutionProfileSpec / ImageEngineGraphContract
 * (same constructor order), the pipeline kind is ImageTask, the conditioning precision is the
 * DiskDataType ConditioningContractSpec holds, and where the graph runs is its WorkerStrategy.
 */
typealias ImageEngineModelProfile = ExecutionProfileSpec
typealias ModelAssetSpec = ImageEngineGraphContract
typealias PipelineKind = ImageTask
typealias TensorPrecision = com.ralbetro.mca.DiskDataType
typealias ExecutionIsolation = com.ralbetro.mca.WorkerStrategy
