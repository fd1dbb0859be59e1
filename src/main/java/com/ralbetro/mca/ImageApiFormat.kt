package com.ralbetro.mca

/** The cloud image API protocol under the name the Kotlin image code gives ProviderProtocol. */
typealias ImageApiFormat = ProviderProtocol
