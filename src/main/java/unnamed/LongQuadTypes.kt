/*
 * Plain type of LongQuad (first commit, in the build whole): the colour companion whose unspecified
 * value it reads (ColorCompanion.unspecified, an int there; 16 as Colors.UNSPECIFIED). Its
 * LongCompare.equal is ColorEquality.equal and Formatter.mix is DataClassHelpers.hashLong (NAMES.md).
 */
package unnamed

object ColorCompanion {
    @JvmField
    val unspecified: Int = 16
}
