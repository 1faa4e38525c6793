/*
 * Holds the settings screen's state holders, option lists and fixed values, all handed over once
 * at construction. Each time the scaffold invokes it with its padding, it passes them on unchanged
 * to AppUiUtils.SettingsList, together with the padding, the composer and the changed flags. It
 * has no logic of its own. Adding a setting therefore means a new constructor parameter, a new
 * field and a new argument in the SettingsList call, and all three must be kept in the same
 * position.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings screen's scaffold content (AppUiUtils.SettingsScreen): holds the screen's states,
 * lists and flags and, given the scaffold's padding, composes AppUiUtils.SettingsList with them.
 * The lambda is in no file; written from its caller.
 */
public final class SettingsContent implements Function3 {
    /**
     * This is the only MutableState among the fields, and it is the first argument passed to
     * SettingsList.
     */
    private final MutableState scrollState;
    /**
     * Each ValueState field keeps the holder itself, not a snapshot of its value, so every invoke
     * hands SettingsList the same holders it was built with.
     */
    private final ValueState uiExpanded;
    private final ValueState speedEnabled;
    private final ValueState taskerEnabled;
    private final ValueState confirmRemove;
    private final ValueState doubleColumn;
    private final ValueState groupAllDisplay;
    private final ValueState dynamicColor;
    /**
     * This is a plain boolean copied at construction. Unlike the ValueState fields, it cannot
     * change for this instance, so showing a different value requires building a new
     * SettingsContent.
     */
    private final boolean dynamicColorSupported;
    /**
     * Option lists arrive in entries-and-values pairs (language, night mode, bypass LAN, interface
     * address and so on). Each pair is stored and forwarded side by side, with entries first.
     */
    private final List languageEntries;
    private final List languageValues;
    private final List nightModeEntries;
    private final List nightModeValues;
    private final ValueState nightMode;
    private final ValueState vpnExpanded;
    private final ValueState ipv6Enabled;
    private final ValueState preferIpv6;
    private final ValueState localDnsEnabled;
    /**
     * vpnMode, localProxyActive, hevTunnelEnabled and hevTunnelInUse are fixed booleans like
     * dynamicColorSupported, so their values are frozen for the life of this instance.
     */
    private final boolean vpnMode;
    private final ValueState fakeDnsEnabled;
    private final ValueState vpnDns;
    private final ValueState appendHttpProxy;
    private final boolean localProxyActive;
    private final List bypassLanEntries;
    private final List bypassLanValues;
    private final ValueState bypassLan;
    private final List interfaceAddressEntries;
    private final List interfaceAddressValues;
    private final ValueState interfaceAddress;
    private final ValueState vpnMtu;
    private final ValueState useHevTunnel;
    private final ValueState enableLocalProxy;
    private final List hevLogLevelEntries;
    private final List hevLogLevelValues;
    private final ValueState hevLogLevel;
    private final boolean hevTunnelEnabled;
    private final ValueState hevRwTimeout;
    private final ValueState coreExpanded;
    private final ValueState sniffingEnabled;
    private final ValueState routeOnlyEnabled;
    private final boolean hevTunnelInUse;
    private final ValueState proxySharing;
    private final ValueState dynamicSocksPort;
    private final ValueState socksPort;
    private final ValueState socksUsername;
    private final ValueState socksPassword;
    private final ValueState socksUdp;
    private final ValueState remoteDns;
    private final ValueState domesticDns;
    private final ValueState dnsHosts;
    private final List coreLogLevelEntries;
    private final List coreLogLevelValues;
    private final ValueState coreLogLevel;
    private final List resolveMethodEntries;
    private final List resolveMethodValues;
    private final ValueState resolveMethod;
    private final ValueState muxExpanded;
    private final ValueState muxEnabled;
    private final ValueState muxConcurrency;
    private final ValueState xudpConcurrency;
    /**
     * This is a separate int fixed at construction, next to the xudpConcurrency holder. Both are
     * forwarded, with the holder first and this value directly after it.
     */
    private final int xudpConcurrencyValue;
    private final List xudpQuicEntries;
    private final List xudpQuicValues;
    private final ValueState xudpQuic;
    private final ValueState fragmentExpanded;
    private final ValueState fragmentEnabled;
    private final List fragmentPacketEntries;
    private final List fragmentPacketValues;
    private final ValueState fragmentPackets;
    private final ValueState fragmentLength;
    private final ValueState fragmentInterval;
    private final ValueState fragmentMaxSplit;
    private final ValueState observatoryExpanded;
    /**
     * The view model is passed between observatoryExpanded and leastPingInterval. Nothing here
     * calls it.
     */
    private final SettingsViewModel viewModel;
    private final ValueState leastPingInterval;
    private final ValueState leastLoadInterval;
    private final List leastLoadMethodEntries;
    private final List leastLoadMethodValues;
    private final ValueState leastLoadMethod;
    private final ValueState leastLoadSampling;
    private final ValueState leastLoadTimeout;
    private final ValueState advancedExpanded;
    private final ValueState isBooted;
    /**
     * This Action is stored and forwarded only; this class never runs it.
     */
    private final Action openSystemVpnSettings;
    private final ValueState delayTestUrl;
    private final ValueState realPingConcurrency;
    private final ValueState ipApiUrl;
    private final ValueState modeExpanded;
    private final List modeEntries;
    private final List modeValues;
    private final ValueState mode;
    private final ValueState rootModeEnabled;
    private final ValueState rootLanSharing;
    private final ValueState language;
    /**
     * This DerivedValue is the last stored argument and comes right before the padding, composer
     * and changed values in the SettingsList call.
     */
    private final DerivedValue systemVpnAvailable;

