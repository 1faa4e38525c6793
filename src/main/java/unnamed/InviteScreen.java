package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The Invite screen's body. It is in no file of the tree beyond its two cards (ScreenContent kind
 * 2, the invite link with its QR image and the copy button, and kind 10, the reward rule and its
 * chips); written plainly from the account state: the cards for the account's referral, the QR
 * image made (ImageCache, zxing) once per link (the referral's code, where the account load puts
 * the invite link); the reward card when the account gave its figures. Without a referral (the account not loaded) it shows only the title.
 */
public final class InviteScreen {
    private InviteScreen() {
    }

    public static void Content(SubscriptionViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1219560271);
        if (composer.shouldExecute(changed & 1, composer.changed(viewModel))) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            AccountState state = (AccountState) StateCollector.collectAsState(viewModel.uiStateView, composer, 0).getValue();
            ReferralInfo referral = state.referrals;
            String link = referral != null ? referral.code : null;
            boolean changedLink = composer.changed(link);
            Object qr = composer.rememberedValue();
            if (changedLink || qr == Markers.EMPTY_MARKER) {
                qr = new MutableState(link != null ? ImageCache.load(512, link) : null);
                composer.updateRememberedValue(qr);
            }
            MutableState qrState = (MutableState) qr;
            composer.startReplaceGroup(link != null ? 1 : 0);
            if (link != null) {
                PlainViews.column((c, flags) -> new ScreenContent(link, qrState, viewModel, (byte) 2).invoke(null, c, 0), composer);
                composer.startReplaceGroup(referral.amount != null && referral.days != null ? 1 : 0);
                if (referral.amount != null && referral.days != null) {
                    PlainViews.column((c, flags) -> new ScreenContent(referral, context, viewModel, (byte) 10).invoke(null, c, 0), composer);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                Content(viewModel, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
