package unnamed

/** Test helper: a report state with the given chip, text and attachment flag. */
object SupportStateCopy {
    @JvmStatic
    fun of(s: SupportState, chip: String?, text: String, attach: Boolean): SupportState =
        s.copy(reportChip = chip, reportText = text, reportAttach = attach)
}
