/*
 * Exercises each server profile editor activity through shared helpers. open builds an editor with
 * the guid, isRunning and subscriptionId extras. find locates a view by hint, text or content
 * description, and type and click act on it and then drain the main looper. result checks the
 * finish code and extras and hands back the guid. Stored profiles are read through MmkvStore after
 * each save or delete. The certificate test runs a real TLS server on the loopback address, so the
 * editor's fetch has a certificate to read.
 */
package com.belvetec.ang.ui.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class ServerEditorsTest {

    /**
     * Keys of the result extras. result() reads the action, guid and restart flag under these
     * names.
     */
    private static final String ACTION = "com.belvetec.ang.extra.PROFILE_EDITOR_ACTION";
    private static final String GUID = "com.belvetec.ang.extra.PROFILE_EDITOR_GUID";
    private static final String RESTART = "com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE";

    /**
     * Each form editor, opened as the server list opens it: a new profile's untouched address and
     * port are marked on save; it is saved from its fields
     * (the Trojan one first refused without a stream security); the stored one opens with its
     * fields, refuses blank remarks (the field marked), saves an edited field (asking for a restart
     * when it is the running server), and is deleted after the confirmation unless it is the
     * selected server; each result carries its extras.
     */
    @Test
    public void formEditorsCreateEditRefuseAndDelete() {
        // Each row holds the editor class, the config type it must store, and the label of that
        // editor's secret field, which differs between editors.
        Object[][] editors = {
                {ServerVmessActivity.class, EConfigType.VMESS, "Id"}, {ServerVlessActivity.class, EConfigType.VLESS, "Id"},
                {ServerTrojanActivity.class, EConfigType.TROJAN, "Id3"}, {ServerShadowsocksActivity.class, EConfigType.SHADOWSOCKS, "Id3"},
                {ServerSocksActivity.class, EConfigType.SOCKS, "Id4"}, {ServerHttpActivity.class, EConfigType.HTTP, "Id4"},
                {ServerHysteria2Activity.class, EConfigType.HYSTERIA2, "Id"}, {ServerWireguardActivity.class, EConfigType.WIREGUARD, "Secret key"}};
        for (Object[] editor : editors) {
            // Unchecked cast; the table's first column always holds an Activity subclass.
            Class<? extends Activity> type = (Class<? extends Activity>) editor[0];
            // An empty guid opens the editor for a new profile, and not as the running server.
            Activity activity = open(type, "", false);
            click(activity, "Save");
            // Address is always marked on an untouched form; Port is marked for every editor
            // except HYSTERIA2.
            assertEquals("Address", ((EditText) find(activity, "Address")).getError().toString());
            assertEquals(editor[1] != EConfigType.HYSTERIA2, ((EditText) find(activity, "Port")).getError() != null);
            type(activity, "Remarks", "r1");
            type(activity, "Address", "example.org");
            type(activity, "Port", "443");
            type(activity, (String) editor[2], "secret");
            // Trojan refuses the first save with a "Stream security" toast and stays open.
            // Choosing tls in the stream security picker lets the next save go through.
            if (editor[1] == EConfigType.TROJAN) {
                click(activity, "Save");
                assertEquals("Stream security", ShadowToast.getTextOfLatestToast());
                assertFalse(activity.isFinishing());
                click(activity, "Stream security: ");
                click(activity, "tls");
            }
            click(activity, "Save");
            // A new, non-running profile returns "saved" with the restart flag false, and the
            // returned guid is used to read the profile back.
            String guid = result(activity, "saved", false);
            ProfileItem stored = MmkvStore.decodeProfile(guid);
            assertEquals(editor[1], stored.getConfigType());
            // The subscriptionId extra passed by open() ends up in the stored profile.
            assertEquals("sub-1", stored.getSubscriptionId());
            // The description is built as address:port, here example.org:443.
            assertEquals("example.org:443", stored.getDescription());

            // The profile is made the selected server and reopened as running, so the edited save
            // below must return restart true.
            MmkvStore.setSelectServer(guid);
            activity = open(type, guid, true);
            assertEquals("secret", ((EditText) find(activity, (String) editor[2])).getText().toString());
            type(activity, "Remarks", " ");
            click(activity, "Save");
            assertFalse(activity.isFinishing());
            // The refused save marks the Remarks field with an error whose text is "Remarks".
            assertEquals("Remarks", ((EditText) find(activity, "Remarks")).getError().toString());
            type(activity, "Remarks", "r2");
            click(activity, "Save");
            assertEquals(guid, result(activity, "saved", true));
            assertEquals("r2", MmkvStore.decodeProfile(guid).getRemarks());

            // Reopened as not running. A delete confirmed while this profile is still selected is
            // refused with a toast. Once another guid is selected, the same steps delete it.
            activity = open(type, guid, false);
            click(activity, "Delete");
            click(activity, "OK");
            assertEquals("Action not allowed", ShadowToast.getTextOfLatestToast());
            MmkvStore.setSelectServer("other");
            click(activity, "Delete");
            click(activity, "OK");
            assertEquals(guid, result(activity, "deleted", false));
            assertNull(MmkvStore.decodeProfile(guid));
        }
    }

    /**
     * The custom config editor: blank remarks are marked, text that is no JSON object is refused
     * with the parser's message, a config is stored with its raw JSON and its first server; the
     * stored one opens with both, saves an edit and is deleted.
     */
    @Test
    public void customConfigEditorSavesTheRawConfigAndDeletes() {
        // One vless outbound with one vnext entry. Its address and port, h.example:8443, become
        // the stored description.
        String json = "{\"outbounds\":[{\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"h.example\",\"port\":8443}]}}]}";
        Activity activity = open(ServerCustomConfigActivity.class, "", false);
        // Valid JSON with blank remarks is still refused, so the remarks check comes before the
        // JSON check.
        type(activity, "Custom config", json);
        click(activity, "Save");
        assertEquals("Remarks", ((EditText) find(activity, "Remarks")).getError().toString());
        type(activity, "Remarks", "c1");
        type(activity, "Custom config", "not json");
        click(activity, "Save");
        // The toast text starts with "Malformed json", and the editor stays open.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Malformed json"));
        assertFalse(activity.isFinishing());
        type(activity, "Custom config", json);
        click(activity, "Save");
        String guid = result(activity, "saved", false);
        ProfileItem stored = MmkvStore.decodeProfile(guid);
        assertEquals(EConfigType.CUSTOM, stored.getConfigType());
        assertEquals("h.example:8443", stored.getDescription());
        // The raw JSON is kept verbatim under the guid in the serverRaw store.
        assertEquals(json, MmkvStore.serverRaw().decodeString(guid));

        activity = open(ServerCustomConfigActivity.class, guid, false);
        assertEquals(json, ((EditText) find(activity, "Custom config")).getText().toString());
        type(activity, "Remarks", "c2");
        click(activity, "Save");
        assertEquals(guid, result(activity, "saved", false));
        assertEquals("c2", MmkvStore.decodeProfile(guid).getRemarks());

        activity = open(ServerCustomConfigActivity.class, guid, false);
        click(activity, "Delete");
        click(activity, "OK");
        assertEquals(guid, result(activity, "deleted", false));
        // Deleting the profile also removes its raw JSON entry.
        assertNull(MmkvStore.serverRaw().decodeString(guid));
    }

    /**
     * The proxy chain editor lists the single-server profiles to chain (not a custom one), keeps
     * them in the order picked, refuses blank remarks, stores the chain and deletes it.
     */
    @Test
    public void proxyChainEditorPicksProfilesInOrder() {
        // Two single-server profiles and one CUSTOM profile are stored. The editor must list the
        // first two and leave out the custom one.
        MmkvStore.saveProfile(new ProfileItem(EConfigType.VMESS, "", "a", "a.example", "443"), "");
        MmkvStore.saveProfile(new ProfileItem(EConfigType.TROJAN, "", "b", "b.example", "443"), "");
        MmkvStore.saveProfile(new ProfileItem(EConfigType.CUSTOM, "", "c"), "");
        Activity activity = open(ServerProxyChainActivity.class, "", false);
        List<String> texts = texts(views(activity.getWindow().getDecorView()));
        assertTrue(texts.toString(), texts.containsAll(List.of("a", "b")) && !texts.contains("c"));
        // b is picked before a, and the stored chain keeps that order: "b,a".
        click(activity, "b");
        click(activity, "a");
        click(activity, "Save");
        assertEquals("Remarks", ((EditText) find(activity, "Remarks")).getError().toString());
        type(activity, "Remarks", "chain");
        click(activity, "Save");
        String guid = result(activity, "saved", false);
        assertEquals("b,a", MmkvStore.decodeProfile(guid).getProxyChainProfiles());

        activity = open(ServerProxyChainActivity.class, guid, false);
        // Reopened, the editor shows the first chain entry numbered as "1. b". find throws if it
        // is absent.
        find(activity, "1. b");
        click(activity, "Delete");
        click(activity, "OK");
        assertEquals(guid, result(activity, "deleted", false));
    }

    /**
     * The policy group editor lists the subscriptions to take profiles from, refuses blank remarks,
     * stores the picked type, subscription and filter, and deletes the group.
     */
    @Test
    public void policyGroupEditorStoresTheGroupAndDeletes() {
        // The subscription's remarks "Sub one" are what the picker shows and what the description
        // uses.
        MmkvStore.saveSubscription("s1", new SubscriptionItem("Sub one"));
        Activity activity = open(ServerGroupActivity.class, "", false);
        click(activity, "Policy group subscription id: ");
        click(activity, "Sub one");
        // The type row reads leastPing before the change. Choosing random stores the type as "2".
        click(activity, "Policy group type: leastPing");
        click(activity, "random");
        // The filter is trimmed from " de " to "de" before it is stored.
        type(activity, "Policy group subscription filter", " de ");
        click(activity, "Save");
        assertEquals("Remarks", ((EditText) find(activity, "Remarks")).getError().toString());
        type(activity, "Remarks", "group");
        click(activity, "Save");
        String guid = result(activity, "saved", false);
        ProfileItem group = MmkvStore.decodeProfile(guid);
        assertEquals(EConfigType.POLICYGROUP, group.getConfigType());
        assertEquals("s1", group.getPolicyGroupSubscriptionId());
        assertEquals("2", group.getPolicyGroupType());
        assertEquals("de", group.getPolicyGroupFilter());
        // The description joins the type name, the subscription's remarks and the filter with " -
        // ".
        assertEquals("random - Sub one - de", group.getDescription());

        activity = open(ServerGroupActivity.class, guid, false);
        assertEquals("group", ((EditText) find(activity, "Remarks")).getText().toString());
        click(activity, "Delete");
        click(activity, "OK");
        assertEquals(guid, result(activity, "deleted", false));
    }

    /**
     * The TLS section's fetch asks the core (the libv2ray stand-in) for the certificate of the
     * server in the form, here a TLS server on this machine, and pins its SHA-256.
     */
    @Test
    public void certificateFetchPinsTheServersFingerprint() throws Exception {
        // createTempFile leaves an empty file behind. It is deleted so keytool writes a new
        // keystore at that path instead of meeting the empty file.
        java.io.File store = java.io.File.createTempFile("cert", ".p12");
        store.delete();
        // keytool from the running JDK makes an RSA key pair with a self-signed certificate for
        // CN=localhost. An exit code other than 0 fails the test.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "s", "-keyalg", "RSA",
                "-dname", "CN=localhost", "-keystore", store.getPath(), "-storepass", "secret", "-storetype", "PKCS12").start();
        assertEquals(0, keytool.waitFor());
        java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
        keys.load(new java.io.FileInputStream(store), "secret".toCharArray());
        javax.net.ssl.KeyManagerFactory factory = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
        factory.init(keys, "secret".toCharArray());
        javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
        // No trust managers or random source are given; the server only needs to present its key.
        tls.init(factory.getKeyManagers(), null, null);
        // Port 0 lets the system choose a free port, which is read back below. The backlog is 1
        // and the socket binds to loopback only.
        javax.net.ssl.SSLServerSocket server = (javax.net.ssl.SSLServerSocket) tls.getServerSocketFactory()
                .createServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        // Accepts a single connection and completes the handshake so the client receives the
        // certificate. An IOException, such as the one from closing the server while accept is
        // waiting, is ignored.
        new Thread(() -> {
            try (javax.net.ssl.SSLSocket client = (javax.net.ssl.SSLSocket) server.accept()) {
                client.startHandshake();
            } catch (java.io.IOException ignored) {
            }
        }).start();
        // The expected pin is the lowercase hex SHA-256 of the certificate's DER encoding, two
        // digits per byte.
        StringBuilder expected = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(keys.getCertificate("s").getEncoded())) {
            expected.append(String.format("%02x", b));
        }

        Activity activity = open(ServerTrojanActivity.class, "", false);
        type(activity, "Address", "127.0.0.1");
        type(activity, "Port", String.valueOf(server.getLocalPort()));
        click(activity, "Stream security: ");
        click(activity, "tls");
        ((View) find(activity, "Fetch cert sha256").getParent()).performClick();
        // The fetch click went to the parent of the "Fetch cert sha256" label. The fetch finishes
        // off the main thread, so each round sleeps 10 ms of real time and then drains the looper.
        // It waits up to 500 rounds, about 5 seconds, for the pinned field to fill.
        for (int i = 0; i < 500 && ((EditText) find(activity, "Pinned ca256")).getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server is closed once the fetch is done and before the asserts, so a failing assert
        // does not leave it open.
        server.close();
        assertEquals(expected.toString(), ((EditText) find(activity, "Pinned ca256")).getText().toString());
        assertEquals("Fetch cert sha256 success", ShadowToast.getTextOfLatestToast());
    }

    /** The activity finished with RESULT_OK and these extras; answers the guid. */
    static String result(Activity activity, String action, boolean restart) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(action, data.getStringExtra(ACTION));
        assertEquals(restart, data.getBooleanExtra(RESTART, !restart));
        return data.getStringExtra(GUID);
    }

    /**
     * Builds the editor from an intent carrying the guid, running flag and a fixed subscription id
     * "sub-1", then drains the looper so setup work has run.
     */
    static Activity open(Class<? extends Activity> type, String guid, boolean running) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("guid", guid).putExtra("isRunning", running).putExtra("subscriptionId", "sub-1");
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Collects the tree depth-first, with each view before its children.
     */
    static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * A TextView with a hint gives "hint=text", so EditTexts appear with their field names. Other
     * views give their content description in brackets, and views with neither are skipped.
     */
    static List<String> texts(List<View> views) {
        List<String> out = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                CharSequence hint = ((TextView) view).getHint();
                out.add(hint != null ? hint + "=" + ((TextView) view).getText() : ((TextView) view).getText().toString());
            } else if (view.getContentDescription() != null) {
                out.add("[" + view.getContentDescription() + "]");
            }
        }
        return out;
    }

    /**
     * An EditText matches by its hint, another TextView by its text, and any other view by its
     * content description. The first match in tree order wins, and an AssertionError is thrown
     * when nothing matches.
     */
    static View find(Activity activity, String label) {
        for (View view : views(activity.getWindow().getDecorView())) {
            CharSequence shown = view instanceof EditText ? ((EditText) view).getHint()
                    : view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (shown != null && label.equals(shown.toString())) {
                return view;
            }
        }
        throw new AssertionError("no view " + label);
    }

    /**
     * Drains the looper after setText, so anything the text change queued runs before the next
     * step.
     */
    static void type(Activity activity, String field, String text) {
        ((EditText) find(activity, field)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the looper after the click, so dialogs, toasts and finish() it triggers are visible
     * to the next assert.
     */
    static void click(Activity activity, String label) {
        find(activity, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
