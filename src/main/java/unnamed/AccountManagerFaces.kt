/*
 * The types that AccountManager (first commit, a merged class: each kind is another small object)
 * implements and names in its other kinds, under the names it uses; called members only. What
 * they are, from their members: az3 a mutation policy (c: equivalent; kind 0 is the structural
 * one), xl4 a text field's line limits (kind 9), vl3 a saver (s: save, j: restore), v65 a window
 * metrics calculator (p), nj2 a menu presenter's callback (I: open a sub-menu, e: menu closed),
 * ca1 a float animation spec, be1 a surface provider (l), ur0 a deferred socket adapter's
 * factory (b: matches, f: create; qe the adapter, lz3 its type), zm and bn a horizontal and a
 * vertical arrangement (g, o; qs0 the density, v02 the layout direction), zo (d, h), i64 (n).
 * r65 is a window's metrics (bounds, density), pw the bounds, rs0 what gives the density.
 * c14, w65 and the no-argument constructor's ic2 (a capacity), sm3.a (an empty array) and do2
 * are objects its companion and constructor make.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Surface
import javax.net.ssl.SSLSocket

interface az3 {
    fun c(a: Any?, b: Any?): Boolean
}

interface i64 {
    fun n(other: i64): Boolean
}

interface xl4

interface vl3 {
    fun s(scope: Any?, value: Any?): Any?

    fun j(value: Any?): Any?
}

interface jz4

interface v65 {
    fun p(context: Context, density: rs0): r65?
}

interface nj2 {
    fun I(menu: ui2): Boolean

    fun e(menu: ui2, allMenusAreClosing: Boolean)
}

interface ca1 {
    fun a(): Float

    fun k(): Float

    fun i(value: Float): Long

    fun m(first: Float, second: Float): Float

    fun q(value: Float, time: Long): Float

    fun r(first: Float, second: Float, time: Long): Float
}

interface be1 {
    fun l(): Surface?
}

interface ur0 {
    fun b(socket: SSLSocket): Boolean

    fun f(socket: SSLSocket): lz3
}

interface zm {
    fun g(density: qs0, totalSize: Int, sizes: IntArray, direction: v02, outPositions: IntArray)
}

interface bn {
    fun o(density: qs0, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}

interface zo {
    fun d()

    fun h(first: fj3, second: vg3): ak?
}

/** A menu. */
class ui2

/** A socket adapter. */
interface lz3

/** The adapter of the platform's TLS sockets: their class, found by walking up from a socket's. */
class qe(@JvmField val socketClass: Class<*>) : lz3

/** A layout's density. */
interface qs0

enum class v02 { Ltr, Rtl }

class fj3

class vg3

class ak

/** Gives the density of a context. */
interface rs0 {
    fun d(context: Context): Float
}

/** A window's bounds. */
class pw(@JvmField val rect: Rect)

/** A window's metrics: its bounds and density. */
class r65(@JvmField val bounds: pw, @JvmField val density: Float) {
    constructor(rect: Rect, density: Float) : this(pw(rect), density)
}

/** An activity window's bounds, read as each API level allows (30 and up: the window metrics). */
class WindowBounds private constructor(private val api: Int) {
    fun c(activity: Activity): Rect {
        if (api >= 30) {
            return activity.windowManager.currentWindowMetrics.bounds
        }
        val rect = Rect()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRectSize(rect)
        return rect
    }

    companion object {
        @JvmField val API30 = WindowBounds(30)
        @JvmField val API29 = WindowBounds(29)
        @JvmField val API28 = WindowBounds(28)
        @JvmField val LEGACY = WindowBounds(0)
    }
}

class c14(@JvmField val kind: Int)

class w65

class ic2(@JvmField val capacity: Int)

object sm3 {
    @JvmField val a = LongArray(0)
}

class do2
