package ids

/**
 * The id source VideoTaskService draws run, attempt and request ids from: a de.a_2 supplier (the app builds
 * it as SystemValueProvider(0), "v-" + a random UUID).
 */
typealias VideoIdFactory = de.a_2<*>
