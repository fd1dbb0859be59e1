package com.ralbetro.mca

import org.json.JSONArray

/** The string entries of a stored JSON array, in order; entries that are not strings are left out (saved search history lists). */
fun jsonStrings(array: JSONArray): List<String> {
    val strings = ArrayList<String>(array.length())
    for (index in 0 until array.length()) {
        val value = array.opt(index)
        if (value is String) {
            strings.add(value)
        }
    }
    return strings
}
