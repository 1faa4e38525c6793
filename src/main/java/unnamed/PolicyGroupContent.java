/*
 * Acts as a composable body, invoked with a composer and a change mask. When the composer says the
 * group must run, it wraps the captured states and lists into a PolicyGroupBody lambda. That
 * lambda becomes the content of ComposeUtils.topBar, titled with the POLICYGROUP type name and
 * given the owner callback. Otherwise the composer skips the group, keeping its earlier output.
 */
package unnamed;

import com.belvetec.ang.enums.EConfigType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class PolicyGroupContent implements Function2 {
    public final Callback2 owner;
    public final boolean expanded;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final List items;
    public final MutableState selectedState;
    public final List options;
    public final MutableState onSelect;
    public final Function6 theme;
    public final MutableState enabledState;
    public final MutableState trailingState;
    public final MutableState visibleState;
    public final MutableState tagState;

    public PolicyGroupContent(
            Callback2 function0,
            boolean expanded,
            MutableState titleState,
            MutableState subtitleState,
            List items,
            MutableState selectedState,
            List options,
            MutableState onSelect,
            Function6 theme,
            MutableState enabledState,
            MutableState trailingState,
            MutableState visibleState,
            MutableState tagState
    ) {
        super();
        this.owner = function0;
        this.expanded = expanded;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.items = items;
        this.selectedState = selectedState;
        this.options = options;
        this.onSelect = onSelect;
        this.theme = theme;
        this.enabledState = enabledState;
        this.trailingState = trailingState;
        this.visibleState = visibleState;
        this.tagState = tagState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer composer2 = (UiComposer) composer;
        int n = (Integer) changed;
        // Bit 0 of the mask and whether its low two bits differ from 2 are passed to
        // shouldExecute. For example, a mask of 2 gives (0, false), and a mask of 3 gives (1,
        // true).
        if (composer2.shouldExecute(n & 1, (n & 3) != 2)) {
            String title = EConfigType.POLICYGROUP.toString();
            Callback2 owner = this.owner;
            boolean expanded = this.expanded;
            // The body is built fresh from the current field values and registered with the
            // composer under a fixed integer key.
            ActionHandler content = unnamed.BuildersKt.rememberLambda(
                    -1001978632,
                    new PolicyGroupBody(
                            expanded,
                            this.titleState,
                            this.subtitleState,
                            this.items,
                            this.selectedState,
                            this.options,
                            this.onSelect,
                            this.theme,
                            this.enabledState,
                            this.trailingState,
                            this.visibleState,
                            this.tagState
                    ),
                    composer2
            );
            // Only the title, owner callback and content vary; the remaining arguments are fixed
            // false or null values and constant flags.
            ComposeUtils.topBar(
                    title,
                    owner,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    content,
                    composer2,
                    805306368,
                    508
            );
        } else {
            composer2.skipToGroupEnd();
        }

        // Both branches return Unit; the work lies in the composer calls.
        return Unit.INSTANCE;
    }
}
