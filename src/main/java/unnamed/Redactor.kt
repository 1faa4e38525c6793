package unnamed

/**
 * The masks of the crash report (CrashReportFormatter.sanitize runs them in this order: redact,
 * links, IPv4, IPv6, then the formatter's own token pattern). redact hides the values of
 * secret-named parameters ("password=...", "token: ..."); the patterns match links of any scheme,
 * IPv4 and IPv6 addresses. Written from its one caller.
 */
object Redactor {
    private val secretPattern = Regex("(?i)\\b(pass(?:word)?|pwd|token|secret|key|auth|uuid|id)\\s*([=:])\\s*[^\\s&;,]+")

    @JvmField
    val linkPattern = Regex("\\b[A-Za-z][A-Za-z0-9+.\\-]*://[^\\s]+")

    @JvmField
    val ipv4Pattern = Regex("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b")

    @JvmField
    val ipv6Pattern = Regex("(?i)\\b(?:[0-9a-f]{1,4}:){7}[0-9a-f]{1,4}\\b|(?i)\\b(?:[0-9a-f]{1,4}:){1,7}:(?:[0-9a-f]{1,4}\\b)?")

    @JvmStatic
    fun redact(text: String): String = secretPattern.replace(text, "$1$2<скрыто>")
}
