/* A configured cloud model as MappingCollector reads MainUiState.cloudModels: the list holds CloudModelRecord. */
package com.ralbetro.mca

typealias AppCloudModelConfig = CloudModelRecord
