/*
 * Runs one of two actions on a CoreVpnService, chosen by the byte fixed at construction.
 */
package unnamed;

import com.belvetec.ang.service.CoreVpnService;

import kotlin.Unit;

public final class VpnServiceCallback implements Action0 {
    public final byte action;
    public final CoreVpnService service;

    public VpnServiceCallback(CoreVpnService service, byte action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        CoreVpnService coreVpnService = this.service;

        // Action 0 returns the service's coreState; any other byte calls handleAction and returns
        // Unit.
        switch (b) {
            case 0:
                return coreVpnService.coreState;
            default: {
                int i = CoreVpnService.activeCount;
                coreVpnService.handleAction();
                return Unit.INSTANCE;
            }
        }
    }
}
