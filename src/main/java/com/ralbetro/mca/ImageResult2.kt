package com.ralbetro.mca

/** One cloud-generated image under the name the Kotlin image code gives CloudImageResult. */
typealias ImageResult2 = CloudImageResult
