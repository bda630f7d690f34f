/*
 * Provides one fixed limit, 3000, as a constant and a property.
 */
package app.limits

object LimitConfig {
    const val DEFAULT_LIMIT: Int = 3000

    /**
     * Getter-only property with no backing field, always returning DEFAULT_LIMIT.
     */
    val defaultLimit
        get() = DEFAULT_LIMIT
}
