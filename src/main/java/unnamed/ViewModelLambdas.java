package unnamed;

/**
 * A merged class of actions on the home view model. Kind 0 is the welcome notice's action
 * (TerComposables.HomeScreen, its label ter_welcome_telegram): it would lead to Telegram by a link
 * that the backend's welcome gives. No state holds that welcome (HomeState.welcomeTelegram stays
 * false) and the tree holds no body for it, so no caller runs it and it throws.
 */
public final class ViewModelLambdas implements Action0 {
    public final VpnViewModel viewModel;
    public final byte kind;

    public ViewModelLambdas(VpnViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
