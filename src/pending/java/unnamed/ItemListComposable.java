/*
 * Composes a layout node for a non-empty item list. With two or more items it first renders
 * FlowBuilders content at a position clamped to the list's index range, using a remembered
 * RangeCallback as the page-selected callback. It then shows the list through ResultUtils.show
 * with a remembered GroupPageFunction and an ItemContent lambda that carries the styling fields.
 * An empty list emits only an empty group.
 */
package unnamed;

import java.util.List;

public final class ItemListComposable implements TriFunction {
    public final List items;
    public final ClampedRange scopeContext;
    public final ChatController chatController;
    public final cn0 handler;
    public final String label;
    public final boolean enabled;
    public final hz3 startInsets;
    public final hz3 endInsets;
    public final jh1 predicate;
    public final xh1 transform;
    public final jo2 primaryStyle;
    public final jo2 secondaryStyle;
    public final jo2 tertiaryStyle;

    public ItemListComposable(List data, ClampedRange context, ChatController chatController, cn0 handler, String label, boolean enabled, hz3 startInsets, hz3 endInsets, jh1 predicate, xh1 transform, jo2 primaryStyle, jo2 secondaryStyle, jo2 tertiaryStyle) {
        this.items = data;
        this.scopeContext = context;
        this.chatController = chatController;
        this.handler = handler;
        this.label = label;
        this.enabled = enabled;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.predicate = predicate;
        this.transform = transform;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) receiver;
        zi1 composer = (zi1) composerArg;
        int i = (Integer) changedArg;
        // If the caller left the scope's change bits (mask 6) unset, the composer is asked whether
        // scope changed: 4 is recorded for changed and 2 for unchanged.
        if ((i & 6) == 0) {
            i |= composer.f(scope) ? 4 : 2;
        }
        // Skipping is possible only when i & 19 equals 18, for example i = 18 (scope unchanged,
        // bit 16 set). When R returns false, U is called and the lambda returns bx4.a without
        // emitting anything.
        if (!composer.R(i & 1, (i & 19) != 18)) {
            composer.U();
            return bx4.a;
        }
        ErrorState errorState = (ErrorState) composer.j(CompositionLocalErrors.errorsKey);
        List items = this.items;
        if (!items.isEmpty()) {
            composer.a0(1696189834);
            ContentState modifier = Renderer.render(hx3.c, scope);
            ld0 measurePolicy = MeasurePolicies.measure(LayoutFactory.MEASURE, Alignments.DEFAULT_ALIGNMENT, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.T);
            a33 compositionLocalMap = composer.l();
            Object material = Converter.rememberModifier(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(NodeOwner.CONSTRUCTOR);
            } else {
                composer.m0();
            }
            // The node properties are written after the create-or-reuse branch, so they apply in
            // both cases.
            wa1.b0(Alignments.SET_MEASURE_POLICY, composer, measurePolicy);
            wa1.b0(Alignments.SET_DENSITY, composer, compositionLocalMap);
            Integer keyHash = compoundKeyHash;
            wa1.b0(Alignments.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            wa1.V(composer);
            wa1.b0(Alignments.SET_MODIFIER, composer, material);
            // Exactly one item reaches here, because the empty case was excluded above. It gets an
            // empty group and no FlowBuilders content.
            if (items.size() <= 1) {
                composer.a0(803334293);
                composer.p(false);
            } else {
                composer.a0(802658710);
                // Clamps the count into 0..size-1. For example, a count of 7 with 3 items gives 2,
                // and a negative count gives 0.
                int currentPosition = ComposeUtils.coerceInInt(this.scopeContext.getCount(), 0, items.size() - 1);
                cn0 handler = this.handler;
                ClampedRange clampedRange = this.scopeContext;
                // The bitwise | ensures both h and f are evaluated every time. The callback is
                // rebuilt when the handler or the range changed, or when the slot still holds
                // yg0.a.
                boolean instanceChanged = composer.h(handler) | composer.f(clampedRange);
                Object obj = composer.O();
                if (instanceChanged || obj == yg0.a) {
                    obj = new RangeCallback(handler, clampedRange, (byte) 3);
                    composer.j0(obj);
                }
                jh1 onPageSelected = (jh1) obj;
                FlowBuilders.render(items, currentPosition, this.chatController, onPageSelected, null, composer, 512);
                composer.p(false);
            }
            // The page function depends only on the items list, so it is rebuilt only when
            // composer.h reports that the list changed.
            boolean itemsChanged = composer.h(items);
            Object rememberedValue = composer.O();
            if (itemsChanged || rememberedValue == yg0.a) {
                rememberedValue = new GroupPageFunction(items, (byte) 0);
                composer.j0(rememberedValue);
            }
            jh1 pageContent = (jh1) rememberedValue;
            // ItemContent receives every styling field, while this call gets only the scope
            // context and the remembered page function.
            ResultUtils.show(this.scopeContext, hx3.c, null, null, 1, null, null, pageContent, null, null, null, yh2.Q(-1677512916, new ItemContent(this.items, this.chatController, this.label, this.enabled, this.startInsets, this.endInsets, this.predicate, this.transform, this.primaryStyle, this.secondaryStyle, this.tertiaryStyle), composer), composer, 100687920);
            // Closes in reverse order of opening: first the node started by d0, then the group
            // started by a0 at the top of this branch.
            composer.p(true);
            composer.p(false);
        } else {
            // With an empty list, nothing is drawn and only an empty group is emitted.
            composer.a0(1698920996);
            composer.p(false);
        }
        return bx4.a;
    }
}
