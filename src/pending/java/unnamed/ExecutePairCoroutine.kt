/*
 * Suspend wrapper that passes both CacheEntry2 arguments unchanged to execute.
 */
package unnamed

suspend fun SirenUtil.executePair(resolvedSettings: CacheEntry2, arrayShape: CacheEntry2) {
    execute(resolvedSettings, arrayShape)
}
