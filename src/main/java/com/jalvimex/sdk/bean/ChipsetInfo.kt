/*
 * Pairs a chipset name with an array of alias strings.
 */
package com.jalvimex.sdk.bean

data class ChipsetInfo(
    val name: String,
    val aliases: Array<String>,
)
