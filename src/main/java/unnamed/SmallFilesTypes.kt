/*
 * Plain types that small first-commit files name and no file here holds (called members only;
 * where a member would need a body that is in no file, it throws). Which file names each:
 * SourceHolder (SourceWrapper), Ticker (StateHolder; TaskScheduler too), ox4 (StatefulSource),
 * wr2 (StatusSource), SupportedFeature (SupportedResult), yf1 (ThrowingConsumer), TestResult
 * (ValueCallback), SourceHandle (ValueSource), zd3 (wd3), PrimaryContract and SecondaryContract
 * (AbstractWrapper), MenuWrapper (ActionExpandListenerWrapper; MultiRoleHolder builds one over a
 * menu), VectorDefaults (TextLayoutParams: a vector group's default fill type, non-zero winding),
 * TrieNode (ArrayIteratorBase: the persistent collections' trie node, EMPTY holding no slots).
 */
package unnamed

import android.view.MenuItem

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

interface SourceHolder

interface Ticker

interface ox4

interface wr2

interface SupportedFeature

interface yf1

interface TestResult

interface SourceHandle

interface zd3

interface PrimaryContract

interface SecondaryContract

class MenuWrapper {
    fun wrap(item: MenuItem?): MenuItem = noBody("MenuWrapper.wrap")
}

object VectorDefaults {
    @JvmField
    val defaultFillType: Int = 0
}

class TrieNode(@JvmField val buffer: Array<Any?>) {
    companion object {
        @JvmField
        val EMPTY: TrieNode = TrieNode(arrayOfNulls(0))
    }
}
