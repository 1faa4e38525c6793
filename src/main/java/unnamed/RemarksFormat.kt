package unnamed

/** A server's remarks split into its leading flag (two regional indicator letters) and its name. */
object RemarksFormat {
    data class Remarks(val flag: String?, val name: String)

    @JvmStatic
    fun parse(remarks: String): Remarks {
        val text = remarks.trim()
        if (text.length >= 4 && isRegional(text.codePointAt(0)) && isRegional(text.codePointAt(2))) {
            return Remarks(text.substring(0, 4), text.substring(4).trim())
        }
        return Remarks(null, text)
    }

    /** The shown name: the name, or the flag when the remarks hold nothing else. */
    @JvmStatic
    fun display(remarks: Remarks): Remarks =
        if (remarks.name.isEmpty() && remarks.flag != null) remarks.copy(name = remarks.flag) else remarks

    private fun isRegional(codePoint: Int) = codePoint in 0x1F1E6..0x1F1FF
}
