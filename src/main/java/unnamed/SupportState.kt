package unnamed

/**
 * The support screen: presence of the support chat, its messages and input, and the problem
 * report dialog (status, chip, text, attachment and its core version and log lines).
 */
data class SupportState(
    val hasSubscription: Boolean,
    val presence: PresenceStatus,
    val offline: Boolean,
    val messages: List<SupportMessage>,
    val input: String,
    val sending: Boolean,
    val inputError: String?,
    val notice: String?,
    val reportOpen: Boolean,
    val reportStatus: MessageState,
    val reportChip: String?,
    val reportText: String,
    val reportAttach: Boolean,
    val reportNotice: String?,
    val reportLog: List<String>,
    val coreStatus: String?,
    val reportErrorText: String?,
) {
    /**
     * The open FAQ item (ComposableLambdaImpl kind 0, the FAQ list, and ActionTask kind 3, which toggles it): the FAQ
     * is on no screen of the build and its state in no file, so this throws.
     */
    val openKb: Int? get() = throw IllegalStateException("no FAQ state in the build")

    companion object {
        /**
         * ActionTask kind 3's copy: another version's state, with the open FAQ item at the eighth
         * place; that state is in no file here, so this throws (kind 3 stops at openKb first).
         */
        @JvmStatic
        fun `copy$default`(
            s: SupportState, a: Boolean, b: Any?, c: Boolean, d: Any?, e: Any?, f: Boolean, g: Any?, openKb: Int?, h: Boolean, i: Any?,
            j: Any?, k: Any?, l: Boolean, m: Any?, n: Any?, o: Any?, p: Any?, mask: Int,
        ): SupportState = throw IllegalStateException("no FAQ state in the build")

        /**
         * The compiled form of copy that Java callers use (ShareLinkImporter kind 21; StatusCopy.copy
         * there): each field whose bit is set in mask keeps its value, the others take the argument.
         */
        @JvmStatic
        fun copy(
            s: SupportState, hasSubscription: Boolean, presence: PresenceStatus?, offline: Boolean, messages: List<SupportMessage>?,
            input: String?, sending: Boolean, inputError: String?, notice: String?, reportOpen: Boolean, reportStatus: MessageState?,
            reportChip: String?, reportText: String?, reportAttach: Boolean, reportNotice: String?, reportLog: List<String>?,
            coreStatus: String?, reportErrorText: String?, mask: Int,
        ): SupportState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return SupportState(
                if (keep(0)) s.hasSubscription else hasSubscription, if (keep(1)) s.presence else presence!!,
                if (keep(2)) s.offline else offline, if (keep(3)) s.messages else messages!!, if (keep(4)) s.input else input!!,
                if (keep(5)) s.sending else sending, if (keep(6)) s.inputError else inputError, if (keep(7)) s.notice else notice,
                if (keep(8)) s.reportOpen else reportOpen, if (keep(9)) s.reportStatus else reportStatus!!,
                if (keep(10)) s.reportChip else reportChip, if (keep(11)) s.reportText else reportText!!,
                if (keep(12)) s.reportAttach else reportAttach, if (keep(13)) s.reportNotice else reportNotice,
                if (keep(14)) s.reportLog else reportLog!!, if (keep(15)) s.coreStatus else coreStatus,
                if (keep(16)) s.reportErrorText else reportErrorText,
            )
        }
    }
}
