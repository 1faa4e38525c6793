package unnamed

import android.content.Context

/*
 * The names ImageOptions.java and ImageSourceMapper.java (first commit, in the build whole; a library image-request options file
 * that nothing in the program calls) uses and no file holds: plain types, called members only.
 * v4 is an options key built with its default value; ow2 the options it is read from (j71.K, added
 * to j71 in WorkDatabaseParts.kt, has no body here); fs2.a and zz4.b are the defaults it names.
 */

class v4(@JvmField val default: Any?, kind: Byte)

/** a: the context ImageSourceMapper resolves resource ids with. */
open class ow2 {
    @JvmField var a: Context? = null
}

/** ImageSourceMapper: the mapped image source; j13 a path whose W (bytes) gives its text by s(). */
class tx4

class j13(@JvmField val W: PathBytes)

class PathBytes {
    fun s(): String = throw IllegalStateException("no body for PathBytes.s in the build")
}

object fs2 {
    @JvmField val a: Any = Any()
}

object zz4 {
    @JvmField val b: Any = Any()
}
