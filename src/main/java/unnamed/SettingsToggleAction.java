/*
 * Flips one of two home-screen switches for a VpnViewModel: kind 0 handles auto-connect, and any
 * other kind handles the direct routing rules. The new value is the negation of the HomeState
 * snapshot given to the constructor, not of the current uiState. uiState is then updated with a
 * compareAndSet retry loop, so changes made concurrently to other fields are kept.
 */
package unnamed;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsToggleAction implements Action0 {
    public final byte kind;
    public final VpnViewModel owner;
    public final HomeState settings;

    public SettingsToggleAction(VpnViewModel vpnViewModel, HomeState homeState, byte b) {
        this.kind = b;
        this.owner = vpnViewModel;
        this.settings = homeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                VpnViewModel vpnViewModel = this.owner;
                boolean z = !this.settings.autoConnect;
                // The preference under auto_connect is written first, with apply, and uiState then
                // receives the same value.
                vpnViewModel.prefs().edit().putBoolean("auto_connect", z).apply();
                MutableStateFlow stateFlow = vpnViewModel.uiState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, HomeState.copy$default((HomeState) value, null, null, 0L, null, null, null, null, null, false, null, 0L, 0L, null, 0L, false, false, null, false, null, false, false, 0, null, false, null, false, 0L, null, null, z, false, null, null, null, 0L, -1, 62)));
                return Unit.INSTANCE;
            }
            default: {
                VpnViewModel vpnViewModel = this.owner;
                boolean z2 = !this.settings.ruDirect;
                MutableStateFlow stateFlow2 = vpnViewModel.uiState;
                boolean ready = MmkvStore.ready;
                ArrayList arrayList = MmkvStore.getRoutingRulesets();
                // A null or empty ruleset list leaves storage, uiState and the running core all
                // untouched.
                if (arrayList != null && !arrayList.isEmpty()) {
                    // Nothing changes unless at least one direct rule exists.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (RulesetFilters.isDirectRule((RulesetItem) it.next())) {
                            // Example: rulesets [A direct, B not direct, C direct] with the switch
                            // going on: A and C are enabled, B keeps its flag, and the full
                            // three-item list is saved back.
                            ArrayList arrayList3 = new ArrayList();
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                if (RulesetFilters.isDirectRule((RulesetItem) next)) {
                                    arrayList3.add(next);
                                }
                            }
                            Iterator it3 = arrayList3.iterator();
                            while (it3.hasNext()) {
                                ((RulesetItem) it3.next()).setEnabled(z2);
                            }
                            boolean readyAgain = MmkvStore.ready;
                            MmkvStore.saveRoutingRulesets(arrayList);
                            Object value2;
                            do {
                                value2 = stateFlow2.getValue();
                            } while (!stateFlow2.compareAndSet(value2, HomeState.copy$default((HomeState) value2, null, null, 0L, null, null, null, null, null, false, null, 0L, 0L, null, 0L, false, false, null, false, null, false, false, 0, null, false, null, false, 0L, null, null, false, z2, null, null, null, 0L, -1, 61)));
                            // The restart tests the state after the update and happens only when
                            // the connection is VpnMode.On; the break then stops the outer scan,
                            // so this block runs at most once.
                            if (((HomeState) stateFlow2.getValue()).conn == VpnMode.On) {
                                CoreLogger.INSTANCE.restart(vpnViewModel.app);
                            }
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
