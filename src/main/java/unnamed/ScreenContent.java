/*
 * Turns one Function3 object into any of twelve behaviours, chosen by the byte kind that a
 * constructor stores: most kinds render a screen fragment through UiComposer, and kind 5 hands an
 * undelivered channel element to its drop handler. The three captured fields hold whatever the
 * chosen branch needs and are cast to concrete types inside that branch, so the constructor that
 * fills them must agree with the kind. Rendering branches follow one shared protocol. They ask
 * shouldExecute first and otherwise call skipToGroupEnd. They open layout nodes with
 * startReusableNode plus createNode or useNode, then set the policy, locals, hash and modifier.
 * They pair each startReplaceGroup with an endGroup(false). Click handlers are cached through
 * rememberedValue and rebuilt when their inputs change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import online.lanvetro.ter.R;

/**
 * Callers run the chosen body through invoke with three arguments: a scope or padding object, the
 * UiComposer, and an int of change flags. Kind 5 is the exception and reads the first and third
 * arguments as a Throwable and an ErrorHolder.
 */
public final class ScreenContent implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 8 have their own cases, 9 and 10 go to the two
     * private render methods, and any other value falls through to the default geo-sources
     * dropdown.
     */
    public final byte kind;
    /**
     * The meaning depends on kind. It is a Context for kinds 0, 1, 7, 8 and 10, the activity for
     * kind 4, and a list, state, action or price state for the others.
     */
    public final Object captured1;
    /**
     * The meaning depends on kind. It is the view model for kinds 2, 8 and 10, a MutableState for
     * kinds 0, 1, 3, 4 and 6, and a callback or list elsewhere.
     */
    public final Object captured3;
    /**
     * The meaning depends on kind. It is a URL, list or callback for most kinds, and the Plans
     * object for kind 9.
     */
    public final Object captured2;

    /**
     * Builds the kind 4 toolbar content. The activity decides whether the toggle button appears,
     * the flag is the state that toggle flips, and the action runs the second button.
     */
    public ScreenContent(ProfileEditorActivity activity, MutableState flag, Action0 action) {
        this.kind = 4;
        this.captured1 = activity;
        this.captured3 = flag;
        this.captured2 = action;
    }

    /**
     * Renders one selectable row per payment method, plus dividers between rows. The chosen method
     * is marked with a filled ring, and a click hands the method to the BillingPlanViewModel. Here
     * captured1 must be a PurchaseUiState, captured2 the Plans and captured3 the view model, which
     * matches the general constructor with kind 9.
     */
    private final Object renderPaymentMethods(Object scopeArg, Object composerArg, Object flagsArg) {
        PurchaseUiState ui = (PurchaseUiState) this.captured1;
        Plans profile = (Plans) this.captured2;
        BillingPlanViewModel root = (BillingPlanViewModel) this.captured3;
        Object column = scopeArg;
        UiComposer cp = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // Bit 0 of flags and a check of the bits masked by 0x11 decide whether this call does
        // work. When shouldExecute returns false, the whole content is skipped through
        // skipToGroupEnd at the end of the method.
        if (cp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            PlanItem priceInfo = ui.getPriceInfo();
            PaymentKind paymentKind = ui.getPaymentKind();
            int priceRub;
            // Without price info the price is taken as 0. The balance comparison below then falls
            // to the "have" text unless the balance is negative.
            if (priceInfo != null) {
                priceRub = priceInfo.getPriceRub();
            } else {
                priceRub = 0;
            }
            Iterable methods = profile.getMethods();
            // Filters the methods into a new list first, so that the row count used for dividers
            // counts only the rows actually shown.
            ArrayList visible = new ArrayList<>();
            for (Object element : methods) {
                // the balance method is hidden when paying from balance is not allowed
                if (Equality.areEqual(((MethodItem) element).getId(), "balance") && !profile.getCanPayFromBalance()) {
                    continue;
                }
                visible.add(element);
            }
            int size = visible.size();
            int index = 0;
            int position = 0;
            // Walks the filtered list by position while also keeping a separate index. The index
            // check guards against int overflow before the index is used to decide on dividers.
            while (position < size) {
                Object item = visible.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MethodItem method = (MethodItem) item;
                boolean isWallet = Equality.areEqual(method.getId(), "balance");
                Double balance = profile.getBalanceRub();
                boolean enabled;
                // The wallet row is disabled while topping up, because paying for a top-up from
                // the balance itself is not offered. The same flag also switches the title to the
                // muted colour further down.
                if (isWallet && paymentKind == PaymentKind.Topup) {
                    enabled = false;
                } else {
                    enabled = true;
                }
                String subtitle;
                // Only the wallet row with a known balance gets a balance subtitle. An outer
                // replace group wraps one of three inner groups, which is why two endGroup calls
                // follow. For example, with a balance of 120.5 and a price of 199, 120.5 < 199, so
                // the shortfall is ceil(78.5) = 79 and the short-balance text gets the formatted
                // balance and 79.
                if (isWallet && balance != null) {
                    cp.startReplaceGroup(-742709947);
                    if (paymentKind == PaymentKind.Plan) {
                        double balanceValue = balance;
                        double price = priceRub;
                        // Both sides are compared as doubles, so an int price such as 199 is
                        // widened before the comparison. A balance equal to the price counts as
                        // enough.
                        if (balanceValue < price) {
                            cp.startReplaceGroup(-742708554);
                            subtitle = ResourceText.stringResourceArgs(R.string.ter_buy_bal_short,
                                    new Object[]{AccountManager.formatRub(balance),
                                            AccountManager.formatRub((int) Math.ceil(price - balance))}, cp);
                        } else {
                            cp.startReplaceGroup(-742705111);
                            subtitle = ResourceText.stringResourceArgs(R.string.ter_buy_bal_have,
                                    new Object[]{AccountManager.formatRub(balance)}, cp);
                        }
                    } else {
                        // For top-ups, or any kind other than Plan, there is no price to compare
                        // against, so only the current balance is shown. This uses the same group
                        // key as the "enough" branch above.
                        cp.startReplaceGroup(-742705111);
                        subtitle = ResourceText.stringResourceArgs(R.string.ter_buy_bal_have,
                                new Object[]{AccountManager.formatRub(balance)}, cp);
                    }
                    cp.endGroup(false);
                    cp.endGroup(false);
                } else {
                    // Methods other than the wallet, and a wallet without a known balance, get a
                    // fixed subtitle. The id tested here gets the crypto text, and any other id
                    // gets the page text.
                    int groupKey;
                    int resId;
                    if (Equality.areEqual(method.getId(), "heleket")) {
                        groupKey = -742701800;
                        resId = R.string.ter_buy_m_crypto;
                    } else {
                        groupKey = -742699434;
                        resId = R.string.ter_buy_m_page;
                    }
                    subtitle = GroupedStrings.string(cp, groupKey, resId, cp, false);
                }
                String name;
                // Picks the row title. The wallet and two specific ids use localized strings,
                // while any other method shows the title from the server. The empty replace group
                // in that branch keeps the group structure alike across branches.
                if (isWallet) {
                    name = GroupedStrings.string(cp, -742695783, R.string.ter_buy_m_balance, cp, false);
                } else if (Equality.areEqual(method.getId(), "heleket")) {
                    name = GroupedStrings.string(cp, -742693698, R.string.ter_buy_m_crypto_title, cp, false);
                } else if (!Equality.areEqual(method.getId(), "platega")) {
                    cp.startReplaceGroup(-742689676);
                    cp.endGroup(false);
                    name = method.getTitle();
                } else {
                    name = GroupedStrings.string(cp, -742691460, R.string.ter_buy_m_card_title, cp, false);
                }
                // A row counts as picked when its id equals the method id held in the UI state. If
                // that state id matches no visible method, no ring is filled.
                boolean picked = Equality.areEqual(method.getId(), ui.getMethodId());
                ModifierRoot modifier = ModifierRoot.INSTANCE;
                // Makes the row full width with a minimum height of 60, so that short rows still
                // give a usable tap area.
                ContentState rowModifier = Sizing.heightIn(Sizing.fillMaxWidth(modifier, 1.0F), 60.0F, 0.0F, 2);
                RoleSpec role = new RoleSpec(3);
                // The click handler is rebuilt only when the view model or this row's method
                // instance changes. Otherwise the cached handler from the previous pass is reused,
                // which keeps the clickable modifier stable.
                boolean changed = cp.changedInstance(root) | cp.changedInstance(method);
                Object onClick = cp.rememberedValue();
                if (changed || onClick == Markers.EMPTY_MARKER) {
                    onClick = new CoroutineTask2(root, method, (byte) 26);
                    cp.updateRememberedValue(onClick);
                }
                // Wraps the sized row in a clickable that receives the enabled flag and the
                // remembered handler, then pads it by 16 horizontally and 10 vertically.
                ContentState rowScope = Paddings.padding(
                        Surface2.clickable(rowModifier, enabled, null, role, (Action0) onClick, 10), 16.0F, 10.0F);
                VerticalAlign center = Alignments.centerVertically;
                RowPolicy rowPolicy = Rows.rowPolicy(Arrange.START, center, cp, 48);
                // The hash and locals are read before startReusableNode so that they describe this
                // node's position. They are pushed into the node by the setters after it is
                // created or reused.
                int hashCode = Long.hashCode(cp.compoundKeyHash());
                ValueMap locals = cp.currentLocals();
                ContentState rowMaterialized = TerUiUtils.materialize(cp, rowScope);
                cp.startReusableNode();
                boolean inserting = cp.inserting();
                NodeConstructor factory = NodeConstructors.layoutNode;
                // A new layout node is created only while the composer is inserting. On later
                // passes the existing node is reused and only its properties are set again.
                if (inserting) {
                    cp.createNode(factory);
                } else {
                    cp.useNode();
                }
                NodeSetter setPolicy = Alignments.setMeasurePolicy;
                Appliers.set(setPolicy, cp, rowPolicy);
                NodeSetter setLocals = Alignments.setLocals;
                Appliers.set(setLocals, cp, locals);
                Integer hash = hashCode;
                NodeSetter setHash = Alignments.setCompositeHash;
                Appliers.set(setHash, cp, hash);
                Appliers.updateNode(cp);
                NodeSetter setModifier = Alignments.setModifier;
                Appliers.set(setModifier, cp, rowMaterialized);
                // The radio indicator is a 22-unit circle with a 2-unit border. The border uses
                // the accent colour when the row is picked and the secondary text colour when it
                // is not.
                ContentState radio = Sizing.size(modifier, 22.0F);
                long ringColor;
                if (picked) {
                    cp.startReplaceGroup(420696281);
                    ringColor = TerComponentsKt.currentColors(cp).accent;
                    cp.endGroup(false);
                } else {
                    cp.startReplaceGroup(420696794);
                    ringColor = TerComponentsKt.currentColors(cp).textSecondary;
                    cp.endGroup(false);
                }
                ShapeSpec circle = Corners.circle;
                ContentState ring = UiHelpers.border(radio, 2.0F, ringColor, circle);
                MeasurePolicySpec boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
                int ringHashCode = Long.hashCode(cp.compoundKeyHash());
                ValueMap ringLocals = cp.currentLocals();
                ContentState ringMaterialized = TerUiUtils.materialize(cp, ring);
                cp.startReusableNode();
                if (cp.inserting()) {
                    cp.createNode(factory);
                } else {
                    cp.useNode();
                }
                Appliers.set(setPolicy, cp, boxPolicy);
                Appliers.set(setLocals, cp, ringLocals);
                HashSetters.setHash(ringHashCode, cp, setHash, cp);
                Appliers.set(setModifier, cp, ringMaterialized);
                // Only a picked row draws the 10-unit accent dot inside the ring. The other branch
                // opens an empty group so that both paths close the same way.
                if (picked) {
                    cp.startReplaceGroup(1235185110);
                    Boxes.box(ModifierOps.background(Sizing.size(modifier, 10.0F), TerComponentsKt.currentColors(cp).accent, circle), cp, 0);
                } else {
                    cp.startReplaceGroup(-363908631);
                }
                cp.endGroup(false);
                // Closes the ring's layout node. The endGroup(false) just above closes the replace
                // group opened for the dot.
                cp.endGroup(true);
                Spacers.spacer(cp, Sizing.width(modifier, 12.0F));
                // The text column stacks the title (15sp, medium weight) above the subtitle (13sp,
                // 18sp line height).
                ColumnPolicy textPolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, cp, 0);
                int textHashCode = Long.hashCode(cp.compoundKeyHash());
                ValueMap textLocals = cp.currentLocals();
                ContentState textMaterialized = TerUiUtils.materialize(cp, modifier);
                cp.startReusableNode();
                if (cp.inserting()) {
                    cp.createNode(factory);
                } else {
                    cp.useNode();
                }
                Appliers.set(setPolicy, cp, textPolicy);
                Appliers.set(setLocals, cp, textLocals);
                HashSetters.setHash(textHashCode, cp, setHash, cp);
                Appliers.set(setModifier, cp, textMaterialized);
                long titleColor;
                if (enabled) {
                    cp.startReplaceGroup(-487407347);
                    titleColor = TerComponentsKt.currentColors(cp).textPrimary;
                } else {
                    cp.startReplaceGroup(-487406898);
                    titleColor = TerComponentsKt.currentColors(cp).textMuted;
                }
                cp.endGroup(false);
                TextViews.text(name, null, titleColor, Units.sp(15), FontWeights.medium, 0L, null, 0L, 0,
                        false, 0, 0, null, cp, 1597440, 0, 262058);
                TextViews.text(subtitle, null, TerComponentsKt.currentColors(cp).textBody, Units.sp(13), null, 0L,
                        null, Units.sp(18), 0, false, 0, 0, null, cp, 24576, 48, 260074);
                // The two node closes end the text column and then the row. After that, the
                // divider is emitted as a sibling of the row, not a child of it.
                cp.endGroup(true);
                cp.endGroup(true);
                // Draws a 1-unit border-coloured line after every row but the last. For example,
                // with 3 visible methods, dividers follow indices 0 and 1 only.
                if (index < visible.size() - 1) {
                    cp.startReplaceGroup(-742657032);
                    Boxes.box(ModifierOps.background(Sizing.heightIn(Sizing.fillMaxWidth(modifier, 1.0F), 1.0F, 0.0F, 2),
                            TerComponentsKt.currentColors(cp).border, ShapeDefaults.rectangle), cp, 0);
                } else {
                    cp.startReplaceGroup(-1547461357);
                }
                cp.endGroup(false);
                index = nextIndex;
            }
        } else {
            cp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the invite reward card. It shows a caption, a rule line built from the reward amount
     * and day count, and two chips that switch the reward type between money and days. captured1
     * must be a Context, captured2 the ReferralInfo and captured3 the SubscriptionViewModel.
     */
    private final Object renderInviteReward(Object scopeArg, Object composerArg, Object flagsArg) {
        ReferralInfo referral = (ReferralInfo) this.captured2;
        Context context = (Context) this.captured1;
        SubscriptionViewModel root = (SubscriptionViewModel) this.captured3;
        Object column = scopeArg;
        UiComposer cp = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (cp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            ContentState box = Paddings.paddingAll(modifier, 16.0F);
            // The column spaces its children 10 units apart inside 16 units of padding on all
            // sides.
            ColumnPolicy columnPolicy = Columns.columnPolicy(new Spacing(10.0F, true, new SpacingAlign()),
                    Alignments.start, cp, 6);
            int hashCode = Long.hashCode(cp.compoundKeyHash());
            ValueMap locals = cp.currentLocals();
            ContentState materialized = TerUiUtils.materialize(cp, box);
            cp.startReusableNode();
            boolean inserting = cp.inserting();
            NodeConstructor factory = NodeConstructors.layoutNode;
            if (inserting) {
                cp.createNode(factory);
            } else {
                cp.useNode();
            }
            NodeSetter setPolicy = Alignments.setMeasurePolicy;
            Appliers.set(setPolicy, cp, columnPolicy);
            NodeSetter setLocals = Alignments.setLocals;
            Appliers.set(setLocals, cp, locals);
            Integer hash = hashCode;
            NodeSetter setHash = Alignments.setCompositeHash;
            Appliers.set(setHash, cp, hash);
            Appliers.updateNode(cp);
            NodeSetter setModifier = Alignments.setModifier;
            Appliers.set(setModifier, cp, materialized);
            TextViews.text(ResourceText.stringResource(R.string.ter_invite_you_get, cp), null,
                    TerComponentsKt.currentColors(cp).textBody, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null,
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
            // The day count both chooses the plural form and fills the form's placeholder through
            // dayArgs. For example, 30 selects the plural form and formats it with 30.
            ruleArgs[1] = resources.getQuantityString(R.plurals.ter_days, days, dayArgs);
            TextViews.text(ResourceText.stringResourceArgs(R.string.ter_invite_rule, ruleArgs, cp), null,
                    TerComponentsKt.currentColors(cp).textPrimary, Units.sp(15), null, 0L, null, Units.sp(21),
                    0, false, 0, 0, null, cp, 24576, 48, 260074);
            // The chips sit in a row with 8 units between them. Each chip has weight 1, so the two
            // share the width equally.
            RowPolicy rowPolicy = Rows.rowPolicy(new Spacing(8.0F, true, new SpacingAlign()), Alignments.top, cp, 6);
            int rowHashCode = Long.hashCode(cp.compoundKeyHash());
            ValueMap rowLocals = cp.currentLocals();
            ContentState rowMaterialized = TerUiUtils.materialize(cp, modifier);
            cp.startReusableNode();
            if (cp.inserting()) {
                cp.createNode(factory);
            } else {
                cp.useNode();
            }
            Appliers.set(setPolicy, cp, rowPolicy);
            Appliers.set(setLocals, cp, rowLocals);
            HashSetters.setHash(rowHashCode, cp, setHash, cp);
            Appliers.set(setModifier, cp, rowMaterialized);
            String moneyLabel = ResourceText.stringResource(R.string.ter_acct_reward_money, cp);
            // Any reward type other than "days" marks the money chip as selected, so an unknown
            // type shows money chosen.
            boolean moneySelected = !rewardType.equals("days");
            WeightModifier moneyWeight = new WeightModifier(1.0F, true);
            boolean rootChanged = cp.changedInstance(root);
            // Each chip reads its own remembered handler. The money chip caches SubscriptionAction
            // kind 1 and the days chip kind 2, and each is rebuilt only when the view model
            // instance changes.
            Object onMoney = cp.rememberedValue();
            Object empty = Markers.EMPTY_MARKER;
            if (rootChanged || onMoney == empty) {
                onMoney = new SubscriptionAction(root, (byte) 1);
                cp.updateRememberedValue(onMoney);
            }
            PlainViews.choiceChip(moneyLabel, moneySelected, moneyWeight, (Action0) onMoney, cp, 0);
            String daysLabel = ResourceText.stringResource(R.string.ter_acct_reward_days, cp);
            boolean daysSelected = rewardType.equals("days");
            WeightModifier daysWeight = new WeightModifier(1.0F, true);
            boolean rootChangedAgain = cp.changedInstance(root);
            Object onDays = cp.rememberedValue();
            if (rootChangedAgain || onDays == empty) {
                onDays = new SubscriptionAction(root, (byte) 2);
                cp.updateRememberedValue(onDays);
            }
            PlainViews.choiceChip(daysLabel, daysSelected, daysWeight, (Action0) onDays, cp, 0);
            // Closes the chip row and then the card's column, in the reverse order they were
            // opened.
            cp.endGroup(true);
            cp.endGroup(true);
        } else {
            cp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        NodeConstructor factory = NodeConstructors.layoutNode;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        Object empty = Markers.EMPTY_MARKER;
        Unit unit = Unit.INSTANCE;
        // Stays null until the QR branch of kind 2 actually draws the bitmap. Kind 2 uses this to
        // decide whether to show a progress indicator instead.
        Unit shown = null;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (this.kind) {
            case 0: {
                // about screen
                Context context = (Context) first;
                String url = (String) second;
                MutableState licenseOpen = (MutableState) third;
                Object padding = a1;
                UiComposer cp = (UiComposer) a2;
                int flags = (Integer) a3;
                // When bits 1 and 2 are both clear, the caller gave no change information about
                // the padding, so the composer is asked and 4 (changed) or 2 (same) is recorded.
                // For example, if flags starts at 0 and the padding is unchanged, flags becomes 2.
                if ((flags & 6) == 0) {
                    flags |= cp.changed(padding) ? 4 : 2;
                }
                // With the padding recorded as unchanged (2), bit 4 set and bit 0 clear, flags &
                // 0x13 is 18, so the second argument is false. A changed padding gives 4 in place
                // of 2, so the masked value is no longer 18.
                if (cp.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The content fills the screen inside the padding and scrolls vertically with
                    // a remembered scroll state.
                    ContentState content = ModifierOps.verticalScroll(Paddings.padding(Sizing.fillMaxSize, padding),
                            ModifierOps.rememberScrollState(cp), true);
                    ColumnPolicy columnPolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, cp, 0);
                    int hashCode = Long.hashCode(cp.compoundKeyHash());
                    ValueMap locals = cp.currentLocals();
                    ContentState materialized = TerUiUtils.materialize(cp, content);
                    cp.startReusableNode();
                    if (cp.inserting()) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    Appliers.set(Alignments.setMeasurePolicy, cp, columnPolicy);
                    Appliers.set(Alignments.setLocals, cp, locals);
                    Integer hash = hashCode;
                    Appliers.set(Alignments.setCompositeHash, cp, hash);
                    Appliers.updateNode(cp);
                    Appliers.set(Alignments.setModifier, cp, materialized);
                    String tagline = ResourceText.stringResource(R.string.ter_about_tagline, cp);
                    CompositionLocal typographyKey = TypeScaleKeys.localTypography;
                    TextStyleSpec body = ((TypeScale) cp.consume(typographyKey)).body;
                    // The tagline uses the typography body style with 8 units of bottom padding,
                    // while the GPL note below uses the small style.
                    TextViews.text(tagline, Paddings.paddingEach(modifier, 16.0F, 16.0F, 16.0F, 8.0F), 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, body, cp, 0, 0, 131068);
                    String gpl = ResourceText.stringResource(R.string.ter_about_gpl, cp);
                    TextStyleSpec small = ((TypeScale) cp.consume(typographyKey)).small;
                    TextViews.text(gpl, Paddings.padding(modifier, 16.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, small, cp, 48, 0, 131068);
                    Integer sourceIcon = HttpUtilsKt.painterResource(R.drawable.ic_source_code_24dp, 0, cp);
                    String sourceTitle = ResourceText.stringResource(R.string.title_source_code, cp);
                    boolean contextChanged = cp.changedInstance(context);
                    Object onSource = cp.rememberedValue();
                    // The source-code handler is rebuilt when the Context instance changes, so it
                    // never holds a stale Context.
                    if (contextChanged || onSource == empty) {
                        onSource = new AboutAction(context, (byte) 0);
                        cp.updateRememberedValue(onSource);
                    }
                    PlainViews.listItem(sourceIcon, sourceTitle, (Action0) onSource, null, null, cp, 8, 24);
                    Integer licenseIcon = HttpUtilsKt.painterResource(R.drawable.license_24px, 0, cp);
                    String licenseTitle = ResourceText.stringResource(R.string.title_oss_license, cp);
                    Object onLicense = cp.rememberedValue();
                    // Created only while the slot is empty, with no change check, so the handler
                    // stays bound to the state object that was present the first time this runs.
                    if (onLicense == empty) {
                        onLicense = new StateActionHandler(licenseOpen, (byte) 1);
                        cp.updateRememberedValue(onLicense);
                    }
                    PlainViews.listItem(licenseIcon, licenseTitle, (Action0) onLicense, null, null, cp, 392, 24);
                    Renderer.openLink(url, "online.lanvetro.ter", null, cp, 48);
                    Renderer.Spacer(null, cp, 0);
                    cp.endGroup(true);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1 shows a full-screen lazy list under the padding. The ListState positions
                // the list, and the row callback writes the selected state through the Context.
                ListState listState = (ListState) second;
                MutableState selected = (MutableState) third;
                Context context = (Context) first;
                Object padding = a1;
                UiComposer cp = (UiComposer) a2;
                int flags = (Integer) a3;
                if ((flags & 6) == 0) {
                    flags |= cp.changed(padding) ? 4 : 2;
                }
                if (cp.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    FillModifier fill = Sizing.fillMaxSize;
                    ContentState content = Paddings.padding(fill, padding);
                    ColumnPolicy columnPolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, cp, 0);
                    int hashCode = Long.hashCode(cp.compoundKeyHash());
                    ValueMap locals = cp.currentLocals();
                    ContentState materialized = TerUiUtils.materialize(cp, content);
                    cp.startReusableNode();
                    if (cp.inserting()) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    Appliers.set(Alignments.setMeasurePolicy, cp, columnPolicy);
                    Appliers.set(Alignments.setLocals, cp, locals);
                    Integer hash = hashCode;
                    Appliers.set(Alignments.setCompositeHash, cp, hash);
                    Appliers.updateNode(cp);
                    Appliers.set(Alignments.setModifier, cp, materialized);
                    ContentState listModifier = OperationUtils.alignIn(fill, listState);
                    VerticalScroll scroll = Renderer.rememberScroll(cp);
                    // The row callback depends on both the selection state and the Context, and is
                    // rebuilt if either one changes.
                    boolean changed = cp.changed(selected) | cp.changedInstance(context);
                    Object onRow = cp.rememberedValue();
                    if (changed || onRow == empty) {
                        onRow = new RowCallback(selected, context, (byte) 1);
                        cp.updateRememberedValue(onRow);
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
                // Kind 2 renders the invite card. captured1 holds the QR bitmap state, captured2
                // the invite URL and captured3 the view model, which is used for copying.
                MutableState qr = (MutableState) first;
                SubscriptionViewModel root = (SubscriptionViewModel) third;
                Object column = a1;
                UiComposer cp = (UiComposer) a2;
                int flags = (Integer) a3;
                if (cp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ContentState box = Paddings.paddingAll(Sizing.fillMaxWidth(modifier, 1.0F), 16.0F);
                    HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                    // The card content is centred horizontally, 12 units apart, inside 16 units of
                    // padding.
                    ColumnPolicy columnPolicy = Columns.columnPolicy(new Spacing(12.0F, true, new SpacingAlign()),
                            centerHorizontally, cp, 54);
                    int hashCode = Long.hashCode(cp.compoundKeyHash());
                    ValueMap locals = cp.currentLocals();
                    ContentState materialized = TerUiUtils.materialize(cp, box);
                    cp.startReusableNode();
                    if (cp.inserting()) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    NodeSetter setPolicy = Alignments.setMeasurePolicy;
                    Appliers.set(setPolicy, cp, columnPolicy);
                    NodeSetter setLocals = Alignments.setLocals;
                    Appliers.set(setLocals, cp, locals);
                    Integer hash = hashCode;
                    NodeSetter setHash = Alignments.setCompositeHash;
                    Appliers.set(setHash, cp, hash);
                    Appliers.updateNode(cp);
                    NodeSetter setModifier = Alignments.setModifier;
                    Appliers.set(setModifier, cp, materialized);
                    // The QR area is a 220-unit square, clipped to 16-unit rounded corners, filled
                    // with the QR background colour and padded by 10 units.
                    ContentState qrFrame = Paddings.clip(Sizing.size(modifier, 220.0F), Corners.rounded(16.0F));
                    long qrBackground = QrColors.BACKGROUND;
                    ShapeSpec rectangle = ShapeDefaults.rectangle;
                    ContentState qrModifier = Paddings.paddingAll(ModifierOps.background(qrFrame, qrBackground, rectangle), 10.0F);
                    BoxAlign topStart = Alignments.topStart;
                    MeasurePolicySpec qrPolicy = Boxes.boxPolicy(topStart, false);
                    int qrHashCode = Long.hashCode(cp.compoundKeyHash());
                    ValueMap qrLocals = cp.currentLocals();
                    ContentState qrMaterialized = TerUiUtils.materialize(cp, qrModifier);
                    cp.startReusableNode();
                    if (cp.inserting()) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    Appliers.set(setPolicy, cp, qrPolicy);
                    Appliers.set(setLocals, cp, qrLocals);
                    HashSetters.setHash(qrHashCode, cp, setHash, cp);
                    Appliers.set(setModifier, cp, qrMaterialized);
                    // The QR bitmap is read from state at each pass. While it is null, an empty
                    // group is emitted and shown stays null, which triggers the progress indicator
                    // below.
                    Bitmap code = (Bitmap) qr.getValue();
                    if (code == null) {
                        cp.startReplaceGroup(-585640315);
                        cp.endGroup(false);
                    } else {
                        cp.startReplaceGroup(-585640314);
                        PlainViews.image(code, ResourceText.stringResource(R.string.ter_invite_qr_desc, cp), Sizing.fillMaxSize, cp,
                                384);
                        cp.endGroup(false);
                        shown = unit;
                    }
                    // a progress indicator is shown until the QR code is ready
                    if (shown == null) {
                        cp.startReplaceGroup(-988720109);
                        PlainViews.progress(null, TerComponentsKt.currentColors(cp).accent, 0.0F, 0L, 0, 0.0F, cp, 0, 61);
                    } else {
                        cp.startReplaceGroup(-988723023);
                    }
                    cp.endGroup(false);
                    // Closes the QR box node. The preceding endGroup(false) closed the indicator's
                    // replace group.
                    cp.endGroup(true);
                    String scanHint = ResourceText.stringResource(R.string.ter_invite_scan_hint, cp);
                    long hintColor = TerComponentsKt.currentColors(cp).textMuted;
                    long hintSize = Units.sp(14);
                    long hintLineHeight = Units.sp(20);
                    TextViews.text(scanHint, null, hintColor, hintSize, null, 0L, new TextAlignment(3), hintLineHeight, 0,
                            false, 0, 0, null, cp, 24576, 48, 259050);
                    String token = StringUtils.takeToken(StringsKt.substringAfter(url, "start=", ""));
                    if (token.length() == 0) {
                        token = StringUtils.takeToken(StringsKt.substringAfter(url, "ref=", ""));
                    }
                    String linkText = token.length() == 0 ? StringsKt.removePrefix(url, "https://") : token;
                    // The link row is full width, clipped to 12-unit corners and filled with the
                    // surface colour, with 14 units of padding at the start only.
                    ContentState copyRow = Paddings.paddingEach(ModifierOps.background(
                            Paddings.clip(Sizing.fillMaxWidth(modifier, 1.0F), Corners.rounded(12.0F)),
                            TerComponentsKt.currentColors(cp).surface, rectangle), 14.0F, 0.0F, 0.0F, 0.0F, 14);
                    VerticalAlign center = Alignments.centerVertically;
                    RowPolicy rowPolicy = Rows.rowPolicy(Arrange.START, center, cp, 48);
                    int rowHashCode = Long.hashCode(cp.compoundKeyHash());
                    ValueMap rowLocals = cp.currentLocals();
                    ContentState rowMaterialized = TerUiUtils.materialize(cp, copyRow);
                    cp.startReusableNode();
                    if (cp.inserting()) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    Appliers.set(setPolicy, cp, rowPolicy);
                    Appliers.set(setLocals, cp, rowLocals);
                    HashSetters.setHash(rowHashCode, cp, setHash, cp);
                    Appliers.set(setModifier, cp, rowMaterialized);
                    long linkColor = TerComponentsKt.currentColors(cp).textPrimary;
                    long linkSize = Units.sp(15);
                    Integer semiBold = FontWeights.semiBold;
                    // The link text takes weight 1, so it fills the row up to the copy button that
                    // follows.
                    TextViews.text(linkText, new WeightModifier(1.0F, true), linkColor, linkSize, semiBold, 0L, null,
                            0L, 0, false, 1, 0, null, cp, 1597440, 24576, 245672);
                    // The copy target is at least 48 units tall and has 14 units of horizontal
                    // padding.
                    ContentState copyButton = Sizing.heightIn(modifier, 48.0F, 0.0F, 2);
                    RoleSpec role = new RoleSpec(0);
                    // The copy handler captures the view model and the exact URL, so it is rebuilt
                    // when either changes. The full URL is passed, not the shortened link text.
                    boolean changed = cp.changedInstance(root) | cp.changed(url);
                    Object onCopy = cp.rememberedValue();
                    if (changed || onCopy == empty) {
                        onCopy = new SuspendBlockLike(root, url, (byte) 6);
                        cp.updateRememberedValue(onCopy);
                    }
                    ContentState copyModifier = Paddings.paddingHV(
                            Surface2.clickable(copyButton, false, null, role, (Action0) onCopy, 11), 14.0F, 0.0F, 2);
                    MeasurePolicySpec copyPolicy = Boxes.boxPolicy(topStart, false);
                    int copyHashCode = Long.hashCode(cp.compoundKeyHash());
                    ValueMap copyLocals = cp.currentLocals();
                    ContentState copyMaterialized = TerUiUtils.materialize(cp, copyModifier);
                    cp.startReusableNode();
                    if (cp.inserting()) {
                        cp.createNode(factory);
                    } else {
                        cp.useNode();
                    }
                    Appliers.set(setPolicy, cp, copyPolicy);
                    Appliers.set(setLocals, cp, copyLocals);
                    HashSetters.setHash(copyHashCode, cp, setHash, cp);
                    Appliers.set(setModifier, cp, copyMaterialized);
                    TextViews.text(ResourceText.stringResource(R.string.ter_copy, cp), null,
                            TerComponentsKt.currentColors(cp).accent, Units.sp(14), semiBold, 0L, null, 0L, 0, false,
                            0, 0, null, cp, 1597440, 0, 262058);
                    // These three closes end the copy box, the link row and the card column, in
                    // that order.
                    cp.endGroup(true);
                    cp.endGroup(true);
                    cp.endGroup(true);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Kind 3 hosts the main navigation. The back handler is cached once with no
                // inputs, while the navigation handler is rebuilt when either action changes. That
                // handler also captures the list-open state, which is not part of its change
                // check.
                Action0 onVpn = (Action0) first;
                Action0 onProxy = (Action0) second;
                MutableState listOpen = (MutableState) third;
                Object scope = a1;
                UiComposer cp = (UiComposer) a2;
                int flags = (Integer) a3;
                if (cp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Object onBackValue = cp.rememberedValue();
                    if (onBackValue == empty) {
                        onBackValue = new SpanPredicate((byte) 23);
                        cp.updateRememberedValue(onBackValue);
                    }
                    ActionTarget onBack = (ActionTarget) onBackValue;
                    boolean changed = cp.changed(onVpn) | cp.changed(onProxy);
                    Object onNavigateValue = cp.rememberedValue();
                    if (changed || onNavigateValue == empty) {
                        onNavigateValue = new ActionPair(onVpn, onProxy, listOpen, (byte) 2);
                        cp.updateRememberedValue(onNavigateValue);
                    }
                    ActionTarget onNavigate = (ActionTarget) onNavigateValue;
                    ResourceUtils.createNavigation(GmRoute.MAIN, onBack, onNavigate, cp, 48);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ProfileEditorActivity activity = (ProfileEditorActivity) first;
                MutableState listOpen = (MutableState) third;
                Action0 onTest = (Action0) second;
                Object row = a1;
                UiComposer cp = (UiComposer) a2;
                int flags = (Integer) a3;
                if (cp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The toggle button appears only when the profile has a non-empty guid and the
                    // activity is not busy. The test button is emitted in both cases.
                    if (activity.getGuid().length() > 0 && !(Boolean) activity.busy.getValue()) {
                        cp.startReplaceGroup(262919333);
                        boolean changed = cp.changed(listOpen);
                        Object onToggle = cp.rememberedValue();
                        if (changed || onToggle == empty) {
                            // The toggle handler flips the captured flag state, and it is rebuilt
                            // if a different state object is supplied.
                            onToggle = new StateActionHandler(listOpen, (byte) 16);
                            cp.updateRememberedValue(onToggle);
                        }
                        PlainViews.iconButton((Action0) onToggle, null, false, null, null, Renderer.PADDING_A, cp,
                                1572864, 62);
                        cp.endGroup(false);
                    } else {
                        cp.startReplaceGroup(263266254);
                        cp.endGroup(false);
                    }
                    PlainViews.iconButton(onTest, null, false, null, null, Renderer.PADDING_B, cp, 1572864, 62);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Kind 5 handles an element that could not be delivered. Unless captured1 is the
                // no-value marker, that element is passed to the source's onDropped handler
                // together with the sink's context.
                DataSource source = (DataSource) second;
                ConsumerBox sink = (ConsumerBox) third;
                Throwable throwable = (Throwable) a1;
                ErrorHolder holder = (ErrorHolder) a3;
                if (first != ChannelMarkers.NO_VALUE) {
                    OnUndeliveredElementKt.callUndeliveredElement(source.onDropped, first, sink.context);
                }
                return unit;
            }
            case 6: {
                // Kind 6 renders the domain-strategy dropdown. The same list is passed for both
                // list arguments, and the current value is read from the strategy state.
                List values = (List) first;
                ActionTarget onChange = (ActionTarget) second;
                MutableState strategy = (MutableState) third;
                Object item = a1;
                UiComposer cp = (UiComposer) a2;
                int flags = (Integer) a3;
                if (cp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ResourceText.stringResource(R.string.routing_settings_domain_strategy, cp);
                    String value = (String) strategy.getValue();
                    boolean changed = cp.changed(onChange);
                    Object onSelect = cp.rememberedValue();
                    // The selection handler wraps onChange and is rebuilt when a different
                    // onChange is supplied.
                    if (changed || onSelect == empty) {
                        onSelect = new ListCallback(onChange, (byte) 4);
                        cp.updateRememberedValue(onSelect);
                    }
                    PlainViews.dropdown(title, values, values, value, (ActionTarget) onSelect, null, false, cp, 0, 193);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // payment history
                List payments = (List) second;
                AccountState plan = (AccountState) third;
                Context context = (Context) first;
                Object column = a1;
                UiComposer cp = (UiComposer) a2;
                int flags = (Integer) a3;
                if (cp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // An empty list shows a 16-padded "no payments" text. The loop below then runs
                    // zero times.
                    if (payments.isEmpty()) {
                        cp.startReplaceGroup(1680977834);
                        String emptyText = ResourceText.stringResource(R.string.ter_acct_payments_empty, cp);
                        long textColor = TerComponentsKt.currentColors(cp).textBody;
                        TextViews.text(emptyText, Paddings.paddingAll(modifier, 16.0F), textColor, Units.sp(14),
                                null, 0L, null, 0L, 0, false, 0, 0, null, cp, 24624, 0, 262120);
                    } else {
                        cp.startReplaceGroup(1681101803);
                    }
                    cp.endGroup(false);
                    // Unless the list is expanded, only the last 10 payments are shown. For
                    // example, 25 payments show entries 15 to 24. The divider test below uses this
                    // trimmed size, so the last shown row has no divider.
                    if (!plan.paymentsExpanded) {
                        payments = CollectionsKt.takeLast(payments, 10);
                    }
                    Iterator iterator = payments.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        PaymentEntry record = (PaymentEntry) next;
                        String status = record.getStatus();
                        Locale locale = Locale.ROOT;
                        String statusKey = status.toLowerCase(locale);
                        String statusText;
                        // Statuses are compared in lowercase under Locale.ROOT, so "Pending" and
                        // "PENDING" match. Any other status, such as a paid one, yields null and
                        // leaves the subtitle.
                        switch (statusKey) {
                            case "pending":
                                statusText = GroupedStrings.string(cp, 485211088, R.string.ter_pay_st_pending, cp, false);
                                break;
                            case "failed":
                                statusText = GroupedStrings.string(cp, 485212911, R.string.ter_pay_st_failed, cp, false);
                                break;
                            case "expired":
                                statusText = GroupedStrings.string(cp, 485214736, R.string.ter_pay_st_expired, cp, false);
                                break;
                            default:
                                cp.startReplaceGroup(-2138161000);
                                cp.endGroup(false);
                                statusText = null;
                                break;
                        }
                        Number createdAt = record.getDate();
                        String dateText = createdAt != null ? AccountManager.formatDate(context, createdAt.longValue())
                                : null;
                        // An empty amount label becomes null so that listOfNotNull drops it,
                        // instead of leaving a dangling separator.
                        String amountText = ComposeUtils2.paymentLabel(record);
                        if (amountText.length() <= 0) {
                            amountText = null;
                        }
                        // Joins the present parts with " · ". For example, a date D, an amount A
                        // and no status give "D · A". A record with none of the three gives an
                        // empty subtitle.
                        String subtitle = CollectionUtils2.joinToString(
                                CollectionsKt.listOfNotNull(new String[]{dateText, amountText, statusText}), " \u00b7 ", null, null,
                                null, 62);
                        String paymentKind = record.getKind();
                        int days = record.getDays();
                        String kindKey = paymentKind.toLowerCase(locale);
                        Context localContext = (Context) cp.consume(Locals.CONTEXT);
                        String title;
                        // Title precedence: gift first, then device. Next comes the subscription
                        // title, used when the kind mentions neither topup nor balance and the
                        // days are positive. Everything else gets the top-up title. For example,
                        // "plan" with 30 days gives the subscription title with the plural form
                        // for 30, while "plan" with 0 days falls to the top-up title.
                        if (StringUtils.contains(kindKey, "gift", false)) {
                            title = GroupedStrings.string(cp, 562415583, R.string.ter_pay_what_gift, cp, false);
                        } else if (StringUtils.contains(kindKey, "device", false)) {
                            title = GroupedStrings.string(cp, 562417985, R.string.ter_pay_what_device, cp, false);
                        } else if (!StringUtils.contains(kindKey, "topup", false)
                                && (!StringUtils.contains(kindKey, "balance", false) && days > 0)) {
                            cp.startReplaceGroup(562423834);
                            Object[] args = new Object[1];
                            // Uses the Context taken from the composition locals, not the captured
                            // Context, to resolve the plural day string.
                            args[0] = localContext.getResources()
                                    .getQuantityString(R.plurals.ter_days, days, Integer.valueOf(days));
                            title = ResourceText.stringResourceArgs(R.string.ter_pay_what_sub, args, cp);
                            cp.endGroup(false);
                        } else {
                            title = GroupedStrings.string(cp, 562421888, R.string.ter_pay_what_topup, cp, false);
                        }
                        // Each row gets a trailing composable built from the record and its status
                        // text, and draws a divider unless it is the last shown payment.
                        TerComponentsKt.SettingsRow(title, subtitle, null, index < payments.size() - 1, 0L,
                                unnamed.BuildersKt.rememberLambda(-1496422190,
                                        new ComposeContentLambda2(record, statusText, (byte) 16), cp),
                                cp, 196992, 80);
                        index = nextIndex;
                    }
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // device list; the selected device also gets its actions
                AccountState plan = (AccountState) second;
                SubscriptionViewModel root = (SubscriptionViewModel) third;
                Context context = (Context) first;
                Object column = a1;
                UiComposer cp = (UiComposer) a2;
                int flags = (Integer) a3;
                if (cp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Kind 8 lists the account devices. A click on a device goes to the view
                    // model, and the device whose id equals menuDeviceId also gets a row of action
                    // buttons.
                    List devices = plan.devices;
                    Integer selectedId = plan.menuDeviceId;
                    if (devices.isEmpty()) {
                        cp.startReplaceGroup(-276809975);
                        String emptyText = ResourceText.stringResource(R.string.ter_acct_devices_empty, cp);
                        long textColor = TerComponentsKt.currentColors(cp).textBody;
                        TextViews.text(emptyText, Paddings.paddingAll(modifier, 16.0F), textColor, Units.sp(14),
                                null, 0L, null, 0L, 0, false, 0, 0, null, cp, 24624, 0, 262120);
                    } else {
                        cp.startReplaceGroup(-276686967);
                    }
                    cp.endGroup(false);
                    // The clock is read once, so every row's "last seen" text is measured from the
                    // same instant.
                    long now = System.currentTimeMillis();
                    Iterator iterator = devices.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DeviceEntry device = (DeviceEntry) next;
                        ArrayList parts = new ArrayList();
                        String rawPlatform = device.getRawPlatform();
                        int deviceId = device.getId();
                        boolean enabled = device.isActive();
                        boolean manages = device.getCanManage();
                        boolean isCurrent = device.isThisDevice();
                        // The platform is trimmed and lowercased under Locale.ROOT before
                        // matching. For example, "  Android " matches the "android" key.
                        String trimmed = StringUtils.trim(rawPlatform).toString();
                        Locale locale = Locale.ROOT;
                        String platformKey = trimmed.toLowerCase(locale);
                        String platform;
                        // Known platform keys map to fixed display names. Router and an empty key
                        // map to localized strings.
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
                            // An unknown platform keeps its trimmed text with the first letter
                            // uppercased. For example, "freebsd" becomes "Freebsd".
                            default:
                                platform = StringUtils.trim(rawPlatform).toString();
                                if (platform.length() > 0) {
                                    String initial = String.valueOf(platform.charAt(0));
                                    String upper = initial.toUpperCase(locale);
                                    platform = upper + platform.substring(1);
                                }
                                break;
                        }
                        // The current device gets no "last seen" suffix. Other devices get " · "
                        // followed by a relative time, or by the "never" text when no timestamp
                        // exists.
                        String suffix;
                        if (isCurrent) {
                            suffix = "";
                        } else {
                            Long lastSeen = device.getLastSeenAt();
                            String ago;
                            if (lastSeen == null) {
                                ago = context.getString(R.string.ter_ago_never);
                            } else {
                                long elapsed = now - lastSeen;
                                // The thresholds are one minute, one hour and one day in
                                // milliseconds. For example, 90 minutes is 5,400,000 ms, which
                                // falls in the hours branch and is shown as 1. An elapsed time
                                // that is negative, because of a future timestamp, also counts as
                                // "now".
                                if (elapsed < 60000L) {
                                    ago = context.getString(R.string.ter_ago_now);
                                } else if (elapsed < 3600000L) {
                                    ago = context.getString(R.string.ter_ago_min, Integer.valueOf((int) (elapsed / 60000L)));
                                } else if (elapsed < 86400000L) {
                                    ago = context.getString(R.string.ter_ago_hours,
                                            Integer.valueOf((int) (elapsed / 3600000L)));
                                } else {
                                    // Days below 7 use the plural "days ago" string. For example,
                                    // 3 days is 259,200,000 ms, which gives 3. From 7 days on, a
                                    // date relative to now is shown instead.
                                    int daysAgo = (int) (elapsed / 86400000L);
                                    if (daysAgo < 7) {
                                        ago = context.getResources()
                                                .getQuantityString(R.plurals.ter_ago_days, daysAgo, Integer.valueOf(daysAgo));
                                    } else {
                                        ago = AccountManager.formatDateRelativeTo(context, lastSeen, now);
                                    }
                                }
                            }
                            suffix = " \u00b7 ".concat(ago);
                        }
                        // Subtitle parts appear in a fixed order: platform with its suffix, then
                        // "this device", "manages", "paid slot" and "paused". Each part after the
                        // first is added only when its flag applies.
                        parts.add(platform.concat(suffix));
                        if (isCurrent) {
                            parts.add(context.getString(R.string.ter_acct_this_device));
                        }
                        if (manages) {
                            parts.add(context.getString(R.string.ter_acct_manages));
                        }
                        if (device.getPaidSlot()) {
                            parts.add(context.getString(R.string.ter_acct_paid_slot));
                        }
                        if (!enabled) {
                            parts.add(context.getString(R.string.ter_acct_paused));
                        }
                        String subtitle = CollectionUtils2.joinToString(CollectionUtils.toList(parts), " \u00b7 ", null, null,
                                null, 62);
                        String name = device.getName();
                        // The row click handler (DeviceAction 0) is keyed on the view model and
                        // the device instance, so a refreshed device object gets a new handler.
                        boolean changed = cp.changedInstance(root) | cp.changedInstance(device);
                        Object onClick = cp.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new DeviceAction(root, device, (byte) 0);
                            cp.updateRememberedValue(onClick);
                        }
                        // A divider is drawn under every row but the last. The selected device
                        // always gets one, even when it is last, because its action row follows
                        // directly.
                        TerComponentsKt.SettingsRow(name, subtitle, (Action0) onClick,
                                index < devices.size() - 1 || selectedId != null && selectedId.intValue() == deviceId, 0L,
                                null, cp, 196608, 80);
                        // Unselected devices emit an empty replace group. The selected device gets
                        // a full-width row of text buttons with 4 units of spacing and 8 units of
                        // horizontal padding.
                        if (selectedId == null || selectedId.intValue() != deviceId) {
                            cp.startReplaceGroup(28290314);
                            cp.endGroup(false);
                        } else {
                            cp.startReplaceGroup(1386368583);
                            ContentState actionsModifier = Paddings.paddingHV(Sizing.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2);
                            RowPolicy actionsPolicy = Rows.rowPolicy(new Spacing(4.0F, true, new SpacingAlign()),
                                    Alignments.top, cp, 6);
                            int hashCode = Long.hashCode(cp.compoundKeyHash());
                            ValueMap locals = cp.currentLocals();
                            ContentState materialized = TerUiUtils.materialize(cp, actionsModifier);
                            cp.startReusableNode();
                            if (cp.inserting()) {
                                cp.createNode(factory);
                            } else {
                                cp.useNode();
                            }
                            Appliers.set(Alignments.setMeasurePolicy, cp, actionsPolicy);
                            Appliers.set(Alignments.setLocals, cp, locals);
                            Integer hash = hashCode;
                            Appliers.set(Alignments.setCompositeHash, cp, hash);
                            Appliers.updateNode(cp);
                            Appliers.set(Alignments.setModifier, cp, materialized);
                            String renameLabel = ResourceText.stringResource(R.string.ter_acct_rename, cp);
                            boolean renameChanged = cp.changedInstance(root) | cp.changedInstance(device);
                            Object onRename = cp.rememberedValue();
                            if (renameChanged || onRename == empty) {
                                onRename = new DeviceAction(root, device, (byte) 1);
                                cp.updateRememberedValue(onRename);
                            }
                            PlainViews.textButton(renameLabel, 0L, (Action0) onRename, cp, 0, 2);
                            // Managing can be given or taken only for a device that is not this
                            // one, is active, and whose raw platform is not "router" ignoring
                            // case. That test uses the untrimmed raw value, so " router" with a
                            // space would still show the button.
                            if (!isCurrent && enabled && !device.getRawPlatform().equalsIgnoreCase("router")) {
                                cp.startReplaceGroup(-1405210147);
                                String manageLabel = ResourceText.stringResource(
                                        manages ? R.string.ter_acct_take_manage : R.string.ter_acct_give_manage, cp);
                                boolean manageChanged = cp.changedInstance(root) | cp.changedInstance(device);
                                Object onManage = cp.rememberedValue();
                                if (manageChanged || onManage == empty) {
                                    onManage = new DeviceAction(root, device, (byte) 2);
                                    cp.updateRememberedValue(onManage);
                                }
                                PlainViews.textButton(manageLabel, 0L, (Action0) onManage, cp, 0, 2);
                            } else {
                                cp.startReplaceGroup(-611714743);
                            }
                            cp.endGroup(false);
                            String disableLabel = ResourceText.stringResource(R.string.ter_acct_disable, cp);
                            long dangerColor = TerComponentsKt.currentColors(cp).error;
                            boolean disableChanged = cp.changedInstance(root) | cp.changedInstance(device);
                            Object onDisable = cp.rememberedValue();
                            if (disableChanged || onDisable == empty) {
                                onDisable = new DeviceAction(root, device, (byte) 3);
                                cp.updateRememberedValue(onDisable);
                            }
                            // The disable button is drawn in the error colour and is shown for
                            // every selected device, including the current one.
                            PlainViews.textButton(disableLabel, dangerColor, (Action0) onDisable, cp, 0, 0);
                            // Closes the action row node and then the replace group opened for the
                            // selected device.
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
                // Kinds 9 and 10 live in separate methods, and each reads the captured fields in
                // its own order.
                return renderPaymentMethods(a1, a2, a3);
            case 10:
                return renderInviteReward(a1, a2, a3);
            default: {
                // Any kind not handled above renders the geo-files source dropdown. The list
                // supplies both the options and their values, and the selected value comes from
                // captured2.
                List values = (List) first;
                String geo = (String) second;
                ActionTarget onGeo = (ActionTarget) third;
                Object item = a1;
                UiComposer cp = (UiComposer) a2;
                int flags = (Integer) a3;
                if (cp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ResourceText.stringResource(R.string.asset_geo_files_sources, cp);
                    boolean changed = cp.changed(onGeo);
                    Object onSelect = cp.rememberedValue();
                    if (changed || onSelect == empty) {
                        onSelect = new ListCallback(onGeo, (byte) 7);
                        cp.updateRememberedValue(onSelect);
                    }
                    PlainViews.dropdown(title, values, values, geo, (ActionTarget) onSelect, null, false, cp, 0, 193);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Parameter names follow the field suffixes: second goes to captured2 and first to captured1,
     * while the view model fills captured3. This order suits kinds 2 and 8, whose branches read a
     * view model from captured3.
     */
    public ScreenContent(Object second, Object first, SubscriptionViewModel root, byte kind) {
        this.kind = kind;
        this.captured2 = second;
        this.captured1 = first;
        this.captured3 = root;
    }

    /**
     * The Context is stored in captured1, where kinds 0, 1, 7, 8 and 10 read it. The other two
     * objects go to captured2 and captured3 in argument order.
     */
    public ScreenContent(Object second, Object third, Context context, byte kind) {
        this.kind = kind;
        this.captured2 = second;
        this.captured3 = third;
        this.captured1 = context;
    }

    /**
     * A general form that fills the captured fields in argument order. The caller must choose
     * objects whose types match the casts in the branch for the given kind.
     */
    public ScreenContent(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }

    /** ComposeContentLambda's default kind: a host's screen under its effect key (in no file here). */
    public void render(EffectKey key, ActionHandler content, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for ScreenContent.render in the build");
    }
}
