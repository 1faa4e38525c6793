/*
 * The work database as AccountManager's migration kinds (G: 28 and the default) reach it: yg1 the
 * database (r runs a statement, m compiles one, X the conflict clauses of an UPDATE), j71.s binds
 * a compiled statement's arguments by their types.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

class yg1(private val db: SQLiteDatabase) {
    fun r(sql: String) = db.execSQL(sql)

    fun m(sql: String): Statement = Statement(db.compileStatement(sql))

    class Statement(@JvmField val Y: SQLiteStatement)

    companion object {
        @JvmField
        val X = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")
    }
}

object j71 {
    /** ImageOptions: the value of a key in the options (no body in the build). */
    @JvmStatic
    fun K(options: ow2, key: v4): Any? = throw IllegalStateException("no body for j71.K in the build")

    /** SuspendBlock kind 12: a read-only view of a state flow (no body in the build). */
    @JvmStatic
    fun q(flow: Any?): Any? = throw IllegalStateException("no body for j71.q in the build")

    /** Binds the arguments from index 1 on: null, bytes, floats, whole numbers, booleans, text. */
    @JvmStatic
    fun s(statement: yg1.Statement, bindArgs: Array<Any?>) {
        bindArgs.forEachIndexed { i, arg ->
            val index = i + 1
            when (arg) {
                null -> statement.Y.bindNull(index)
                is ByteArray -> statement.Y.bindBlob(index, arg)
                is Float, is Double -> statement.Y.bindDouble(index, (arg as Number).toDouble())
                is Long, is Int, is Short, is Byte -> statement.Y.bindLong(index, (arg as Number).toLong())
                is Boolean -> statement.Y.bindLong(index, if (arg) 1L else 0L)
                else -> statement.Y.bindString(index, arg.toString())
            }
        }
    }
}