    /**
     * The parameter order matches both the field order and SettingsList's argument order. Swapping
     * two parameters of the same type, such as two ValueState or two List ones, still compiles but
     * silently sends one setting's state to another's control.
     */
    public SettingsContent(MutableState scrollState, ValueState uiExpanded, ValueState speedEnabled,
            ValueState taskerEnabled, ValueState confirmRemove, ValueState doubleColumn, ValueState groupAllDisplay,
            ValueState dynamicColor, boolean dynamicColorSupported, List languageEntries, List languageValues,
            List nightModeEntries, List nightModeValues, ValueState nightMode, ValueState vpnExpanded,
            ValueState ipv6Enabled, ValueState preferIpv6, ValueState localDnsEnabled, boolean vpnMode,
            ValueState fakeDnsEnabled, ValueState vpnDns, ValueState appendHttpProxy, boolean localProxyActive,
            List bypassLanEntries, List bypassLanValues, ValueState bypassLan, List interfaceAddressEntries,
            List interfaceAddressValues, ValueState interfaceAddress, ValueState vpnMtu, ValueState useHevTunnel,
            ValueState enableLocalProxy, List hevLogLevelEntries, List hevLogLevelValues, ValueState hevLogLevel,
            boolean hevTunnelEnabled, ValueState hevRwTimeout, ValueState coreExpanded, ValueState sniffingEnabled,
            ValueState routeOnlyEnabled, boolean hevTunnelInUse, ValueState proxySharing, ValueState dynamicSocksPort,
            ValueState socksPort, ValueState socksUsername, ValueState socksPassword, ValueState socksUdp,
            ValueState remoteDns, ValueState domesticDns, ValueState dnsHosts, List coreLogLevelEntries,
            List coreLogLevelValues, ValueState coreLogLevel, List resolveMethodEntries, List resolveMethodValues,
            ValueState resolveMethod, ValueState muxExpanded, ValueState muxEnabled, ValueState muxConcurrency,
            ValueState xudpConcurrency, int xudpConcurrencyValue, List xudpQuicEntries, List xudpQuicValues,
            ValueState xudpQuic, ValueState fragmentExpanded, ValueState fragmentEnabled, List fragmentPacketEntries,
            List fragmentPacketValues, ValueState fragmentPackets, ValueState fragmentLength,
            ValueState fragmentInterval, ValueState fragmentMaxSplit, ValueState observatoryExpanded,
            SettingsViewModel viewModel, ValueState leastPingInterval, ValueState leastLoadInterval,
            List leastLoadMethodEntries, List leastLoadMethodValues, ValueState leastLoadMethod,
            ValueState leastLoadSampling, ValueState leastLoadTimeout, ValueState advancedExpanded,
            ValueState isBooted, Action openSystemVpnSettings, ValueState delayTestUrl, ValueState realPingConcurrency,
            ValueState ipApiUrl, ValueState modeExpanded, List modeEntries, List modeValues, ValueState mode,
            ValueState rootModeEnabled, ValueState rootLanSharing, ValueState language,
            DerivedValue systemVpnAvailable) {
        // These are plain assignments with no checks, so a null argument is stored and later
        // reaches SettingsList as null.
        this.scrollState = scrollState;
        this.uiExpanded = uiExpanded;
        this.speedEnabled = speedEnabled;
        this.taskerEnabled = taskerEnabled;
        this.confirmRemove = confirmRemove;
        this.doubleColumn = doubleColumn;
        this.groupAllDisplay = groupAllDisplay;
        this.dynamicColor = dynamicColor;
        this.dynamicColorSupported = dynamicColorSupported;
        this.languageEntries = languageEntries;
        this.languageValues = languageValues;
        this.nightModeEntries = nightModeEntries;
        this.nightModeValues = nightModeValues;
        this.nightMode = nightMode;
        this.vpnExpanded = vpnExpanded;
        this.ipv6Enabled = ipv6Enabled;
        this.preferIpv6 = preferIpv6;
        this.localDnsEnabled = localDnsEnabled;
        this.vpnMode = vpnMode;
        this.fakeDnsEnabled = fakeDnsEnabled;
        this.vpnDns = vpnDns;
        this.appendHttpProxy = appendHttpProxy;
        this.localProxyActive = localProxyActive;
        this.bypassLanEntries = bypassLanEntries;
        this.bypassLanValues = bypassLanValues;
        this.bypassLan = bypassLan;
        this.interfaceAddressEntries = interfaceAddressEntries;
        this.interfaceAddressValues = interfaceAddressValues;
        this.interfaceAddress = interfaceAddress;
        this.vpnMtu = vpnMtu;
        this.useHevTunnel = useHevTunnel;
        this.enableLocalProxy = enableLocalProxy;
        this.hevLogLevelEntries = hevLogLevelEntries;
        this.hevLogLevelValues = hevLogLevelValues;
        this.hevLogLevel = hevLogLevel;
        this.hevTunnelEnabled = hevTunnelEnabled;
        this.hevRwTimeout = hevRwTimeout;
        this.coreExpanded = coreExpanded;
        this.sniffingEnabled = sniffingEnabled;
        this.routeOnlyEnabled = routeOnlyEnabled;
        this.hevTunnelInUse = hevTunnelInUse;
        this.proxySharing = proxySharing;
        this.dynamicSocksPort = dynamicSocksPort;
        this.socksPort = socksPort;
        this.socksUsername = socksUsername;
        this.socksPassword = socksPassword;
        this.socksUdp = socksUdp;
        this.remoteDns = remoteDns;
        this.domesticDns = domesticDns;
        this.dnsHosts = dnsHosts;
        this.coreLogLevelEntries = coreLogLevelEntries;
        this.coreLogLevelValues = coreLogLevelValues;
        this.coreLogLevel = coreLogLevel;
        this.resolveMethodEntries = resolveMethodEntries;
        this.resolveMethodValues = resolveMethodValues;
        this.resolveMethod = resolveMethod;
        this.muxExpanded = muxExpanded;
        this.muxEnabled = muxEnabled;
        this.muxConcurrency = muxConcurrency;
        this.xudpConcurrency = xudpConcurrency;
        this.xudpConcurrencyValue = xudpConcurrencyValue;
        this.xudpQuicEntries = xudpQuicEntries;
        this.xudpQuicValues = xudpQuicValues;
        this.xudpQuic = xudpQuic;
        this.fragmentExpanded = fragmentExpanded;
        this.fragmentEnabled = fragmentEnabled;
        this.fragmentPacketEntries = fragmentPacketEntries;
        this.fragmentPacketValues = fragmentPacketValues;
        this.fragmentPackets = fragmentPackets;
        this.fragmentLength = fragmentLength;
        this.fragmentInterval = fragmentInterval;
        this.fragmentMaxSplit = fragmentMaxSplit;
        this.observatoryExpanded = observatoryExpanded;
        this.viewModel = viewModel;
        this.leastPingInterval = leastPingInterval;
        this.leastLoadInterval = leastLoadInterval;
        this.leastLoadMethodEntries = leastLoadMethodEntries;
        this.leastLoadMethodValues = leastLoadMethodValues;
        this.leastLoadMethod = leastLoadMethod;
        this.leastLoadSampling = leastLoadSampling;
        this.leastLoadTimeout = leastLoadTimeout;
        this.advancedExpanded = advancedExpanded;
        this.isBooted = isBooted;
        this.openSystemVpnSettings = openSystemVpnSettings;
        this.delayTestUrl = delayTestUrl;
        this.realPingConcurrency = realPingConcurrency;
        this.ipApiUrl = ipApiUrl;
        this.modeExpanded = modeExpanded;
        this.modeEntries = modeEntries;
        this.modeValues = modeValues;
        this.mode = mode;
        this.rootModeEnabled = rootModeEnabled;
        this.rootLanSharing = rootLanSharing;
        this.language = language;
        this.systemVpnAvailable = systemVpnAvailable;
    }

