package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import online.lanvetro.ter.R;

/**
 * One TripleFunction whose behaviour is picked by kind: 0 about screen, 1 list, 2 invite card, 3
 * navigation, 4 edit toolbar buttons, 5 error forwarding, 6 domain strategy dropdown, 7 payment
 * history, 8 devices, 9 payment methods, 10 invite reward, and any other value the geo sources
 * dropdown. What captured1..captured3 hold depends on kind, and each branch casts them to its own
 * types, so a constructor call must pass them in the order its kind expects.
 */
public final class ScreenContent implements TripleFunction {
    public final byte kind;
    public final Object captured1;
    public final Object captured3;
    public final Object captured2;

    /**
     * Builds kind 4. The activity goes to captured1, the action to captured2 and the flag to
     * captured3, matching the casts in case 4.
     */
    public ScreenContent(ProfileEditActivity activity, MutableFlag flag, Action action) {
        this.kind = 4;
        this.captured1 = activity;
        this.captured3 = flag;
        this.captured2 = action;
    }

    /**
     * Lists the payment methods as radio rows, one per visible method, with a divider between
     * rows. captured1 holds the UI state, captured2 the profile and captured3 the billing view
     * model.
     */
    private final Object renderPaymentMethods(Object scopeArg, Object composerArg, Object flagsArg) {
        UiState ui = (UiState) this.captured1;
        ServerProfile profile = (ServerProfile) this.captured2;
        BillingPlanViewModel root = (BillingPlanViewModel) this.captured3;
        CardScope column = (CardScope) scopeArg;
        Arg cp = (Arg) composerArg;
        int flags = (Integer) flagsArg;
        // The body runs only when shouldRecompose returns true; otherwise skipToGroupEnd skips it.
        // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16 gives
        // false, while 0 or 17 give true.
        if (cp.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
            PriceInfo priceInfo = ui.getPriceInfo();
            PaymentKind paymentKind = ui.paymentKind;
            int priceRub;
            // With no price info the price counts as 0, so any known balance is treated as enough
            // and the "have" subtitle is shown.
            if (priceInfo != null) {
                priceRub = priceInfo.getPriceRub();
            } else {
                priceRub = 0;
            }
            Iterable methods = profile.getMethods();
            ArrayList visible = new ArrayList<>();
            for (Object element : methods) {
                // the balance method is hidden when paying from balance is not allowed
                if (EqualityUtils.isEqual(((MethodItem) element).getId(), "balance") && !profile.getCanPayFromBalance()) {
                    continue;
                }
                visible.add(element);
            }
            int size = visible.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = visible.get(position);
                position++;
                int nextIndex = index + 1;
                // index only goes negative once more than Integer.MAX_VALUE rows have been
                // counted, which is why it is checked before use.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                MethodItem method = (MethodItem) item;
                boolean isWallet = EqualityUtils.isEqual(method.getId(), "balance");
                Double balance = profile.getBalanceRub();
                boolean enabled;
                // The balance row is disabled for a top-up, since it cannot be used to top itself
                // up. It is still shown, and its title is drawn in the muted colour.
                if (isWallet && paymentKind == PaymentKind.Topup) {
                    enabled = false;
                } else {
                    enabled = true;
                }
                String subtitle;
                // The balance subtitle needs a known balance. With a null balance the balance row
                // falls through to the generic page subtitle.
                if (isWallet && balance != null) {
                    cp.startReplaceGroup(-742709947);
                    if (paymentKind == PaymentKind.Plan) {
                        double balanceValue = balance;
                        double price = priceRub;
                        // The shortfall is rounded up to whole rubles. Balance 120.5 against price
                        // 300 leaves 179.5, which is shown as 180.
                        if (balanceValue < price) {
                            cp.startReplaceGroup(-742708554);
                            subtitle = FlowBuilders.stringResourceFormat(R.string.ter_buy_bal_short,
                                    new Object[]{TerAccountManager.formatRubles(balance),
                                            TerAccountManager.formatRubles((int) Math.ceil(price - balance))}, cp);
                        } else {
                            cp.startReplaceGroup(-742705111);
                            subtitle = FlowBuilders.stringResourceFormat(R.string.ter_buy_bal_have,
                                    new Object[]{TerAccountManager.formatRubles(balance)}, cp);
                        }
                    } else {
                        // Outside a plan purchase only the current balance is shown, with the same
                        // group key as the "have" branch above.
                        cp.startReplaceGroup(-742705111);
                        subtitle = FlowBuilders.stringResourceFormat(R.string.ter_buy_bal_have,
                                new Object[]{TerAccountManager.formatRubles(balance)}, cp);
                    }
                    // Two endGroup calls are needed here: one closes the inner branch group and
                    // one the outer balance group. Every startReplaceGroup in this method must be
                    // matched by exactly one endGroup.
                    cp.endGroup(false);
                    cp.endGroup(false);
                } else {
                    int groupKey;
                    int resId;
                    // Only the "heleket" id gets the crypto subtitle. Every other non-balance
                    // method, including "platega", gets the payment page subtitle.
                    if (EqualityUtils.isEqual(method.getId(), "heleket")) {
                        groupKey = -742701800;
                        resId = R.string.ter_buy_m_crypto;
                    } else {
                        groupKey = -742699434;
                        resId = R.string.ter_buy_m_page;
                    }
                    subtitle = Strings.resolve(cp, groupKey, resId, cp, false);
                }
                String name;
                if (isWallet) {
                    name = Strings.resolve(cp, -742695783, R.string.ter_buy_m_balance, cp, false);
                } else if (EqualityUtils.isEqual(method.getId(), "heleket")) {
                    name = Strings.resolve(cp, -742693698, R.string.ter_buy_m_crypto_title, cp, false);
                } else if (!EqualityUtils.isEqual(method.getId(), "platega")) {
                    cp.startReplaceGroup(-742689676);
                    cp.endGroup(false);
                    name = method.getTitle();
                } else {
                    name = Strings.resolve(cp, -742691460, R.string.ter_buy_m_card_title, cp, false);
                }
                boolean picked = EqualityUtils.isEqual(method.getId(), ui.selectedId);
                Modifiers modifier = Modifiers.EMPTY;
                Scope rowModifier = Sizes.heightIn(Sizes.fillMax(modifier, 1.0F), 60.0F, 0.0F, 2);
                Semantics role = new Semantics(3);
                // The click handler is reused until the view model or the method instance changes.
                // The EMPTY_MARKER check covers the first composition, when nothing has been
                // stored yet.
                boolean changed = cp.changedInstance(root) | cp.changedInstance(method);
                Object onClick = cp.rememberedValue();
                if (changed || onClick == Markers.EMPTY_MARKER) {
                    onClick = new SuspendBlock(root, method, (byte) 26);
                    cp.updateRemembered(onClick);
                }
                // The row is clickable only while enabled, and it is at least 60 tall with 16/10
                // padding.
                Scope rowScope = Renderer.paddingXY(
                        Clickables.clickable(rowModifier, enabled, null, role, (Action) onClick, 10), 16.0F, 10.0F);
                VerticalAlignmentValue center = Alignments.CENTER;
                RowPolicy rowPolicy = BoxPolicies.create(Arrangements.START, center, cp, 48);
                int hashCode = Long.hashCode(cp.compositionKey);
                LocalMap locals = cp.currentCompositionLocalMap();
                Scope rowMaterialized = ModifierUtil.materialize(cp, rowScope);
                cp.startNode();
                boolean inserting = cp.inserting;
                ComposeCallback factory = NodeOwner.Root;
                if (inserting) {
                    cp.createNode(factory);
                } else {
                    cp.useNode();
                }
                NodeSetter setPolicy = Alignments.SET_POLICY;
                NodeOps.setValue(setPolicy, cp, rowPolicy);
                NodeSetter setLocals = Alignments.SET_LOCALS;
                NodeOps.setValue(setLocals, cp, locals);
                Integer hash = hashCode;
                NodeSetter setHash = Alignments.SET_HASH;
                NodeOps.setValue(setHash, cp, hash);
                NodeOps.endNode(cp);
                NodeSetter setModifier = Alignments.SET_MODIFIER;
                NodeOps.setValue(setModifier, cp, rowMaterialized);
                Scope radio = Sizes.size(modifier, 22.0F);
                long ringColor;
                // Selected rows get the primary ring colour and the filled inner dot. Unselected
                // rows get the secondary ring and no dot.
                if (picked) {
                    cp.startReplaceGroup(420696281);
                    ringColor = TerComponentsKt.currentColors(cp).primary;
                    cp.endGroup(false);
                } else {
                    cp.startReplaceGroup(420696794);
                    ringColor = TerComponentsKt.currentColors(cp).secondary;
                    cp.endGroup(false);
                }
                RoundShape circle = EllipseShape.ROUNDED;
                Scope ring = NodeUtils.border(radio, 2.0F, ringColor, circle);
                LayoutPolicy2 boxPolicy = Icons.boxPolicy(Alignments.TOP_START, false);
                int ringHashCode = Long.hashCode(cp.compositionKey);
                LocalMap ringLocals = cp.currentCompositionLocalMap();
                Scope ringMaterialized = ModifierUtil.materialize(cp, ring);
                cp.startNode();
                if (cp.inserting) {
                    cp.createNode(factory);
                } else {
                    cp.useNode();
                }
                NodeOps.setValue(setPolicy, cp, boxPolicy);
                NodeOps.setValue(setLocals, cp, ringLocals);
                CompositeKeys.update(ringHashCode, cp, setHash, cp);
                NodeOps.setValue(setModifier, cp, ringMaterialized);
                if (picked) {
                    cp.startReplaceGroup(1235185110);
                    Icons.icon(NodeUtils.background(Sizes.size(modifier, 10.0F), TerComponentsKt.currentColors(cp).primary, circle), cp, 0);
                } else {
                    // Empty group so that both branches open one group before the shared endGroup
                    // below.
                    cp.startReplaceGroup(-363908631);
                }
                cp.endGroup(false);
                // Closes the ring box node. The endGroup(false) just above closes the dot group.
                cp.endGroup(true);
                LayoutHelpers.Spacer(cp, Sizes.height(modifier, 12.0F));
                ColumnPolicy textPolicy = LayoutPolicies.create(Arrangements.TOP, Alignments.START, cp, 0);
                int textHashCode = Long.hashCode(cp.compositionKey);
                LocalMap textLocals = cp.currentCompositionLocalMap();
                Scope textMaterialized = ModifierUtil.materialize(cp, modifier);
                cp.startNode();
                if (cp.inserting) {
                    cp.createNode(factory);
                } else {
                    cp.useNode();
                }
                NodeOps.setValue(setPolicy, cp, textPolicy);
                NodeOps.setValue(setLocals, cp, textLocals);
                CompositeKeys.update(textHashCode, cp, setHash, cp);
                NodeOps.setValue(setModifier, cp, textMaterialized);
                long titleColor;
                if (enabled) {
                    cp.startReplaceGroup(-487407347);
                    titleColor = TerComponentsKt.currentColors(cp).onSurface;
                } else {
                    cp.startReplaceGroup(-487406898);
                    titleColor = TerComponentsKt.currentColors(cp).muted;
                }
                cp.endGroup(false);
                TextRenderer.render(name, null, titleColor, DimensionUtil.sp(15), TextAlignment.MEDIUM, 0L, null, 0L, 0,
                        false, 0, 0, null, cp, 1597440, 0, 262058);
                TextRenderer.render(subtitle, null, TerComponentsKt.currentColors(cp).text, DimensionUtil.sp(13), null, 0L,
                        null, DimensionUtil.sp(18), 0, false, 0, 0, null, cp, 24576, 48, 260074);
                cp.endGroup(true);
                cp.endGroup(true);
                // A divider is drawn after every row except the last visible one. For three rows,
                // the dividers follow rows 0 and 1.
                if (index < visible.size() - 1) {
                    cp.startReplaceGroup(-742657032);
                    Icons.icon(NodeUtils.background(Sizes.heightIn(Sizes.fillMax(modifier, 1.0F), 1.0F, 0.0F, 2),
                            TerComponentsKt.currentColors(cp).border, ShapeDefaults.RECTANGLE), cp, 0);
                } else {
                    cp.startReplaceGroup(-1547461357);
                }
                cp.endGroup(false);
                index = nextIndex;
            }
        } else {
            cp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Invite reward card: the rule text plus two chips that choose between a money reward and a
     * days reward. captured1 holds the Context, captured2 the referral and captured3 the
     * subscription view model.
     */
    private final Object renderInviteReward(Object scopeArg, Object composerArg, Object flagsArg) {
        ReferralInfo referral = (ReferralInfo) this.captured2;
        Context context = (Context) this.captured1;
        SubscriptionViewModel root = (SubscriptionViewModel) this.captured3;
        CardScope column = (CardScope) scopeArg;
        Arg cp = (Arg) composerArg;
        int flags = (Integer) flagsArg;
        if (cp.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
            Modifiers modifier = Modifiers.EMPTY;
            Scope box = Renderer.padding(modifier, 16.0F);
            ColumnPolicy columnPolicy = LayoutPolicies.create(new RoundedShape(10.0F, true, new ShapeSpec()),
                    Alignments.START, cp, 6);
            int hashCode = Long.hashCode(cp.compositionKey);
            LocalMap locals = cp.currentCompositionLocalMap();
            Scope materialized = ModifierUtil.materialize(cp, box);
            cp.startNode();
            boolean inserting = cp.inserting;
            ComposeCallback factory = NodeOwner.Root;
            if (inserting) {
                cp.createNode(factory);
            } else {
                cp.useNode();
            }
            NodeSetter setPolicy = Alignments.SET_POLICY;
            NodeOps.setValue(setPolicy, cp, columnPolicy);
            NodeSetter setLocals = Alignments.SET_LOCALS;
            NodeOps.setValue(setLocals, cp, locals);
            Integer hash = hashCode;
            NodeSetter setHash = Alignments.SET_HASH;
            NodeOps.setValue(setHash, cp, hash);
            NodeOps.endNode(cp);
            NodeSetter setModifier = Alignments.SET_MODIFIER;
            NodeOps.setValue(setModifier, cp, materialized);
            TextRenderer.render(FlowBuilders.stringResource(R.string.ter_invite_you_get, cp), null,
                    TerComponentsKt.currentColors(cp).text, DimensionUtil.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                    cp, 24576, 0, 262122);
            double amount = referral.amount;
            String rewardType = referral.rewardType;
            // whole amounts are shown without decimals, others without trailing zeros
            String amountText = amount == Math.rint(amount) ? String.valueOf((long) amount)
                    : StringUtils.trimEnd(StringUtils.trimEnd(String.format(Locale.ROOT, "%.2f",
                    Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1)), '0'), '.');
            Object[] ruleArgs = new Object[2];
            ruleArgs[0] = amountText;
            Object[] dayArgs = new Object[1];
            int days = referral.days;
            Resources resources = context.getResources();
            dayArgs[0] = days;
            // The plural form is chosen from days, and days is also the format argument.
            ruleArgs[1] = resources.getQuantityString(R.plurals.ter_days, days, dayArgs);
            TextRenderer.render(FlowBuilders.stringResourceFormat(R.string.ter_invite_rule, ruleArgs, cp), null,
                    TerComponentsKt.currentColors(cp).onSurface, DimensionUtil.sp(15), null, 0L, null, DimensionUtil.sp(21),
                    0, false, 0, 0, null, cp, 24576, 48, 260074);
            RowPolicy rowPolicy = BoxPolicies.create(new RoundedShape(8.0F, true, new ShapeSpec()), Alignments.TOP, cp, 6);
            int rowHashCode = Long.hashCode(cp.compositionKey);
            LocalMap rowLocals = cp.currentCompositionLocalMap();
            Scope rowMaterialized = ModifierUtil.materialize(cp, modifier);
            cp.startNode();
            if (cp.inserting) {
                cp.createNode(factory);
            } else {
                cp.useNode();
            }
            NodeOps.setValue(setPolicy, cp, rowPolicy);
            NodeOps.setValue(setLocals, cp, rowLocals);
            CompositeKeys.update(rowHashCode, cp, setHash, cp);
            NodeOps.setValue(setModifier, cp, rowMaterialized);
            String moneyLabel = FlowBuilders.stringResource(R.string.ter_acct_reward_money, cp);
            // Only the exact value "days" selects the days chip; any other reward type selects
            // money. rewardType must not be null, because equals is called on it.
            boolean moneySelected = !rewardType.equals("days");
            WeightModifier moneyWeight = new WeightModifier(1.0F, true);
            boolean rootChanged = cp.changedInstance(root);
            Object onMoney = cp.rememberedValue();
            Marker empty = Markers.EMPTY_MARKER;
            // Both chip handlers are rebuilt only when the view model instance changes. The byte
            // tells them apart: 1 for money, 2 for days.
            if (rootChanged || onMoney == empty) {
                onMoney = new SubscriptionAction(root, (byte) 1);
                cp.updateRemembered(onMoney);
            }
            Clickables.choiceChip(moneyLabel, moneySelected, moneyWeight, (Action) onMoney, cp, 0);
            String daysLabel = FlowBuilders.stringResource(R.string.ter_acct_reward_days, cp);
            boolean daysSelected = rewardType.equals("days");
            WeightModifier daysWeight = new WeightModifier(1.0F, true);
            boolean rootChangedAgain = cp.changedInstance(root);
            Object onDays = cp.rememberedValue();
            if (rootChangedAgain || onDays == empty) {
                onDays = new SubscriptionAction(root, (byte) 2);
                cp.updateRemembered(onDays);
            }
            Clickables.choiceChip(daysLabel, daysSelected, daysWeight, (Action) onDays, cp, 0);
            // The first endGroup(true) closes the chip row node and the second closes the column
            // node.
            cp.endGroup(true);
            cp.endGroup(true);
        } else {
            cp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        ComposeCallback factory = NodeOwner.Root;
        Modifiers modifier = Modifiers.EMPTY;
        Marker empty = Markers.EMPTY_MARKER;
        UnitValue unit = UnitValue.INSTANCE;
        // Stays null unless case 2 draws a QR code. Case 2 uses it to decide whether to show the
        // progress indicator.
        UnitValue shown = null;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (this.kind) {
            case 0: {
                // about screen
                Context context = (Context) first;
                String url = (String) second;
                MutableFlag licenseOpen = (MutableFlag) third;
                InnerPadding padding = (InnerPadding) a1;
                Arg cp = (Arg) a2;
                int flags = (Integer) a3;
                // When bits 1 and 2 are both clear, the change state of padding is recorded in
                // them: 4 if it changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= cp.changed(padding) ? 4 : 2;
                }
                // False only when bits 1 and 4 are set and bit 0 is clear. Flags 18 skips, while
                // 20 (padding changed) gives 16 and so recomposes.
                if (cp.shouldRecompose(flags & 1, (flags & 0x13) != 18)) {
                    Scope content = NodeUtils.verticalScroll(Renderer.paddingOf(Sizes.FILL, padding),
                            NodeUtils.rememberScrollState(cp), true);
                    ColumnPolicy columnPolicy = LayoutPolicies.create(Arrangements.TOP, Alignments.START, cp, 0);
                    int hashCode = Long.hashCode(cp.compositionKey);
                    LocalMap locals = cp.currentCompositionLocalMap();
                    Scope materialized = ModifierUtil.materialize(cp, content);
                    cp.startNode();
                    if (cp.inserting) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    NodeOps.setValue(Alignments.SET_POLICY, cp, columnPolicy);
                    NodeOps.setValue(Alignments.SET_LOCALS, cp, locals);
                    Integer hash = hashCode;
                    NodeOps.setValue(Alignments.SET_HASH, cp, hash);
                    NodeOps.endNode(cp);
                    NodeOps.setValue(Alignments.SET_MODIFIER, cp, materialized);
                    String tagline = FlowBuilders.stringResource(R.string.ter_about_tagline, cp);
                    TypographyKey typographyKey = Locals.TYPOGRAPHY;
                    TextLook body = ((TypeScale) cp.consume(typographyKey)).body;
                    TextRenderer.render(tagline, Renderer.paddingEach(modifier, 16.0F, 16.0F, 16.0F, 8.0F), 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, body, cp, 0, 0, 131068);
                    String gpl = FlowBuilders.stringResource(R.string.ter_about_gpl, cp);
                    TextLook small = ((TypeScale) cp.consume(typographyKey)).small;
                    TextRenderer.render(gpl, Renderer.paddingXY(modifier, 16.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, small, cp, 48, 0, 131068);
                    ResourceItem sourceIcon = ResourceUtils.painterResource(R.drawable.ic_source_code_24dp, 0, cp);
                    String sourceTitle = FlowBuilders.stringResource(R.string.title_source_code, cp);
                    boolean contextChanged = cp.changedInstance(context);
                    Object onSource = cp.rememberedValue();
                    // The source link handler is rebuilt when the context instance changes.
                    if (contextChanged || onSource == empty) {
                        onSource = new AboutAction(context, (byte) 0);
                        cp.updateRemembered(onSource);
                    }
                    FlowBuilders.listItem(sourceIcon, sourceTitle, (Action) onSource, null, null, cp, 8, 24);
                    ResourceItem licenseIcon = ResourceUtils.painterResource(R.drawable.license_24px, 0, cp);
                    String licenseTitle = FlowBuilders.stringResource(R.string.title_oss_license, cp);
                    Object onLicense = cp.rememberedValue();
                    // Keyed only on the empty marker, so it is built once per slot.
                    if (onLicense == empty) {
                        onLicense = new StateActionHandler(licenseOpen, (byte) 1);
                        cp.updateRemembered(onLicense);
                    }
                    FlowBuilders.listItem(licenseIcon, licenseTitle, (Action) onLicense, null, null, cp, 392, 24);
                    Renderer.openLink(url, "online.lanvetro.ter", null, cp, 48);
                    Renderer.Spacer(null, cp, 0);
                    cp.endGroup(true);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ListState listState = (ListState) second;
                ReadableState selected = (ReadableState) third;
                Context context = (Context) first;
                InnerPadding padding = (InnerPadding) a1;
                Arg cp = (Arg) a2;
                int flags = (Integer) a3;
                // Same padding change bits as case 0.
                if ((flags & 6) == 0) {
                    flags |= cp.changed(padding) ? 4 : 2;
                }
                if (cp.shouldRecompose(flags & 1, (flags & 0x13) != 18)) {
                    FillModifier fill = Sizes.FILL;
                    Scope content = Renderer.paddingOf(fill, padding);
                    ColumnPolicy columnPolicy = LayoutPolicies.create(Arrangements.TOP, Alignments.START, cp, 0);
                    int hashCode = Long.hashCode(cp.compositionKey);
                    LocalMap locals = cp.currentCompositionLocalMap();
                    Scope materialized = ModifierUtil.materialize(cp, content);
                    cp.startNode();
                    if (cp.inserting) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    NodeOps.setValue(Alignments.SET_POLICY, cp, columnPolicy);
                    NodeOps.setValue(Alignments.SET_LOCALS, cp, locals);
                    Integer hash = hashCode;
                    NodeOps.setValue(Alignments.SET_HASH, cp, hash);
                    NodeOps.endNode(cp);
                    NodeOps.setValue(Alignments.SET_MODIFIER, cp, materialized);
                    Scope listModifier = OperationUtils.alignIn(fill, listState);
                    VerticalScroll scroll = Renderer.rememberScroll(cp);
                    // The row callback is rebuilt when either the selection state or the context
                    // changes.
                    boolean changed = cp.changed(selected) | cp.changedInstance(context);
                    Object onRow = cp.rememberedValue();
                    if (changed || onRow == empty) {
                        onRow = new RowCallback(selected, context, (byte) 1);
                        cp.updateRemembered(onRow);
                    }
                    LayoutHelpers.lazyColumn(0, 504, null, null, null, null, (ActionTarget) onRow, cp, listState,
                            listModifier, scroll, false);
                    cp.endGroup(true);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // invite card with QR code and copyable link
                String url = (String) second;
                ReadableState qr = (ReadableState) first;
                SubscriptionViewModel root = (SubscriptionViewModel) third;
                CardScope column = (CardScope) a1;
                Arg cp = (Arg) a2;
                int flags = (Integer) a3;
                if (cp.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
                    Scope box = Renderer.padding(Sizes.fillMax(modifier, 1.0F), 16.0F);
                    CompositionKey centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    ColumnPolicy columnPolicy = LayoutPolicies.create(new RoundedShape(12.0F, true, new ShapeSpec()),
                            centerHorizontally, cp, 54);
                    int hashCode = Long.hashCode(cp.compositionKey);
                    LocalMap locals = cp.currentCompositionLocalMap();
                    Scope materialized = ModifierUtil.materialize(cp, box);
                    cp.startNode();
                    if (cp.inserting) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    NodeSetter setPolicy = Alignments.SET_POLICY;
                    NodeOps.setValue(setPolicy, cp, columnPolicy);
                    NodeSetter setLocals = Alignments.SET_LOCALS;
                    NodeOps.setValue(setLocals, cp, locals);
                    Integer hash = hashCode;
                    NodeSetter setHash = Alignments.SET_HASH;
                    NodeOps.setValue(setHash, cp, hash);
                    NodeOps.endNode(cp);
                    NodeSetter setModifier = Alignments.SET_MODIFIER;
                    NodeOps.setValue(setModifier, cp, materialized);
                    Scope qrFrame = Renderer.clip(Sizes.size(modifier, 220.0F), EllipseShape.rounded(16.0F));
                    long qrBackground = ColorUtils.QR_BACKGROUND;
                    PlainShape rectangle = ShapeDefaults.RECTANGLE;
                    Scope qrModifier = Renderer.padding(NodeUtils.background(qrFrame, qrBackground, rectangle), 10.0F);
                    BoxAlignment topStart = Alignments.TOP_START;
                    LayoutPolicy2 qrPolicy = Icons.boxPolicy(topStart, false);
                    int qrHashCode = Long.hashCode(cp.compositionKey);
                    LocalMap qrLocals = cp.currentCompositionLocalMap();
                    Scope qrMaterialized = ModifierUtil.materialize(cp, qrModifier);
                    cp.startNode();
                    if (cp.inserting) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    NodeOps.setValue(setPolicy, cp, qrPolicy);
                    NodeOps.setValue(setLocals, cp, qrLocals);
                    CompositeKeys.update(qrHashCode, cp, setHash, cp);
                    NodeOps.setValue(setModifier, cp, qrMaterialized);
                    // Until the QR code is available the frame holds only a progress indicator.
                    // Once a code is set, the image replaces it.
                    QrCode code = (QrCode) qr.getValue();
                    if (code == null) {
                        cp.startReplaceGroup(-585640315);
                        cp.endGroup(false);
                    } else {
                        cp.startReplaceGroup(-585640314);
                        QrImages.image(code, FlowBuilders.stringResource(R.string.ter_invite_qr_desc, cp), Sizes.FILL, cp,
                                384);
                        cp.endGroup(false);
                        shown = unit;
                    }
                    // a progress indicator is shown until the QR code is ready
                    if (shown == null) {
                        cp.startReplaceGroup(-988720109);
                        Progress.circular(null, TerComponentsKt.currentColors(cp).primary, 0.0F, 0L, 0, 0.0F, cp, 0, 61);
                    } else {
                        cp.startReplaceGroup(-988723023);
                    }
                    cp.endGroup(false);
                    cp.endGroup(true);
                    String scanHint = FlowBuilders.stringResource(R.string.ter_invite_scan_hint, cp);
                    long hintColor = TerComponentsKt.currentColors(cp).hint;
                    long hintSize = DimensionUtil.sp(14);
                    long hintLineHeight = DimensionUtil.sp(20);
                    TextRenderer.render(scanHint, null, hintColor, hintSize, null, 0L, new TextPolicy(3), hintLineHeight, 0,
                            false, 0, 0, null, cp, 24576, 48, 259050);
                    String token = StringUtils.takeToken(StringUtils.substringAfter(url, "start=", ""));
                    if (token.length() == 0) {
                        token = StringUtils.takeToken(StringUtils.substringAfter(url, "ref=", ""));
                    }
                    String linkText = token.length() == 0 ? StringUtils.removePrefix(url, "https://") : token;
                    Scope copyRow = Renderer.paddingEachMasked(NodeUtils.background(
                            Renderer.clip(Sizes.fillMax(modifier, 1.0F), EllipseShape.rounded(12.0F)),
                            TerComponentsKt.currentColors(cp).fieldBackground, rectangle), 14.0F, 0.0F, 0.0F, 0.0F, 14);
                    VerticalAlignmentValue center = Alignments.CENTER;
                    RowPolicy rowPolicy = BoxPolicies.create(Arrangements.START, center, cp, 48);
                    int rowHashCode = Long.hashCode(cp.compositionKey);
                    LocalMap rowLocals = cp.currentCompositionLocalMap();
                    Scope rowMaterialized = ModifierUtil.materialize(cp, copyRow);
                    cp.startNode();
                    if (cp.inserting) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    NodeOps.setValue(setPolicy, cp, rowPolicy);
                    NodeOps.setValue(setLocals, cp, rowLocals);
                    CompositeKeys.update(rowHashCode, cp, setHash, cp);
                    NodeOps.setValue(setModifier, cp, rowMaterialized);
                    long linkColor = TerComponentsKt.currentColors(cp).onSurface;
                    long linkSize = DimensionUtil.sp(15);
                    TextAlignment semiBold = TextAlignment.SEMI_BOLD;
                    TextRenderer.render(linkText, new WeightModifier(1.0F, true), linkColor, linkSize, semiBold, 0L, null,
                            0L, 0, false, 1, 0, null, cp, 1597440, 24576, 245672);
                    Scope copyButton = Sizes.heightIn(modifier, 48.0F, 0.0F, 2);
                    Semantics role = new Semantics(0);
                    // The copy handler captures url, so it must be rebuilt whenever the URL
                    // changes, as well as when the view model does.
                    boolean changed = cp.changedInstance(root) | cp.changed(url);
                    Object onCopy = cp.rememberedValue();
                    if (changed || onCopy == empty) {
                        onCopy = new SuspendBlockLike(root, url, (byte) 6);
                        cp.updateRemembered(onCopy);
                    }
                    Scope copyModifier = Renderer.paddingXYMasked(
                            Clickables.clickable(copyButton, false, null, role, (Action) onCopy, 11), 14.0F, 0.0F, 2);
                    LayoutPolicy2 copyPolicy = Icons.boxPolicy(topStart, false);
                    int copyHashCode = Long.hashCode(cp.compositionKey);
                    LocalMap copyLocals = cp.currentCompositionLocalMap();
                    Scope copyMaterialized = ModifierUtil.materialize(cp, copyModifier);
                    cp.startNode();
                    if (cp.inserting) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    NodeOps.setValue(setPolicy, cp, copyPolicy);
                    NodeOps.setValue(setLocals, cp, copyLocals);
                    CompositeKeys.update(copyHashCode, cp, setHash, cp);
                    NodeOps.setValue(setModifier, cp, copyMaterialized);
                    TextRenderer.render(FlowBuilders.stringResource(R.string.ter_copy, cp), null,
                            TerComponentsKt.currentColors(cp).accent, DimensionUtil.sp(14), semiBold, 0L, null, 0L, 0, false,
                            0, 0, null, cp, 1597440, 0, 262058);
                    // These three calls close the copy button box, the link row and the outer
                    // column, in that order.
                    cp.endGroup(true);
                    cp.endGroup(true);
                    cp.endGroup(true);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Action onVpn = (Action) first;
                Action onProxy = (Action) second;
                MutableFlag listOpen = (MutableFlag) third;
                CardScope scope = (CardScope) a1;
                Arg cp = (Arg) a2;
                int flags = (Integer) a3;
                if (cp.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
                    // The back handler takes no captured values, so it is created once.
                    Object onBackValue = cp.rememberedValue();
                    if (onBackValue == empty) {
                        onBackValue = new SpanPredicate((byte) 23);
                        cp.updateRemembered(onBackValue);
                    }
                    ActionTarget onBack = (ActionTarget) onBackValue;
                    // The navigation handler is rebuilt only when one of the two actions changes.
                    boolean changed = cp.changed(onVpn) | cp.changed(onProxy);
                    Object onNavigateValue = cp.rememberedValue();
                    if (changed || onNavigateValue == empty) {
                        onNavigateValue = new ActionPair(onVpn, onProxy, listOpen, (byte) 2);
                        cp.updateRemembered(onNavigateValue);
                    }
                    ActionTarget onNavigate = (ActionTarget) onNavigateValue;
                    ResourceUtils.createNavigation(GmRoute.MAIN, onBack, onNavigate, cp, 48);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ProfileEditActivity activity = (ProfileEditActivity) first;
                MutableFlag listOpen = (MutableFlag) third;
                Action onTest = (Action) second;
                ScopeReceiver row = (ScopeReceiver) a1;
                Arg cp = (Arg) a2;
                int flags = (Integer) a3;
                if (cp.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
                    // The toggle button appears only for a saved profile (non-empty id) that is
                    // not busy. The test button below is always shown.
                    if (activity.getProfileId().length() > 0 && !(Boolean) activity.busy.getValue()) {
                        cp.startReplaceGroup(262919333);
                        boolean changed = cp.changed(listOpen);
                        Object onToggle = cp.rememberedValue();
                        if (changed || onToggle == empty) {
                            onToggle = new StateActionHandler(listOpen, (byte) 16);
                            cp.updateRemembered(onToggle);
                        }
                        CoroutineScopes.iconButton((Action) onToggle, null, false, null, null, Renderer.PADDING_A, cp,
                                1572864, 62);
                        cp.endGroup(false);
                    } else {
                        cp.startReplaceGroup(263266254);
                        cp.endGroup(false);
                    }
                    CoroutineScopes.iconButton(onTest, null, false, null, null, Renderer.PADDING_B, cp, 1572864, 62);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                DataSource source = (DataSource) second;
                ConsumerBox sink = (ConsumerBox) third;
                Throwable throwable = (Throwable) a1;
                ErrorHolder holder = (ErrorHolder) a3;
                // This case draws nothing. It forwards first to source.onDropped only when a value
                // is present, i.e. not NO_VALUE. The throwable and the holder are not read.
                if (first != ChannelSegments.NO_VALUE) {
                    NodeOps.sendError(source.onDropped, first, sink.context);
                }
                return unit;
            }
            case 6: {
                List values = (List) first;
                ActionTarget onChange = (ActionTarget) second;
                ReadableState strategy = (ReadableState) third;
                ItemScope item = (ItemScope) a1;
                Arg cp = (Arg) a2;
                int flags = (Integer) a3;
                if (cp.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
                    String title = FlowBuilders.stringResource(R.string.routing_settings_domain_strategy, cp);
                    String value = (String) strategy.getValue();
                    boolean changed = cp.changed(onChange);
                    Object onSelect = cp.rememberedValue();
                    if (changed || onSelect == empty) {
                        onSelect = new ListCallback(onChange, (byte) 4);
                        cp.updateRemembered(onSelect);
                    }
                    // values is passed as both the option list and the label list, so each option
                    // is shown as its own text.
                    FlowBuilders.dropdown(title, values, values, value, (ActionTarget) onSelect, null, false, cp, 0, 193);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // payment history
                List payments = (List) second;
                BillingPlan plan = (BillingPlan) third;
                Context context = (Context) first;
                CardScope column = (CardScope) a1;
                Arg cp = (Arg) a2;
                int flags = (Integer) a3;
                if (cp.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
                    // The empty text is drawn only when there are no payments. The loop below then
                    // simply has nothing to draw.
                    if (payments.isEmpty()) {
                        cp.startReplaceGroup(1680977834);
                        String emptyText = FlowBuilders.stringResource(R.string.ter_acct_payments_empty, cp);
                        long textColor = TerComponentsKt.currentColors(cp).text;
                        TextRenderer.render(emptyText, Renderer.padding(modifier, 16.0F), textColor, DimensionUtil.sp(14),
                                null, 0L, null, 0L, 0, false, 0, 0, null, cp, 24624, 0, 262120);
                    } else {
                        cp.startReplaceGroup(1681101803);
                    }
                    cp.endGroup(false);
                    // A collapsed plan shows only the 10 most recent entries, taken from the end
                    // of the list. The divider check below counts against this shortened list.
                    if (!plan.expanded) {
                        payments = ListUtils2.takeLast(payments, 10);
                    }
                    Iterator iterator = payments.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        PaymentRecord record = (PaymentRecord) next;
                        String status = record.status;
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT keeps the lower-casing the same whatever the device
                        // language.
                        String statusKey = status.toLowerCase(locale);
                        String statusText;
                        switch (statusKey) {
                            case "pending":
                                statusText = Strings.resolve(cp, 485211088, R.string.ter_pay_st_pending, cp, false);
                                break;
                            case "failed":
                                statusText = Strings.resolve(cp, 485212911, R.string.ter_pay_st_failed, cp, false);
                                break;
                            case "expired":
                                statusText = Strings.resolve(cp, 485214736, R.string.ter_pay_st_expired, cp, false);
                                break;
                            // Any status other than pending, failed or expired gets no status text
                            // (null). The empty group keeps the branch structure balanced.
                            default:
                                cp.startReplaceGroup(-2138161000);
                                cp.endGroup(false);
                                statusText = null;
                                break;
                        }
                        Number createdAt = record.createdAt;
                        String dateText = createdAt != null ? TerAccountManager.formatDate(context, createdAt.longValue())
                                : null;
                        String amountText = record.amountText;
                        // An empty amount is replaced with null, in the same way as a missing date
                        // or status.
                        if (amountText.length() <= 0) {
                            amountText = null;
                        }
                        String subtitle = ListUtils2.joinToString(
                                ListUtils.asList(new String[]{dateText, amountText, statusText}), " \u00b7 ", null, null,
                                null, 62);
                        String paymentKind = record.kind;
                        int days = record.days;
                        String kindKey = paymentKind.toLowerCase(locale);
                        // The plural comes from this local context, while dates use the captured
                        // context.
                        Context localContext = (Context) cp.consume(LocalKeys.CONTEXT);
                        String title;
                        // The order of these checks matters. A kind containing "gift" wins over
                        // "device", and both win over the subscription and top-up titles.
                        if (StringUtils.contains(kindKey, "gift", false)) {
                            title = Strings.resolve(cp, 562415583, R.string.ter_pay_what_gift, cp, false);
                        } else if (StringUtils.contains(kindKey, "device", false)) {
                            title = Strings.resolve(cp, 562417985, R.string.ter_pay_what_device, cp, false);
                        } else if (!StringUtils.contains(kindKey, "topup", false)
                                && (!StringUtils.contains(kindKey, "balance", false) && days > 0)) {
                            cp.startReplaceGroup(562423834);
                            Object[] args = new Object[1];
                            args[0] = localContext.getResources()
                                    .getQuantityString(R.plurals.ter_days, days, Integer.valueOf(days));
                            title = FlowBuilders.stringResourceFormat(R.string.ter_pay_what_sub, args, cp);
                            cp.endGroup(false);
                        } else {
                            title = Strings.resolve(cp, 562421888, R.string.ter_pay_what_topup, cp, false);
                        }
                        // A divider follows every card except the last one shown.
                        TerComponentsKt.SettingsRow(title, subtitle, null, index < payments.size() - 1, 0L,
                                ComposeUtils.composableLambda(-1496422190,
                                        new ComposeContentLambda2(record, statusText, (byte) 16), cp),
                                cp, 196992, 80);
                        index = nextIndex;
                    }
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            // captured1 holds the Context, captured2 the billing plan and captured3 the
            // subscription view model.
            case 8: {
                // device list; the selected device also gets its actions
                BillingPlan plan = (BillingPlan) second;
                SubscriptionViewModel root = (SubscriptionViewModel) third;
                Context context = (Context) first;
                CardScope column = (CardScope) a1;
                Arg cp = (Arg) a2;
                int flags = (Integer) a3;
                if (cp.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
                    List devices = plan.devices;
                    Integer selectedId = plan.selectedDeviceId;
                    if (devices.isEmpty()) {
                        cp.startReplaceGroup(-276809975);
                        String emptyText = FlowBuilders.stringResource(R.string.ter_acct_devices_empty, cp);
                        long textColor = TerComponentsKt.currentColors(cp).text;
                        TextRenderer.render(emptyText, Renderer.padding(modifier, 16.0F), textColor, DimensionUtil.sp(14),
                                null, 0L, null, 0L, 0, false, 0, 0, null, cp, 24624, 0, 262120);
                    } else {
                        cp.startReplaceGroup(-276686967);
                    }
                    cp.endGroup(false);
                    // Read once before the loop, so every row measures "last seen" against the
                    // same moment.
                    long now = System.currentTimeMillis();
                    Iterator iterator = devices.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        DeviceInfo device = (DeviceInfo) next;
                        StringList parts = CollectionUtils.createList();
                        String rawPlatform = device.platform;
                        int deviceId = device.id;
                        boolean enabled = device.enabled;
                        boolean manages = device.manages;
                        boolean isCurrent = device.isCurrent;
                        // The platform is trimmed and lower-cased before matching, so " Android "
                        // and "ANDROID" both map to Android. A blank value uses the generic device
                        // text.
                        String trimmed = StringUtils.trim(rawPlatform).toString();
                        Locale locale = Locale.ROOT;
                        String platformKey = trimmed.toLowerCase(locale);
                        String platform;
                        switch (platformKey) {
                            case "darwin":
                                platform = "macOS";
                                break;
                            case "iphone":
                                platform = "iOS";
                                break;
                            case "router":
                                platform = context.getString(R.string.ter_platform_router);
                                break;
                            case "android":
                                platform = "Android";
                                break;
                            case "":
                                platform = context.getString(R.string.ter_platform_device);
                                break;
                            case "tv":
                                platform = "TV";
                                break;
                            case "ios":
                                platform = "iOS";
                                break;
                            case "mac":
                                platform = "macOS";
                                break;
                            case "osx":
                                platform = "macOS";
                                break;
                            case "win":
                                platform = "Windows";
                                break;
                            case "ipad":
                                platform = "iOS";
                                break;
                            case "linux":
                                platform = "Linux";
                                break;
                            case "macos":
                                platform = "macOS";
                                break;
                            case "androidtv":
                                platform = "TV";
                                break;
                            case "windows":
                                platform = "Windows";
                                break;
                            // Unknown platforms keep their trimmed original text with the first
                            // letter upper-cased. For example, "freebsd" becomes "Freebsd" and
                            // "ChromeOS" stays "ChromeOS".
                            default:
                                platform = StringUtils.trim(rawPlatform).toString();
                                if (platform.length() > 0) {
                                    String initial = String.valueOf(platform.charAt(0));
                                    String upper = initial.toUpperCase(locale);
                                    platform = upper + platform.substring(1);
                                }
                                break;
                        }
                        String suffix;
                        // The current device gets no "last seen" suffix.
                        if (isCurrent) {
                            suffix = "";
                        } else {
                            Long lastSeen = device.lastSeen;
                            String ago;
                            if (lastSeen == null) {
                                ago = context.getString(R.string.ter_ago_never);
                            } else {
                                // A lastSeen in the future gives a negative elapsed, which lands
                                // in the "now" branch.
                                long elapsed = now - lastSeen;
                                if (elapsed < 60000L) {
                                    ago = context.getString(R.string.ter_ago_now);
                                } else if (elapsed < 3600000L) {
                                    // Whole minutes, rounded down: 150000 ms shows as 2.
                                    ago = context.getString(R.string.ter_ago_min, Integer.valueOf((int) (elapsed / 60000L)));
                                } else if (elapsed < 86400000L) {
                                    ago = context.getString(R.string.ter_ago_hours,
                                            Integer.valueOf((int) (elapsed / 3600000L)));
                                } else {
                                    int daysAgo = (int) (elapsed / 86400000L);
                                    // Up to 6 days uses the day plural. From 7 days on, a date
                                    // range is shown instead.
                                    if (daysAgo < 7) {
                                        ago = context.getResources()
                                                .getQuantityString(R.plurals.ter_ago_days, daysAgo, Integer.valueOf(daysAgo));
                                    } else {
                                        ago = TerAccountManager.formatDateRange(context, lastSeen, now);
                                    }
                                }
                            }
                            suffix = " \u00b7 ".concat(ago);
                        }
                        parts.add(platform.concat(suffix));
                        if (isCurrent) {
                            parts.add(context.getString(R.string.ter_acct_this_device));
                        }
                        if (manages) {
                            parts.add(context.getString(R.string.ter_acct_manages));
                        }
                        if (device.paidSlot) {
                            parts.add(context.getString(R.string.ter_acct_paid_slot));
                        }
                        if (!enabled) {
                            parts.add(context.getString(R.string.ter_acct_paused));
                        }
                        String subtitle = ListUtils2.joinToString(CollectionUtils.toList(parts), " \u00b7 ", null, null,
                                null, 62);
                        String name = device.name;
                        boolean changed = cp.changedInstance(root) | cp.changedInstance(device);
                        Object onClick = cp.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new DeviceAction(root, device, (byte) 0);
                            cp.updateRemembered(onClick);
                        }
                        // The divider is also drawn under the last card when that device is
                        // selected, which separates it from the action row below it.
                        TerComponentsKt.SettingsRow(name, subtitle, (Action) onClick,
                                index < devices.size() - 1 || selectedId != null && selectedId.intValue() == deviceId, 0L,
                                Clickables.EMPTY_TRAILING, cp, 196608, 80);
                        // Only the selected device gets the action row. Unselected devices get an
                        // empty group.
                        if (selectedId == null || selectedId.intValue() != deviceId) {
                            cp.startReplaceGroup(28290314);
                            cp.endGroup(false);
                        } else {
                            cp.startReplaceGroup(1386368583);
                            Scope actionsModifier = Renderer.paddingXYMasked(Sizes.fillMax(modifier, 1.0F), 8.0F, 0.0F, 2);
                            RowPolicy actionsPolicy = BoxPolicies.create(new RoundedShape(4.0F, true, new ShapeSpec()),
                                    Alignments.TOP, cp, 6);
                            int hashCode = Long.hashCode(cp.compositionKey);
                            LocalMap locals = cp.currentCompositionLocalMap();
                            Scope materialized = ModifierUtil.materialize(cp, actionsModifier);
                            cp.startNode();
                            if (cp.inserting) {
                                cp.createNode(factory);
                            } else {
                                cp.useNode();
                            }
                            NodeOps.setValue(Alignments.SET_POLICY, cp, actionsPolicy);
                            NodeOps.setValue(Alignments.SET_LOCALS, cp, locals);
                            Integer hash = hashCode;
                            NodeOps.setValue(Alignments.SET_HASH, cp, hash);
                            NodeOps.endNode(cp);
                            NodeOps.setValue(Alignments.SET_MODIFIER, cp, materialized);
                            String renameLabel = FlowBuilders.stringResource(R.string.ter_acct_rename, cp);
                            boolean renameChanged = cp.changedInstance(root) | cp.changedInstance(device);
                            Object onRename = cp.rememberedValue();
                            if (renameChanged || onRename == empty) {
                                onRename = new DeviceAction(root, device, (byte) 1);
                                cp.updateRemembered(onRename);
                            }
                            ComposeUtils.textButton(renameLabel, 0L, (Action) onRename, cp, 0, 2);
                            // The manage toggle is offered only for another device that is enabled
                            // and whose raw platform is not "router", compared ignoring case.
                            if (!isCurrent && enabled && !device.platform.equalsIgnoreCase("router")) {
                                cp.startReplaceGroup(-1405210147);
                                // The label depends on manages: a managing device offers "take",
                                // any other offers "give".
                                String manageLabel = FlowBuilders.stringResource(
                                        manages ? R.string.ter_acct_take_manage : R.string.ter_acct_give_manage, cp);
                                boolean manageChanged = cp.changedInstance(root) | cp.changedInstance(device);
                                Object onManage = cp.rememberedValue();
                                if (manageChanged || onManage == empty) {
                                    onManage = new DeviceAction(root, device, (byte) 2);
                                    cp.updateRemembered(onManage);
                                }
                                ComposeUtils.textButton(manageLabel, 0L, (Action) onManage, cp, 0, 2);
                            } else {
                                cp.startReplaceGroup(-611714743);
                            }
                            cp.endGroup(false);
                            String disableLabel = FlowBuilders.stringResource(R.string.ter_acct_disable, cp);
                            long dangerColor = TerComponentsKt.currentColors(cp).danger;
                            boolean disableChanged = cp.changedInstance(root) | cp.changedInstance(device);
                            Object onDisable = cp.rememberedValue();
                            if (disableChanged || onDisable == empty) {
                                onDisable = new DeviceAction(root, device, (byte) 3);
                                cp.updateRemembered(onDisable);
                            }
                            ComposeUtils.textButton(disableLabel, dangerColor, (Action) onDisable, cp, 0, 0);
                            // The first call closes the action row node and the second closes the
                            // selected device group.
                            cp.endGroup(true);
                            cp.endGroup(false);
                        }
                        index = nextIndex;
                    }
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 9:
                return renderPaymentMethods(a1, a2, a3);
            case 10:
                return renderInviteReward(a1, a2, a3);
            // Any kind not listed above, including negative bytes, ends up here.
            default: {
                List values = (List) first;
                String geo = (String) second;
                ActionTarget onGeo = (ActionTarget) third;
                ItemScope item = (ItemScope) a1;
                Arg cp = (Arg) a2;
                int flags = (Integer) a3;
                if (cp.shouldRecompose(flags & 1, (flags & 0x11) != 16)) {
                    String title = FlowBuilders.stringResource(R.string.asset_geo_files_sources, cp);
                    boolean changed = cp.changed(onGeo);
                    Object onSelect = cp.rememberedValue();
                    // Rebuilt only when onGeo changes. The byte 7 picks the geo handler, while
                    // case 6 uses 4.
                    if (changed || onSelect == empty) {
                        onSelect = new ListCallback(onGeo, (byte) 7);
                        cp.updateRemembered(onSelect);
                    }
                    FlowBuilders.dropdown(title, values, values, geo, (ActionTarget) onSelect, null, false, cp, 0, 193);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * captured1 gets first and captured2 gets second, the reverse of the parameter order. Kinds
     * built here read captured3 as a SubscriptionViewModel.
     */
    public ScreenContent(Object second, Object first, SubscriptionViewModel root, byte kind) {
        this.kind = kind;
        this.captured2 = second;
        this.captured1 = first;
        this.captured3 = root;
    }

    /**
     * This overload differs from the others only in the static type of the third argument, so
     * passing a Context here stores it in captured1, not captured3.
     */
    public ScreenContent(Object second, Object third, Context context, byte kind) {
        this.kind = kind;
        this.captured2 = second;
        this.captured3 = third;
        this.captured1 = context;
    }

    /**
     * Stores the arguments in captured1, captured2, captured3 in the order given, unlike the two
     * overloads above.
     */
    public ScreenContent(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }
}
