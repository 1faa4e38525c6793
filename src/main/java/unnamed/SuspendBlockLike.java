package unnamed;

import android.widget.Toast;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The invite card's copy button (ScreenContent kind 2 builds it with kind 6): copies the invite
 * link to the clipboard and says so. Written from its caller; the body is in no file.
 */
public final class SuspendBlockLike implements Action0 {
    public final SubscriptionViewModel viewModel;
    public final String link;
    public final byte kind;

    public SuspendBlockLike(SubscriptionViewModel viewModel, String link, byte kind) {
        this.viewModel = viewModel;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FileHelper.copyText(viewModel.application, link);
        Toast.makeText(viewModel.application, R.string.ter_copied, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
