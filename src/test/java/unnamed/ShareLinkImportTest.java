/*
 * Robolectric tests of ConfigImporter and ProfileSharing. A pasted block of share links is
 * imported into MmkvStore under a subscription, each stored profile is checked field by field, and
 * each profile's share link is parsed back into an equal profile. A QR code made from a profile is
 * decoded with ZXing and must match its share link. The last test covers skipped lines, an empty
 * import that leaves a subscription untouched, and an import that replaces one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareLinkImportTest {
    /**
     * URL-safe Base64 without padding, used to build the user info of the ss and socks links.
     */
    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Seven parseable links, one per protocol, plus one plain line that must be skipped. The vmess
     * link carries standard Base64 of a JSON body, and the others use URL form.
     */
    private static final String TEXT = "vmess://" + Base64.getEncoder().encodeToString(("{\"v\":\"2\",\"ps\":\"VM node\",\"add\":\"vm.example.org\","
            + "\"port\":\"443\",\"id\":\"b831381d-6324-4d53-ad4f-8cda48b30811\",\"scy\":\"auto\",\"net\":\"ws\",\"type\":\"none\","
            + "\"host\":\"cdn.example.org\",\"path\":\"/ray\",\"tls\":\"tls\",\"sni\":\"vm.example.org\"}").getBytes(StandardCharsets.UTF_8)) + "\n"
            + "vless://0d9e-uuid@vl.example.org:8443?encryption=none&type=grpc&serviceName=svc&mode=multi&security=reality&pbk=KEY&sid=ab&fp=chrome&sni=www.example.com#VL%20node\n"
            + "  this line is not a link\n"
            + "trojan://secret@tr.example.org:443?type=ws&path=%2Ftr&security=tls&sni=tr.example.org#Trojan\n"
            + "ss://" + b64("aes-256-gcm:pa:ss") + "@[2001:db8::1]:8388#SS\n"
            + "socks://" + b64("user:pw") + "@127.0.0.1:1080#Socks\n"
            + "hysteria2://auth@hy.example.org:443?sni=hy.example.org&obfs=salamander&obfs-password=ob#Hy2\n"
            + "wireguard://PRIV@wg.example.org:51820?publickey=PUB&address=10.0.0.2%2F32&mtu=1280#WG\n";

    private static String row(ProfileItem p) {
        // One line per profile with type, remark, host:port, secret, network and security, so the
        // whole import is compared in one assertion.
        return p.getConfigType() + " " + p.getRemarks() + " " + p.getServer() + ":" + p.getServerPort() + " id=" + p.getPassword()
                + " net=" + p.getNetwork() + " sec=" + p.getSecurity();
    }

    @Test
    public void pastedLinksBecomeStoredProfilesAndEachSharesBackToTheSameFields() {
        // true means append, and the pair's first value is the number of profiles imported, which
        // is seven here because the plain line is skipped.
        Pair counts = ConfigImporter.importBatch(true, TEXT, "sub1");
        assertEquals(7, counts.getFirst());
        List<String> rows = new ArrayList<>();
        List<ProfileItem> stored = new ArrayList<>();
        // Profiles come back in the order their lines were pasted.
        for (String guid : MmkvStore.getSubscriptionProfiles("sub1")) {
            ProfileItem item = MmkvStore.decodeProfile(guid);
            assertEquals("sub1", item.getSubscriptionId());
            stored.add(item);
            rows.add(row(item));
        }
        // The bracketed IPv6 host is stored without brackets, and the ss user info is split at its
        // first colon, so the password keeps its own colon as "pa:ss".
        assertEquals(java.util.Arrays.asList(
                "VMESS VM node vm.example.org:443 id=b831381d-6324-4d53-ad4f-8cda48b30811 net=ws sec=tls",
                "VLESS VL node vl.example.org:8443 id=0d9e-uuid net=grpc sec=reality",
                "TROJAN Trojan tr.example.org:443 id=secret net=ws sec=tls",
                "SHADOWSOCKS SS 2001:db8::1:8388 id=pa:ss net=null sec=null",
                "SOCKS Socks 127.0.0.1:1080 id=pw net=null sec=null",
                "HYSTERIA2 Hy2 hy.example.org:443 id=auth net=null sec=tls",
                "WIREGUARD WG wg.example.org:51820 id=null net=null sec=null"), rows);
        assertEquals("/ray", stored.get(0).getPath());
        assertEquals("svc", stored.get(1).getServiceName());
        assertEquals("KEY", stored.get(1).getPublicKey());
        assertEquals("aes-256-gcm", stored.get(3).getMethod());
        assertEquals("user", stored.get(4).getUsername());
        assertEquals("ob", stored.get(5).getObfsPassword());
        assertEquals("10.0.0.2/32", stored.get(6).getLocalAddress());
        assertEquals(Integer.valueOf(1280), stored.get(6).getMtu());

        for (int i = 0; i < stored.size(); i++) {
            String guid = MmkvStore.getSubscriptionProfiles("sub1").get(i);
            // Round trip: the share link parsed back must equal the stored profile once the
            // subscription id and added time, which the parse does not restore, are copied over.
            ProfileItem back = ConfigImporter.parseLink(ProfileSharing.shareLink(guid));
            back.setSubscriptionId("sub1");
            back.setAddedTime(stored.get(i).getAddedTime());
            assertEquals(stored.get(i), back);
        }
    }

    @Test
    public void aProfilesQrCodeReadsBackAsItsShareLink() throws Exception {
        // The subscription id is empty, so the profile is found through the global id list
        // instead.
        ConfigImporter.importBatch(true, "trojan://secret@tr.example.org:443?security=tls&sni=tr.example.org#Trojan", "");
        String guid = MmkvStore.getProfileIds().get(0);
        Bitmap qr = ProfileSharing.shareQrCode(guid, 400);
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The bitmap's ARGB pixels are handed to ZXing's luminance source and binarizer so the QR
        // reader can decode the text.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(ProfileSharing.shareLink(guid), new QRCodeReader().decode(image).getText());
    }

    @Test
    public void linesThatDoNotParseAreSkippedAndAnEmptyImportKeepsTheSubscription() {
        ConfigImporter.importBatch(true, "trojan://a@old.example.org:443#Old", "sub2");
        // A text with no profile in it replaces nothing, even without append.
        assertEquals(0, (int) ConfigImporter.importBatch(false, "vless://no-query@h.example.org:443#x\nvmess://%%%\nnot a link", "sub2").getFirst());
        // The earlier profile is still the subscription's only one.
        assertEquals(1, MmkvStore.getSubscriptionProfiles("sub2").size());
        // Without append a subscription's import replaces its profiles.
        ConfigImporter.importBatch(false, "trojan://b@new.example.org:443#New", "sub2");
        List<String> ids = MmkvStore.getSubscriptionProfiles("sub2");
        assertEquals(1, ids.size());
        assertEquals("New", MmkvStore.decodeProfile(ids.get(0)).getRemarks());
        // A wireguard link without query parameters does not parse and yields null.
        assertNull(ConfigImporter.parseLink("wireguard://k@h.example.org:1"));
    }
}
