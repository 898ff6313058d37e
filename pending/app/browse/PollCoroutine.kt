/*
 * Passes zero to the given RetryCounter's waitAndRetry.
 */
package app.browse

internal suspend fun poll(counter: RetryCounter) {
    counter.waitAndRetry(0)
}
