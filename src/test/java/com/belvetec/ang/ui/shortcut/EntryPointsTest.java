package com.belvetec.ang.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;

import com.belvetec.ang.service.CoreVpnService;
import com.belvetec.ang.service.QSTileService;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.ConfigImporter;
import unnamed.CoreHolder;
import unnamed.MmkvStore;

/** The entry points outside the app's screens: the quick-settings tile, the shortcuts, Tasker, the deep link. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServerSocket listening;
    private ServiceController<CoreVpnService> core;

    /** One imported server on a listening port, selected. */
    @Before
    public void importServer() throws Exception {
        listening = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        ConfigImporter.importBatch(true, "vless://id-1@127.0.0.1:" + listening.getLocalPort() + "?encryption=none#Germany", "sub1");
        MmkvStore.setSelectServer(MmkvStore.getSubscriptionProfiles("sub1").get(0));
    }

    @After
    public void close() throws Exception {
        CoreHolder.stopCore();
        if (core != null) {
            core.destroy();
        }
        listening.close();
    }

    /** Runs the core service the app started, as the system would, and the main looper, until the condition holds. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                assertEquals(CoreVpnService.class.getName(), started.getComponent().getClassName());
                if (core == null) {
                    core = Robolectric.buildService(CoreVpnService.class, started).create();
                }
                core.withIntent(started).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The tile starts inactive; a click starts the core and the start makes it active; a second click stops it. */
    @Test
    public void tileTogglesTheCoreAndFollowsItsBroadcasts() throws Exception {
        QSTileService tile = Robolectric.buildService(QSTileService.class).create().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        tile.onClick();
        until(() -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        assertTrue(CoreHolder.controller.getIsRunning());
        tile.onClick();
        until(() -> tile.getQsTile().getState() == Tile.STATE_INACTIVE);
        assertTrue(!CoreHolder.controller.getIsRunning());
        tile.onStopListening();
    }
}
