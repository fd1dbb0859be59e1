package app.imageengine

/** The VAE contract's value names as the image bundle presets call them: the same enums VaeContractSpec holds. */
typealias VaeScalingStage = com.ralbetro.mca.ScalingLocation
typealias LatentTensorLayout = com.ralbetro.mca.TensorLayout
typealias VaeOutputRange = com.ralbetro.mca.PixelRange
typealias VaeColorConversion = com.ralbetro.mca.ChannelOrder

/** The tokenizer contract's value names as the presets call them: the enums TokenizerContractSpec holds. */
typealias TokenizerKind = com.ralbetro.mca.TokenizerBackend
typealias PadTokenSource = com.ralbetro.mca.PadRule

/** The conditioning contract's value names as the presets call them: the enums ConditioningContractSpec holds. */
typealias EmbeddingPrecision = com.ralbetro.mca.DiskDataType
typealias ConditioningExecution = com.ralbetro.mca.ConversionStrategy
typealias PrecisionConversion = com.ralbetro.mca.ConversionStrategy
typealias LatentScalingStage = com.ralbetro.mca.ScalingLocation
typealias ColorOrder = com.ralbetro.mca.ChannelOrder
