package com.ralbetro.mca

/**
 * The local API switches read once at MainViewModel start ("mca_api" preferences): the API itself,
 * and its REST flag, which only counts while the API is enabled.
 */
data class ApiSwitches(val apiEnabled: Boolean, val restEnabled: Boolean)
