package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.belvetec.ang.ui.ScannerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The base of the scanner shortcut (ScScannerActivity), written from its callers: it shows no UI
 * of its own; its content launches ChainedBlock kind 13, which asks it (launch) to run the scanner
 * (ScannerActivity, for its result) and hands the scanned text, or null when nothing was read, to
 * onResult (ActionDispatcher2 kind 4: import, then the server list). LambdaDispatcher2 kind 4 is
 * its restart block. Other names its callers used: ScannerHost (ChainedBlock kind 13).
 */
public abstract class BaseScannerActivity extends LocalizedActivity implements ScannerHost {
    private ContractLauncher scanner;
    private ActionTarget onResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        scanner = registerForResult(result -> {
            Intent data = ((LaunchResult) result).data;
            onResult.apply(((LaunchResult) result).resultCode == RESULT_OK && data != null ? data.getStringExtra("SCAN_RESULT") : null);
        }, new ResultContract((byte) 3));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void launch(Object onResult) {
        this.onResult = (ActionTarget) onResult;
        scanner.launch(new Intent(this, ScannerActivity.class));
    }

    @Override
    public void Content(int changedFlags, UiComposer composer) {
        composer.startRestartGroup(-1218345627);
        int dirty = (composer.changed(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object scanBlock = composer.rememberedValue();
            if ((dirty & 0xe) == 4 || scanBlock == Markers.EMPTY_MARKER) {
                scanBlock = new ChainedBlock(this, null, (byte) 13);
                composer.updateRememberedValue(scanBlock);
            }
            Effects.launchedEffect((Function2) scanBlock, composer, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LambdaDispatcher2(this, changedFlags, (byte) 4);
        }
    }
}