    /**
     * Each call casts padding to InsetsUnion, composer to UiComposer and changed to Integer as it
     * builds the argument list. A caller that passes another type for any of these gets a
     * ClassCastException before SettingsList runs.
     */
    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The first arguments are the stored fields in declaration order, and only the last three
        // come from this call.
        AppUiUtils.SettingsList(scrollState, uiExpanded, speedEnabled, taskerEnabled, confirmRemove, doubleColumn,
                groupAllDisplay, dynamicColor, dynamicColorSupported, languageEntries, languageValues,
                nightModeEntries, nightModeValues, nightMode, vpnExpanded, ipv6Enabled, preferIpv6, localDnsEnabled,
                vpnMode, fakeDnsEnabled, vpnDns, appendHttpProxy, localProxyActive, bypassLanEntries, bypassLanValues,
                bypassLan, interfaceAddressEntries, interfaceAddressValues, interfaceAddress, vpnMtu, useHevTunnel,
                enableLocalProxy, hevLogLevelEntries, hevLogLevelValues, hevLogLevel, hevTunnelEnabled, hevRwTimeout,
                coreExpanded, sniffingEnabled, routeOnlyEnabled, hevTunnelInUse, proxySharing, dynamicSocksPort,
                socksPort, socksUsername, socksPassword, socksUdp, remoteDns, domesticDns, dnsHosts,
                coreLogLevelEntries, coreLogLevelValues, coreLogLevel, resolveMethodEntries, resolveMethodValues,
                resolveMethod, muxExpanded, muxEnabled, muxConcurrency, xudpConcurrency, xudpConcurrencyValue,
                xudpQuicEntries, xudpQuicValues, xudpQuic, fragmentExpanded, fragmentEnabled, fragmentPacketEntries,
                fragmentPacketValues, fragmentPackets, fragmentLength, fragmentInterval, fragmentMaxSplit,
                observatoryExpanded, viewModel, leastPingInterval, leastLoadInterval, leastLoadMethodEntries,
                leastLoadMethodValues, leastLoadMethod, leastLoadSampling, leastLoadTimeout, advancedExpanded,
                isBooted, openSystemVpnSettings, delayTestUrl, realPingConcurrency, ipApiUrl, modeExpanded,
                modeEntries, modeValues, mode, rootModeEnabled, rootLanSharing, language, systemVpnAvailable, (InsetsUnion) padding, (UiComposer) composer, (Integer) changed);
        // Always returns Unit, and nothing from SettingsList is handed back to the scaffold.
        return Unit.INSTANCE;
    }
}
