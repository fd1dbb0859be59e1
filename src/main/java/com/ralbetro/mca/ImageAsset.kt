package com.ralbetro.mca

/** A stored image asset under the name the Kotlin upload and cleanup code gives ImageAssetRecord. */
typealias ImageAsset = ImageAssetRecord
