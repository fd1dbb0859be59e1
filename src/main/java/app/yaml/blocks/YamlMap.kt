package app.yaml.blocks

import app.yaml.quoteYaml

/**
 * Appends a string map under [header] (e.g. "        env:") as one "key: value" line per entry,
 * indented two spaces deeper than the header, values quoted. An empty map writes nothing, as
 * DshHomeSeeder leaves out an empty args list.
 */
fun appendYamlMap(out: StringBuilder, header: String, map: Map<*, *>) {
    if (map.isEmpty()) return
    val indent = " ".repeat(header.length - header.trimStart().length + 2)
    out.append(header).append('\n')
    for ((key, value) in map) {
        out.append(indent).append(quoteYaml(key.toString())).append(": ")
            .append(quoteYaml(value?.toString() ?: "")).append('\n')
    }
}
