/*
 * Adapts twenty-five different one-argument operations to Kotlin's Function1, picking one by the
 * variant byte fixed at construction and applying it to the bound receiver. Most variants turn a
 * shared link string into a ProfileItem. VMess, Shadowsocks, Trojan, VLESS and WireGuard links are
 * parsed here from the URI's user info, host, port, fragment and query, while other variants pass
 * the string to a LinkParser receiver. The remaining variants change UI or service state: toggling
 * a server store, dispatching hook events, reordering and pruning camera requests, updating state
 * flows through compare-and-set loops, opening a URL, and handling key events for a text field.
 * Any Throwable, including checked URI syntax errors, leaves invoke unwrapped through a generic
 * rethrow helper.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.belvetec.ang.dto.VmessQRCode;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.enums.NetworkType;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import online.lanvetro.ter.ui.TerHomeActivity;

/**
 * A single function-reference class serves many call sites. The receiver stored by
 * FunctionReferenceImpl is cast to a different type in each branch, so a variant must always be
 * paired with a receiver of the type its branch expects, or invoke fails with a
 * ClassCastException.
 */
public final class ShareLinkImporter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 23 have their own cases, and any other value falls
     * through to the key-event handling in the default branch.
     */
    public final byte variant;

    /**
     * Arity, receiver, owner, name, signature and flags go unchanged to FunctionReferenceImpl.
     * Only variant is kept here, and it is final, so one instance always runs the same branch.
     */
    public ShareLinkImporter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * The result depends on the branch. Parser variants return a ProfileItem or null when the link
     * is rejected, state-changing variants return Unit.INSTANCE, variant 16 returns whatever
     * LazyCompute.compute returns, and the default branch returns a boxed Boolean telling whether
     * the key event was consumed.
     */
    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that checked exceptions thrown inside, such as
        // URISyntaxException from new URI, can leave invoke even though Function1.invoke declares
        // none.
        try {
            switch (this.variant) {
                // The argument is the new enabled flag. True only calls activate. False tears down
                // every known server, then empties the store.
                case 0: {
                    boolean enabled = (Boolean) obj;
                    ServerStore serverStore = (ServerStore) this.receiver;
                    RangeMap rangeMap = serverStore.servers;
                    if (enabled) {
                        serverStore.activate();
                    } else {
                        // Removal coroutines are launched only when a connector exists. The
                        // clearing below runs in both cases, so the map and selection end up empty
                        // even without a connector.
                        if (serverStore.connector != null) {
                            // Walk the hash table in groups of eight slots; a metadata byte below 0x80 marks a used slot
                            Object[] elements = rangeMap.elements;
                            long[] metadata = rangeMap.metadata;
                            // The last usable metadata word sits two below the array length. If
                            // the array holds fewer than two words, lastGroup is negative and the
                            // scan is skipped entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Groups whose word fails this bit test are skipped without
                                    // looking at their slots. Either way the loop still reaches
                                    // the lastGroup check below.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // For every group before lastGroup, the difference is
                                        // negative, its complement is non-negative, and the shift
                                        // yields 0, so 8 slots are scanned. At lastGroup the
                                        // complement of 0 is -1, the unsigned shift yields 1, and
                                        // only 7 slots are scanned. For example, with a metadata
                                        // length of 3, lastGroup is 1: group 0 scans 8 slots and
                                        // group 1 scans 7.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // Only the low byte of the shifted word is tested, so
                                            // each slot reads its own metadata byte in turn. The
                                            // element index is group times eight plus the slot.
                                            if ((word & 0xffL) < 128L) {
                                                ServerEntry serverEntry = (ServerEntry) elements[(group << 3) + slot];
                                                BuildersKt.launch(serverStore.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveServerAction(serverStore, serverEntry, null, (byte) 0));
                                            }
                                            // Shifting by 8 moves the next slot's metadata byte
                                            // into the low position for the following test.
                                            word >>= 8;
                                        }
                                        // A scan shorter than eight slots happens only at
                                        // lastGroup, so this break ends the walk after the final
                                        // group.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The selected server is removed through a separate action variant (1)
                            // from the entries in the map (0), so it is handled even if it is not
                            // stored in the map.
                            ServerEntry selectedServer = serverStore.selectedServer;
                            if (selectedServer != null) {
                                BuildersKt.launch(serverStore.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveServerAction(serverStore, selectedServer, null, (byte) 1));
                            }
                        }
                        // The entries have already been handed to the launched actions, so
                        // clearing the map here does not stop their removal. Clearing
                        // selectedServer before reset leaves no stale selection behind.
                        rangeMap.clear();
                        serverStore.selectedServer = null;
                        serverStore.reset();
                    }
                    return Unit.INSTANCE;
                }
                // Variants 1, 4, 5, 6 and 10 only forward the link to the receiver's parse method,
                // with the parser chosen by whoever built this instance.
                case 1: {
                    String link = (String) obj;
                    // Calling getClass on the argument throws a NullPointerException for a null
                    // link before any parsing starts. The same idiom guards the other branches.
                    link.getClass();
                    return ((LinkParser) this.receiver).parse(link);
                }
                // Parses a VMess link in one of two shapes: a URI with a query string, or the
                // scheme followed by base64-encoded JSON.
                case 2: {
                    String link = (String) obj;
                    link.getClass();
                    ((VmessLinkParser) this.receiver).getClass();
                    // The query shape is chosen only when both '?' and '&' appear after the first
                    // character. A link with a single query parameter and no '&' therefore goes to
                    // the base64 path.
                    if (StringUtils.indexOfChar(link, '?', 0, 6) > 0 && StringUtils.indexOfChar(link, '&', 0, 6) > 0) {
                        ProfileItem queryItem = ProfileItem.Companion.create(EConfigType.VMESS);
                        ExternalLinks links = ExternalLinks.INSTANCE;
                        URI uri = new URI(ExternalLinks.prepareUri(link));
                        String rawQuery = uri.getRawQuery();
                        // A query shape with an empty raw query yields null rather than a partial
                        // profile.
                        if (rawQuery == null || rawQuery.length() == 0) {
                            return null;
                        }
                        LinkedHashMap params = QueryUtils.parseQuery(uri);
                        String fragment = uri.getFragment();
                        if (fragment == null) {
                            fragment = "";
                        }
                        String remarks = ExternalLinks.urlDecode(fragment);
                        // An empty or absent fragment gives remarks of "none". The same fallback
                        // is used by every URI-based parser in this class.
                        queryItem.setRemarks(remarks.length() != 0 ? remarks : "none");
                        queryItem.setServer(Delay.getHost(uri));
                        queryItem.setServerPort(String.valueOf(uri.getPort()));
                        queryItem.setPassword(uri.getUserInfo());
                        // The query shape carries no cipher field, so the method is fixed to
                        // "auto" before the query parameters are applied on top.
                        queryItem.setMethod("auto");
                        // applyQuery runs after host, port and password are set, so the transport
                        // and security fields come from the query map.
                        QueryUtils.applyQuery(queryItem, params);
                        return queryItem;
                    }
                    ProfileItem.Companion companion = ProfileItem.Companion;
                    EConfigType configType = EConfigType.VMESS;
                    ProfileItem vmessItem = companion.create(configType);
                    ExternalLinks links = ExternalLinks.INSTANCE;
                    // Every occurrence of the scheme is removed, not just the prefix, before the
                    // remainder is base64-decoded. A decode that gives an empty string logs a
                    // warning and rejects the link.
                    String decoded = ExternalLinks.decodeBase64(StringsKt.replace(link, configType.getProtocolScheme(), "", false));
                    if (TextUtils.isEmpty(decoded)) {
                        AppLogger.print("example.vpn.client", Log.WARN, "Toast decoding failed");
                        return null;
                    }
                    // Malformed JSON that makes fromJson return null is rejected without logging.
                    VmessQRCode vmessQRCode = (VmessQRCode) JsonUtils.fromJson(decoded, VmessQRCode.class);
                    if (vmessQRCode == null) {
                        return null;
                    }
                    // Address, port, id and network are all required. If any one is empty, the
                    // link is rejected with a warning, even though a missing network would
                    // otherwise fall back to TCP below.
                    if (TextUtils.isEmpty(vmessQRCode.getAdd()) || TextUtils.isEmpty(vmessQRCode.getPort()) || TextUtils.isEmpty(vmessQRCode.getId()) || TextUtils.isEmpty(vmessQRCode.getNet())) {
                        AppLogger.print("example.vpn.client", Log.WARN, "Toast incorrect protocol");
                        return null;
                    }
                    vmessItem.setRemarks(vmessQRCode.getPs());
                    vmessItem.setServer(vmessQRCode.getAdd());
                    vmessItem.setServerPort(vmessQRCode.getPort());
                    vmessItem.setPassword(vmessQRCode.getId());
                    // An empty scy field leaves the cipher at "auto". Otherwise scy is copied as
                    // given.
                    boolean isEmpty = TextUtils.isEmpty(vmessQRCode.getScy());
                    String method = "auto";
                    if (!isEmpty) {
                        method = vmessQRCode.getScy();
                    }
                    vmessItem.setMethod(method);
                    vmessItem.setNetwork(vmessQRCode.getNet());
                    String network = vmessItem.getNetwork();
                    // Kept as a guard for a network value that becomes empty after being set. The
                    // check above already rejects an empty net.
                    if (network == null || network.length() == 0) {
                        vmessItem.setNetwork(NetworkType.TCP.getType());
                    }
                    vmessItem.setHeaderType(vmessQRCode.getType());
                    vmessItem.setHost(vmessQRCode.getHost());
                    vmessItem.setPath(vmessQRCode.getPath());
                    // The path and type fields mean different things per transport. KCP reads path
                    // as the seed, gRPC reads type as the mode, path as the service name and host
                    // as the authority, and other transports keep only the generic header type,
                    // host and path set above.
                    NetworkType networkType = NetworkType.Companion.fromString(vmessItem.getNetwork());
                    switch (networkType) {
                        case KCP:
                            vmessItem.setSeed(vmessQRCode.getPath());
                            break;
                        case GRPC:
                            vmessItem.setMode(vmessQRCode.getType());
                            vmessItem.setServiceName(vmessQRCode.getPath());
                            vmessItem.setAuthority(vmessQRCode.getHost());
                            break;
                    }
                    vmessItem.setSecurity(vmessQRCode.getTls());
                    vmessItem.setSni(vmessQRCode.getSni());
                    vmessItem.setFingerPrint(vmessQRCode.getFp());
                    vmessItem.setAlpn(vmessQRCode.getAlpn());
                    String insecure = vmessQRCode.getInsecure();
                    // Only the exact string "1" enables insecure mode. "0", null and any other
                    // value all give FALSE.
                    vmessItem.setInsecure(Equality.areEqual(insecure, "1") ? Boolean.TRUE : Equality.areEqual(insecure, "0") ? Boolean.FALSE : Boolean.FALSE);
                    vmessItem.setVerifyPeerCertByName(vmessQRCode.getVcn());
                    vmessItem.setPinnedCA256(vmessQRCode.getPcs());
                    return vmessItem;
                }
                // Parses a Shadowsocks link. The URI form with separate user info, host and port
                // is tried first, and the legacy all-base64 form is used when that form does not
                // apply.
                case 3: {
                    String link = (String) obj;
                    link.getClass();
                    ((ShadowsocksLinkParser) this.receiver).getClass();
                    ProfileItem profileItem = ProfileItem.Companion.create(EConfigType.SHADOWSOCKS);
                    ExternalLinks links = ExternalLinks.INSTANCE;
                    URI uri = new URI(ExternalLinks.prepareUri(link));
                    String userInfo;
                    // The URI form needs a non-empty host, a positive port and non-empty user
                    // info. getPort returns -1 when no port is given, so a link without a port
                    // falls through to the legacy parser.
                    if (Delay.getHost(uri).length() != 0 && uri.getPort() > 0 && (userInfo = uri.getUserInfo()) != null && userInfo.length() != 0) {
                        String fragment = uri.getFragment();
                        String remarks = ExternalLinks.urlDecode(fragment != null ? fragment : "");
                        profileItem.setRemarks(remarks.length() != 0 ? remarks : "none");
                        profileItem.setServer(Delay.getHost(uri));
                        profileItem.setServerPort(String.valueOf(uri.getPort()));
                        // User info containing ':' is read as plain method:password. Otherwise it
                        // is base64-decoded first. The limit of 2 keeps later colons in the
                        // password, so "aes-256-gcm:pa:ss" gives method "aes-256-gcm" and password
                        // "pa:ss".
                        List credentials = StringUtils.contains(uri.getUserInfo(), ":", false) ? StringUtils.split(uri.getUserInfo(), new String[]{":"}, 2) : StringUtils.split(ExternalLinks.decodeBase64(uri.getUserInfo()), new String[]{":"}, 2);
                        // A credential string without ':' gives one part, and method and password
                        // are then left unset, but the profile is still returned.
                        if (credentials.size() == 2) {
                            profileItem.setMethod((String) CollectionUtils.first(credentials));
                            profileItem.setPassword((String) CollectionUtils.last(credentials));
                        }
                        // Without a query there can be no plugin settings, so the profile is
                        // complete here.
                        String rawQuery = uri.getRawQuery();
                        if (rawQuery == null || rawQuery.length() == 0) {
                            return profileItem;
                        }
                        LinkedHashMap params = QueryUtils.parseQuery(uri);
                        String plugin = (String) params.get("plugin");
                        // Only plugin values containing "obfs=http" are translated. Any other
                        // plugin string is ignored and the profile keeps its plain TCP defaults.
                        if (plugin != null && StringUtils.contains(plugin, "obfs=http", false)) {
                            HashMap pluginOptions = new HashMap();
                            String pluginValue = (String) params.get("plugin");
                            List options;
                            if (pluginValue == null) {
                                options = CollectionsKt.emptyList();
                            } else {
                                // Plugin options are separated by ';', and each option is then
                                // split on '=' into a key and a value.
                                options = StringUtils.split(pluginValue, new String[]{";"}, 6);
                            }
                            Iterator iterator = options.iterator();
                            while (iterator.hasNext()) {
                                List pair = StringUtils.split((String) iterator.next(), new String[]{"="}, 6);
                                // Options that are not exactly one key and one value, such as a
                                // bare flag or a value containing '=', are dropped. A later option
                                // with the same key overwrites an earlier one.
                                if (pair.size() == 2) {
                                    pluginOptions.put(CollectionUtils.first(pair), CollectionUtils.last(pair));
                                }
                            }
                            profileItem.setNetwork(NetworkType.TCP.getType());
                            profileItem.setHeaderType("http");
                            profileItem.setHost((String) pluginOptions.get("obfs-host"));
                            profileItem.setPath((String) pluginOptions.get("path"));
                            return profileItem;
                        }
                        return profileItem;
                    }
                    // Legacy form: base64 of method:password@host:port, with an optional #remarks suffix
                    ProfileItem.Companion companion = ProfileItem.Companion;
                    // The legacy form carries no usable URI parts. Everything after the scheme is
                    // decoded by hand and matched with a regular expression.
                    EConfigType configType = EConfigType.SHADOWSOCKS;
                    ProfileItem legacyItem = companion.create(configType);
                    String body = StringsKt.replace(link, configType.getProtocolScheme(), "", false);
                    // The remarks are taken from after the first '#'. A '#' at position 0 is not
                    // treated as a separator because the index must be positive.
                    int hashIndex = StringUtils.indexOf(body, "#", 0, false, 6);
                    // If decoding the remarks fails, the error is logged and the remarks stay
                    // unset, but the '#' suffix is still cut off below so that parsing continues.
                    if (hashIndex > 0) {
                        try {
                            ExternalLinks remarksLinks = ExternalLinks.INSTANCE;
                            legacyItem.setRemarks(ExternalLinks.urlDecode(body.substring(hashIndex + 1, body.length())));
                        } catch (Exception e) {
                            AppLogger.INSTANCE.log(Log.ERROR, "example.vpn.client", "Failed to decode remarks in SS legacy URL", e);
                        }
                        // The '#' suffix is always removed before the '@' search, so a '@' inside
                        // the remarks cannot be mistaken for the host separator.
                        body = body.substring(0, hashIndex);
                    }
                    int atIndex = StringUtils.indexOf(body, "@", 0, false, 6);
                    String decodedBody;
                    // When '@' appears in plain text, only the part before it is base64-decoded
                    // and the "@host:port" tail is kept as is. Without '@', the whole body is
                    // decoded as one blob.
                    if (atIndex > 0) {
                        ExternalLinks bodyLinks = ExternalLinks.INSTANCE;
                        decodedBody = ExternalLinks.decodeBase64(body.substring(0, atIndex)).concat(body.substring(atIndex, body.length()));
                    } else {
                        ExternalLinks bodyLinks = ExternalLinks.INSTANCE;
                        decodedBody = ExternalLinks.decodeBase64(body);
                    }
                    // Group 1 is the method up to the first ':', group 2 the password, which is
                    // greedy and so runs to the last '@' that still allows a match, group 3 the
                    // host, and group 4 the numeric port before an optional trailing '/'. For
                    // example, "aes-256-gcm:pw@[::1]:8388" gives "aes-256-gcm", "pw", "[::1]" and
                    // "8388".
                    Pattern pattern = Pattern.compile("^(.+?):(.*)@(.+?):(\\d+?)/?$");
                    pattern.getClass();
                    Matcher matcher = pattern.matcher(decodedBody);
                    RegexMatch match;
                    // A decoded body that does not match the whole pattern rejects the link with
                    // null.
                    if (!matcher.matches()) {
                        match = null;
                    } else {
                        match = new RegexMatch(matcher, decodedBody);
                    }
                    if (match == null) {
                        return null;
                    }
                    // Square brackets around an IPv6 host are stripped, so "[::1]" is stored as
                    // "::1".
                    legacyItem.setServer(StringUtils.removeSurrounding((String) ((GroupValueList) match.getGroupValues()).get(3), "[", "]"));
                    legacyItem.setServerPort((String) ((GroupValueList) match.getGroupValues()).get(4));
                    legacyItem.setPassword((String) ((GroupValueList) match.getGroupValues()).get(2));
                    // The method is lower-cased with Locale.ROOT so that the result does not
                    // depend on the device language.
                    String lowerCase = ((String) ((GroupValueList) match.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    legacyItem.setMethod(lowerCase);
                    return legacyItem;
                }
                case 4: {
                    String link = (String) obj;
                    link.getClass();
                    return ((LinkParser) this.receiver).parse(link);
                }
                case 5: {
                    String link = (String) obj;
                    link.getClass();
                    return ((LinkParser) this.receiver).parse(link);
                }
                case 6: {
                    String link = (String) obj;
                    link.getClass();
                    return ((LinkParser) this.receiver).parse(link);
                }
                // Parses a Trojan link. Host, port, password and remarks always come from the URI,
                // and the query only adjusts transport and security.
                case 7: {
                    String link = (String) obj;
                    link.getClass();
                    ((TrojanLinkParser) this.receiver).getClass();
                    ProfileItem trojanItem = ProfileItem.Companion.create(EConfigType.TROJAN);
                    ExternalLinks links = ExternalLinks.INSTANCE;
                    URI uri = new URI(ExternalLinks.prepareUri(link));
                    String fragment = uri.getFragment();
                    if (fragment == null) {
                        fragment = "";
                    }
                    String remarks = ExternalLinks.urlDecode(fragment);
                    trojanItem.setRemarks(remarks.length() != 0 ? remarks : "none");
                    trojanItem.setServer(Delay.getHost(uri));
                    trojanItem.setServerPort(String.valueOf(uri.getPort()));
                    trojanItem.setPassword(uri.getUserInfo());
                    // When a query exists, applyQuery sets the transport fields first, and
                    // security is then forced to the query value or to "tls" when the query has no
                    // security key.
                    String rawQuery = uri.getRawQuery();
                    if (rawQuery != null && rawQuery.length() != 0) {
                        LinkedHashMap params = QueryUtils.parseQuery(uri);
                        QueryUtils.applyQuery(trojanItem, params);
                        String security = (String) params.get("security");
                        // A query without a security key still gets TLS, matching the no-query
                        // default below.
                        if (security == null) {
                            security = "tls";
                        }
                        trojanItem.setSecurity(security);
                        return trojanItem;
                    }
                    // A bare link with no query becomes plain TCP with TLS and certificate
                    // checking left on.
                    trojanItem.setNetwork(NetworkType.TCP.getType());
                    trojanItem.setSecurity("tls");
                    trojanItem.setInsecure(Boolean.FALSE);
                    return trojanItem;
                }
                // Parses a VLESS link. Unlike Trojan, a link without a query string is rejected
                // with null instead of getting defaults.
                case 8: {
                    String link = (String) obj;
                    link.getClass();
                    ((VlessLinkParser) this.receiver).getClass();
                    ProfileItem vlessItem = ProfileItem.Companion.create(EConfigType.VLESS);
                    ExternalLinks links = ExternalLinks.INSTANCE;
                    URI uri = new URI(ExternalLinks.prepareUri(link));
                    String rawQuery = uri.getRawQuery();
                    if (rawQuery != null && rawQuery.length() != 0) {
                        LinkedHashMap params = QueryUtils.parseQuery(uri);
                        String fragment = uri.getFragment();
                        if (fragment == null) {
                            fragment = "";
                        }
                        String remarks = ExternalLinks.urlDecode(fragment);
                        vlessItem.setRemarks(remarks.length() == 0 ? "none" : remarks);
                        vlessItem.setServer(Delay.getHost(uri));
                        vlessItem.setServerPort(String.valueOf(uri.getPort()));
                        vlessItem.setPassword(uri.getUserInfo());
                        String encryption = (String) params.get("encryption");
                        // The encryption parameter becomes the method and defaults to "none".
                        // applyQuery runs afterwards and sets the remaining fields from the same
                        // map.
                        vlessItem.setMethod(encryption != null ? encryption : "none");
                        QueryUtils.applyQuery(vlessItem, params);
                        return vlessItem;
                    }
                    return null;
                }
                // Parses a WireGuard link. The user info is the private key, and most fields have
                // defaults when the query does not supply them, but a link without any query is
                // rejected with null.
                case 9: {
                    String link = (String) obj;
                    link.getClass();
                    ((WireguardLinkParser) this.receiver).getClass();
                    ProfileItem wireguardItem = ProfileItem.Companion.create(EConfigType.WIREGUARD);
                    ExternalLinks links = ExternalLinks.INSTANCE;
                    URI uri = new URI(ExternalLinks.prepareUri(link));
                    String rawQuery = uri.getRawQuery();
                    if (rawQuery != null && rawQuery.length() != 0) {
                        LinkedHashMap params = QueryUtils.parseQuery(uri);
                        String fragment = uri.getFragment();
                        String remarks = ExternalLinks.urlDecode(fragment != null ? fragment : "");
                        wireguardItem.setRemarks(remarks.length() != 0 ? remarks : "none");
                        wireguardItem.setServer(Delay.getHost(uri));
                        wireguardItem.setServerPort(String.valueOf(uri.getPort()));
                        String userInfo = uri.getUserInfo();
                        // A missing user info becomes an empty secret key instead of null.
                        if (userInfo == null) {
                            userInfo = "";
                        }
                        wireguardItem.setSecretKey(userInfo);
                        String address = (String) params.get("address");
                        // Without an address parameter, the interface gets the fixed single-host
                        // address shown here.
                        wireguardItem.setLocalAddress(address == null ? "172.16.0.2/32" : address);
                        String publicKey = (String) params.get("publickey");
                        wireguardItem.setPublicKey(publicKey != null ? publicKey : "");
                        String preSharedKey = (String) params.get("presharedkey");
                        // The preshared key is passed through ValueUtils.normalize only when
                        // present. Otherwise it stays null instead of becoming an empty string.
                        wireguardItem.setPreSharedKey(preSharedKey != null ? ValueUtils.normalize(preSharedKey) : null);
                        String mtu = (String) params.get("mtu");
                        if (mtu == null) {
                            // The MTU defaults to 1420 and is converted with
                            // ExternalLinks.parseInt, which receives 0 as its first argument.
                            mtu = "1420";
                        }
                        wireguardItem.setMtu(ExternalLinks.parseInt(0, mtu));
                        String dns = (String) params.get("dns");
                        if (dns == null) {
                            dns = "1.1.1.1,1.0.0.1,2606:4700:4700::1111,2606:4700:4700::1001";
                        }
                        wireguardItem.setRemoteDNS(dns);
                        String reserved = (String) params.get("reserved");
                        wireguardItem.setReserved(reserved != null ? reserved : "0,0,0");
                        // The final mask is looked up under three spellings in a fixed order,
                        // "fm", then "finalmask", then "finalMask", and the first one present
                        // wins.
                        String finalMask = (String) params.get("fm");
                        if (finalMask == null) {
                            finalMask = (String) params.get("finalmask");
                            if (finalMask == null) {
                                finalMask = (String) params.get("finalMask");
                            }
                        }
                        wireguardItem.setFinalMask(finalMask != null ? ValueUtils.normalize(finalMask) : null);
                        return wireguardItem;
                    }
                    return null;
                }
                case 10: {
                    String link = (String) obj;
                    link.getClass();
                    return ((LinkParser) this.receiver).parse(link);
                }
                // Applies a batch of hook events in list order. Reset events clear the holder and
                // start events launch a task, while any other event type is ignored.
                case 11: {
                    List events = (List) obj;
                    events.getClass();
                    HookHolder hookHolder = (HookHolder) this.receiver;
                    hookHolder.getClass();
                    Iterator iterator = events.iterator();
                    while (iterator.hasNext()) {
                        HookEvent hookEvent = (HookEvent) iterator.next();
                        if (hookEvent instanceof ResetEvent) {
                            hookHolder.reset(null);
                        } else if (hookEvent instanceof StartEvent) {
                            CoroutineScope scope = hookHolder.scope;
                            StartEvent startEvent = (StartEvent) hookEvent;
                            // CoroutineStart.UNDISPATCHED runs the task on the calling thread up
                            // to its first suspension, so each start begins before the next event
                            // in the batch is handled.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new StartEventTask(startEvent));
                        }
                    }
                    return Unit.INSTANCE;
                }
                // The listener map is copied while the lock is held and walked after the lock is
                // released, so the walk does not keep the lock.
                case 12: {
                    ((Set) obj).getClass();
                    ActionJob actionJob = (ActionJob) this.receiver;
                    ReentrantLock lock = actionJob.lock;
                    lock.lock();
                    Iterable snapshot;
                    try {
                        snapshot = CollectionUtils.toList((Iterable) actionJob.listeners.values());
                    } finally {
                        lock.unlock();
                    }
                    Iterator iterator = snapshot.iterator();
                    if (iterator.hasNext()) {
                        ((ChangeListener) iterator.next()).getClass();
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
                // Forwards the throwable to the receiver's onError and always returns Unit.
                case 13: {
                    Throwable error = (Throwable) obj;
                    ((ErrorSink) this.receiver).onError(error);
                    return Unit.INSTANCE;
                }
                // Rewrites a queue of camera requests in place in three passes: close requests
                // move to the front, everything before the last open request is dropped, and
                // requests made obsolete by a later request are pruned.
                case 14: {
                    List items = (List) obj;
                    items.getClass();
                    ((ListHost) this.receiver).getClass();
                    // Close requests are collected first and then removed and reinserted, because
                    // inserting while iterating would break the iterator.
                    ArrayList closeRequests = new ArrayList();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((CameraRequest) next) instanceof CloseRequest) {
                            closeRequests.add(next);
                        }
                    }
                    // Reinserting at index 0 from the reversed list keeps the close requests in
                    // their original order. For example, closes c1 and c2 are added as c2 and then
                    // c1, which leaves c1, c2 at the front.
                    items.removeAll(closeRequests);
                    // Move the close requests to the front, keeping their order
                    Iterator reversedIterator = CollectionUtils.reversed(closeRequests).iterator();
                    while (reversedIterator.hasNext()) {
                        items.add(0, reversedIterator.next());
                    }
                    // Searching backward from the end finds the last open request. nextIndex after
                    // previous gives that element's own index, and -1 means the queue holds no
                    // open request.
                    ListIterator listIterator = items.listIterator(items.size());
                    int lastOpenIndex = -1;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            break;
                        }
                        if (((CameraRequest) listIterator.previous()) instanceof OpenRequest) {
                            lastOpenIndex = listIterator.nextIndex();
                            break;
                        }
                    }
                    // Everything before the last open request is superseded by it
                    if (lastOpenIndex > 0) {
                        // Only an index above 0 triggers removal. For example, [View a, Close c,
                        // Open o, View b] becomes [Close c, View a, Open o, View b] after the
                        // first pass, the open request sits at index 2, Close c and View a are
                        // removed, and [Open o, View b] remains.
                        CameraRequest openItem = (CameraRequest) items.get(lastOpenIndex);
                        openItem.getClass();
                        OpenRequest openRequest = (OpenRequest) openItem;
                        // Every removal takes index 0, so after lastOpenIndex removals the last
                        // open request is at the front.
                        for (int removedCount = 0; removedCount < lastOpenIndex; removedCount++) {
                            CameraRequest removed = (CameraRequest) items.remove(0);
                            // Only view and open requests carry a job. Its completion is tied to
                            // the surviving open request's job through a YieldAction, so the
                            // dropped work is not left waiting.
                            Job completion = removed instanceof ViewRequest ? ((ViewRequest) removed).job : removed instanceof OpenRequest ? ((OpenRequest) removed).job : null;
                            if (completion != null) {
                                // The handler is registered on the surviving open request's job
                                // and receives the dropped request's job.
                                openRequest.job.invokeOnCompletion(new YieldAction(completion, (byte) 20));
                            }
                            if (removed instanceof CameraItem) {
                                ((CameraItem) removed).request.complete(null);
                            }
                        }
                    }
                    // Collect the indices of items that a later item makes obsolete
                    Set prunedIndices = new LinkedHashSet();
                    // index tracks the position of the current item, because the iterator does not
                    // expose one. nextIndex is where the search for a later, superseding item
                    // starts.
                    Iterator itemIterator = items.iterator();
                    int index = 0;
                    while (itemIterator.hasNext()) {
                        int nextIndex = index + 1;
                        CameraRequest item = (CameraRequest) itemIterator.next();
                        Integer prunedBy = null;
                        // A camera item is obsolete when a later view request's key is in its key
                        // set, which includes its own request id, or when a later camera item has
                        // the same id or a different key set. Only the first such later item is
                        // recorded.
                        if (item instanceof CameraItem) {
                            CameraItem cameraItem = (CameraItem) item;
                            String id = cameraItem.request.id;
                            // Adding the request id as a KeyHolder lets a view request target the
                            // item by its id as well as by its listed keys.
                            Set keys = CollectionUtils.toSet(CollectionUtils.plus(cameraItem.keys, new KeyHolder(id)));
                            int size = items.size();
                            for (int later = nextIndex; later < size; later++) {
                                CameraRequest laterItem = (CameraRequest) items.get(later);
                                boolean supersedes;
                                if (laterItem instanceof ViewRequest) {
                                    supersedes = keys.contains(new KeyHolder(((ViewRequest) laterItem).key));
                                } else if (laterItem instanceof CameraItem) {
                                    CameraItem laterCamera = (CameraItem) laterItem;
                                    String laterId = laterCamera.request.id;
                                    Set laterKeys = CollectionUtils.toSet(CollectionUtils.plus(laterCamera.keys, new KeyHolder(laterId)));
                                    supersedes = Equality.areEqual(id, laterId) || !keys.equals(laterKeys);
                                } else {
                                    supersedes = false;
                                }
                                if (supersedes) {
                                    prunedBy = later;
                                    break;
                                }
                            }
                        } else if (item instanceof ViewRequest) {
                            // A view request is obsolete when a later view request has an equal
                            // key. Later camera items and open or close requests never prune it.
                            int size = items.size();
                            for (int later = nextIndex; later < size; later++) {
                                CameraRequest laterItem = (CameraRequest) items.get(later);
                                if ((laterItem instanceof ViewRequest) && Equality.areEqual(((ViewRequest) laterItem).key, ((ViewRequest) item).key)) {
                                    prunedBy = later;
                                    break;
                                }
                            }
                        }
                        // Pruned indices are only recorded during this loop, so the positions
                        // checked for later items stay valid. A view request pruned by another
                        // view request waits for the pruner's job through a YieldAction.
                        if (prunedBy != null) {
                            CameraRequest pruner = (CameraRequest) items.get(prunedBy);
                            Log.d("CXCP", item + " is pruned by " + pruner);
                            prunedIndices.add(index);
                            if ((item instanceof ViewRequest) && (pruner instanceof ViewRequest)) {
                                Job prunerJob = ((ViewRequest) pruner).job;
                                prunerJob.invokeOnCompletion(new YieldAction((ViewRequest) item, (byte) 21));
                            }
                        }
                        index = nextIndex;
                    }
                    ArrayList prunedItems = new ArrayList();
                    // The indices are removed in ascending order. Each earlier removal shifts the
                    // rest left by one, so the count removed so far is subtracted. For example,
                    // indices 1 and 3 remove positions 1 and then 2.
                    for (Number prunedIndex : (List<Number>) CollectionUtils.sorted(prunedIndices)) {
                        prunedItems.add(items.remove(prunedIndex.intValue() - prunedItems.size()));
                    }
                    // Pruned camera items have their request completed with null after removal.
                    // Pruned view requests were already linked to their pruner's job above.
                    Iterator prunedIterator = prunedItems.iterator();
                    while (prunedIterator.hasNext()) {
                        CameraRequest pruned = (CameraRequest) prunedIterator.next();
                        if (pruned instanceof CameraItem) {
                            ((CameraItem) pruned).request.complete(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Starts a new coroutine for the given value and cancels any previous one, so only
                // the latest value's work keeps running. The stored result is cleared before the
                // new job starts.
                case 15: {
                    String value = (String) obj;
                    value.getClass();
                    SubSettingViewModel connectionCoordinator = (SubSettingViewModel) this.receiver;
                    connectionCoordinator.getClass();
                    Job job = connectionCoordinator.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    connectionCoordinator.job = null;
                    connectionCoordinator.result.set(null);
                    // The new job replaces the field only after the old one was cancelled and
                    // nulled, so the field never holds a cancelled job once this returns.
                    connectionCoordinator.job = BuildersKt.launch(connectionCoordinator.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTaskRunner(connectionCoordinator, value, null, (byte) 18));
                    return Unit.INSTANCE;
                }
                case 16: {
                    Resumable continuation = (Resumable) obj;
                    return ((LazyCompute) this.receiver).compute(continuation);
                }
                // Replaces the message in the current sheet when that sheet is a TextAction,
                // keeping its code. The compare-and-set loop retries whenever another writer
                // changed the state between read and write.
                case 17: {
                    String message = (String) obj;
                    message.getClass();
                    SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.receiver;
                    subscriptionViewModel.getClass();
                    MutableStateFlow collector = subscriptionViewModel.uiState;
                    while (true) {
                        Object value = collector.getValue();
                        AccountState subscriptionState = (AccountState) value;
                        AccountSheet availability = subscriptionState.sheet;
                        // When the sheet is not a TextAction, the state is written back unchanged
                        // and the message is dropped.
                        TextAction errorState = availability instanceof TextAction ? (TextAction) availability : null;
                        if (errorState != null) {
                            subscriptionState = AccountState.copy(subscriptionState, false, false, null, null, null, null, null, null, null, null, false, null, null, null, false, new TextAction(errorState.code, message), false, null, false, null, null, null, 16646143);
                        }
                        if (collector.compareAndSet(value, subscriptionState)) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Stores the search query in the per-app proxy state. The compare-and-set loop
                // retries until no concurrent update slips in between read and write.
                case 18: {
                    String query = (String) obj;
                    query.getClass();
                    PerAppProxyViewModel perAppProxyViewModel = (PerAppProxyViewModel) this.receiver;
                    perAppProxyViewModel.getClass();
                    MutableStateFlow collector = perAppProxyViewModel.state;
                    while (true) {
                        Object value = collector.getValue();
                        if (collector.compareAndSet(value, ProxyConfigState.copy((ProxyConfigState) value, null, null, query, 11))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Opens the URL in a custom tab with the Custom Tabs title-visibility extra set.
                // Any exception while building or starting that intent falls back to
                // ExternalLinks.openUri.
                case 19: {
                    String url = (String) obj;
                    url.getClass();
                    TerHomeActivity terHomeActivity = (TerHomeActivity) this.receiver;
                    terHomeActivity.getClass();
                    try {
                        Database builder = new Database((byte) 25);
                        ((Intent) builder.first).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        Database built = builder.build();
                        ((Intent) built.first).setData(Uri.parse(url));
                        terHomeActivity.startActivity((Intent) built.first, (Bundle) built.second);
                    } catch (Exception e) {
                        // The fallback also covers the case where no activity can handle the
                        // custom-tab intent, since startActivity then throws.
                        ExternalLinks links = ExternalLinks.INSTANCE;
                        ExternalLinks.openUri(terHomeActivity, url);
                    }
                    return Unit.INSTANCE;
                }
                // Variant 20 hands the text to setReportText, while variant 21 writes it straight
                // into the state flow with a compare-and-set loop.
                case 20: {
                    String text = (String) obj;
                    text.getClass();
                    ((ReportViewModel) this.receiver).setReportText(text);
                    return Unit.INSTANCE;
                }
                case 21: {
                    String text = (String) obj;
                    text.getClass();
                    ReportViewModel profileStateHolder = (ReportViewModel) this.receiver;
                    profileStateHolder.getClass();
                    // The loop reads, copies with the new text and retries on a failed
                    // compareAndSet, so a concurrent update is never overwritten by a stale copy.
                    MutableStateFlow collector = profileStateHolder.state;
                    while (true) {
                        Object value = collector.getValue();
                        if (collector.compareAndSet(value, SupportState.copy((SupportState) value, false, null, false, null, null, false, null, null, false, null, null, text, false, null, null, null, null, 251903))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // The argument carries a position value. A scroll coroutine is launched only when
                // the host has a node found under NodeKey.KEY, and otherwise the call does
                // nothing.
                case 22: {
                    long position = ((InfiniteDuration) obj).value;
                    SelectionHost selectionHost = (SelectionHost) this.receiver;
                    selectionHost.getClass();
                    ScrollHandler suspendFunction2 = (ScrollHandler) Nodes.find(selectionHost, NodeKey.KEY);
                    if (suspendFunction2 != null) {
                        SelectionAnchor anchorPositionProvider = new SelectionAnchor(selectionHost, position);
                        BuildersKt.launch(selectionHost.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollPositionAction(selectionHost, position, suspendFunction2, anchorPositionProvider, null));
                    }
                    return Unit.INSTANCE;
                }
                // Appends the callback to the receiver's callbacks collection and returns Unit.
                case 23: {
                    Action1 callback = (Action1) obj;
                    ((CallbackRegistry) this.receiver).callbacks.add(callback);
                    return Unit.INSTANCE;
                }
                // Handles a key event for an editable text field and returns whether the event was
                // consumed. Every variant outside 0 to 23 lands here.
                default: {
                    KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                    KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                    ComposingHolder composing = keyInputHandler.composing;
                    boolean editable = keyInputHandler.editable;
                    boolean handled = false;
                    CharInput charInput;
                    Integer codePoint;
                    // A typed key is turned into a one-character CharInput from the key mapper's
                    // code point. A typed key with no code point falls through to the command
                    // mapping below.
                    if (KeyEvents.isTyped(keyEvent) && (codePoint = keyInputHandler.keyMapper.codePointOf(keyEvent)) != null) {
                        String typed = new StringBuilder().appendCodePoint(codePoint.intValue()).toString();
                        charInput = new CharInput(typed, 1);
                    } else {
                        charInput = null;
                    }
                    if (charInput != null) {
                        // Typed characters are applied only when the field is editable, and
                        // applying one ends any composing region. In a read-only field the
                        // character is not consumed, so handled stays false.
                        if (editable) {
                            keyInputHandler.applyCommands(NodeUtils.wrap(charInput));
                            composing.value = null;
                            handled = true;
                        }
                    } else if (ComposeHelper.eventType(keyEvent) == 2) {
                        // Non-character events of event type 2 are looked up in the shared key
                        // mapping. An unmapped key leaves handled false.
                        Handler command = SharedUtils.keyMapping.map(keyEvent);
                        // Commands that change text are skipped in a read-only field, while
                        // commands that leave text alone, such as moving the selection, still run.
                        if (command != null && (!command.modifiesText || editable)) {
                            SyncTracker syncTracker = new SyncTracker();
                            // The tracker starts true, and the command can set it false through
                            // the chained handler to report that the event was not consumed.
                            syncTracker.result = true;
                            ChainedHandler chainedHandler = new ChainedHandler(command, keyInputHandler, syncTracker, (byte) 1);
                            EditResult editResult = keyInputHandler.currentValue;
                            Mapping mapping = keyInputHandler.mapping;
                            ProfilerDataEntry layout = keyInputHandler.layoutState.getLayout();
                            HandlerContext handlerContext = new HandlerContext(editResult, mapping, layout, composing);
                            chainedHandler.invoke(handlerContext);
                            // onValueChange fires only when the command changed the selection or
                            // the text, so a no-op command reports no new value.
                            boolean sameSelection = CharUtils.equalRanges(handlerContext.selection, editResult.selection);
                            TextContent text = handlerContext.text;
                            if (!sameSelection || !Equality.areEqual(text, editResult.text)) {
                                keyInputHandler.onValueChange.invoke(EditResult.copy(editResult, text, handlerContext.selection, 4));
                            }
                            // The tracker is marked dirty after every command that ran, whether or
                            // not the value changed.
                            keyInputHandler.tracker.dirty = true;
                            handled = syncTracker.result;
                        }
                    }
                    return handled;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached. It only tells the
            // compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as URISyntaxException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so no throws clause is needed. The
        // cast is unchecked and removed by erasure, and the original Throwable is thrown
        // unchanged, unwrapped.
        throw (T) thrown;
    }
}
