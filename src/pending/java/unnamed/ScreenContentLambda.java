/*
 * Compose-style wrapper that renders a context menu item through ContextMenuItems.render with the
 * fixed Modifiers.INSTANCE. It fills in change bits for any argument the caller left unknown. It
 * skips the group when nothing needs recomposing, and otherwise forwards the bits in render's
 * parameter order.
 */
package unnamed;

public final class ScreenContentLambda implements ContentLambda {
    @Override
    public final Object invoke(Object labelArg, Boolean enabledArg, Object colorsArg, Object contentArg, Object onClickArg, Composer composer, Integer changedArg) {
        String label = (String) labelArg;
        boolean enabled = enabledArg;
        ContextMenuColors colors = (ContextMenuColors) colorsArg;
        TriFunction content = (TriFunction) contentArg;
        Callback2 onClick = (Callback2) onClickArg;
        int changed = changedArg;
        
        Modifiers modifier = Modifiers.INSTANCE;
        int flags = changed;
        
        // Each argument owns a 3-bit slot in changed. When the caller leaves a slot zero, the
        // composer is asked, and 4 (changed) or 2 (same), shifted into that slot, is set.
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        
        if (composer.shouldExecute(1 & flags, (599187 & flags) != 599186) ) {
            // Moves the change bits into the argument order of render.
            int shiftedFlags = (458752 & flags) | (7168 & (flags << 9)) | (1022 & (flags >> 3)) | (57344 & flags);
            // For example, a changed label, 32 in slot 1 here, becomes 4 in slot 0 after the shift
            // right by 3, matching render's first parameter. The modifier moves from slot 0 to
            // slot 3.
            ContextMenuItems.render(label, enabled, colors, modifier, content, onClick, composer, shiftedFlags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
