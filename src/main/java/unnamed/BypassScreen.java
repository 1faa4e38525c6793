package unnamed;

import android.content.Context;

import java.util.Set;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The Bypass screen's body (the apps that go around the tunnel). It is in no file of the tree:
 * ScreenRenderer kind 7 restarts it under the scrambled name CollectionUtils.f(viewModel, onBack).
 * Written plainly from PerAppProxyViewModel's members: the search field (ShareLinkImporter kind 18,
 * the query), then the listed apps (presets first, then the launcher apps) whose name or package
 * matches it, each a switch that is on while the app bypasses the tunnel; a change is stored at
 * once (PerAppProxyViewModel.toggleBypass).
 */
public final class BypassScreen {
    private BypassScreen() {
    }

    public static void Content(PerAppProxyViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1219560260);
        if (composer.shouldExecute(changed & 1, composer.changed(viewModel))) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            ProxyConfigState state = (ProxyConfigState) StateCollector.collectAsState(viewModel.state, composer, 0).getValue();
            PlainViews.text(context.getString(R.string.ter_bypass_hint), composer);
            PlainViews.textField(state.getQuery(), new ShareLinkImporter(1, viewModel, PerAppProxyViewModel.class, "setQuery",
                    "setQuery(Ljava/lang/String;)V", 0, (byte) 18)::invoke, composer);
            Set<String> picked = state.getApps();
            String query = state.getQuery();
            for (AppEntry app : state.getList()) {
                if (!query.isEmpty() && !app.getName().toLowerCase().contains(query.toLowerCase())
                        && !app.getPackageName().contains(query)) {
                    continue;
                }
                composer.startReplaceGroup(app.getPackageName().hashCode());
                PlainViews.row((r, rowFlags) -> {
                    PlainViews.text(app.getName(), (UiComposer) r);
                    PlainViews.toggle(picked.contains(app.getPackageName()), on -> {
                        viewModel.toggleBypass(app.getPackageName(), (Boolean) on);
                        return Unit.INSTANCE;
                    }, (UiComposer) r);
                    return Unit.INSTANCE;
                }, composer);
                composer.endGroup(false);
            }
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
