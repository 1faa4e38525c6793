package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;

import kotlin.Unit;

import online.lanvetro.ter.R;

/**
 * The settings list (AppUiUtils.SettingsScreen hands its states to SettingsContent, which is in no
 * file), on the plain views: the title bar (back), then each topic of the screen under its section
 * (UI, VPN, core, mux, fragment, observatory, advanced, mode) with its stored value: a switch, a
 * text field or the choices of its array. A change is stored in the settings store and
 * announced (PrefChangeTracker); night mode, dynamic colour and language go through
 * PreferenceValueSetter (cases 18, 16, 17), which applies them. The system VPN settings row shows
 * when the device has them (SettingsViewModel.vpnSettingsAvailable).
 * Other names callers used: AppUiUtils.showSettingsScreen / SettingsScreen (SettingsActivity).
 */
public final class SettingsContent {
    private static final int SECTION = 0;
    private static final int BOOL = 1;
    private static final int TEXT = 2;
    private static final int CHOICE = 3;

    /** Kind, key, default, title, entries and values arrays (CHOICE). */
    private static final Object[][] TOPICS = {
            {SECTION, null, null, R.string.title_ui_settings},
            {BOOL, "pref_speed_enabled", false, R.string.title_pref_speed_enabled},
            {BOOL, "ter_tasker_enabled", false, R.string.ter_tasker_title},
            {BOOL, "pref_confirm_remove", false, R.string.title_pref_confirm_remove},
            {BOOL, "pref_double_column_display", false, R.string.title_pref_double_column_display},
            {BOOL, "pref_group_all_display", false, R.string.title_pref_group_all_display},
            {BOOL, "pref_dynamic_color", false, R.string.title_pref_dynamic_color},
            {CHOICE, "pref_language", "auto", R.string.title_language, R.array.language_select, R.array.language_select_value},
            {CHOICE, "pref_ui_mode_night", "0", R.string.title_pref_ui_mode_night, R.array.ui_mode_night, R.array.ui_mode_night_value},
            {SECTION, null, null, R.string.title_vpn_settings},
            {BOOL, "pref_ipv6_enabled", false, R.string.title_pref_ipv6_enabled},
            {BOOL, "pref_prefer_ipv6", false, R.string.title_pref_prefer_ipv6},
            {BOOL, "pref_local_dns_enabled", false, R.string.title_pref_local_dns_enabled},
            {BOOL, "pref_fake_dns_enabled", false, R.string.title_pref_fake_dns_enabled},
            {TEXT, "pref_vpn_dns", "", R.string.title_pref_vpn_dns},
            {BOOL, "pref_append_http_proxy", false, R.string.title_pref_append_http_proxy},
            {CHOICE, "pref_vpn_bypass_lan", "1", R.string.title_pref_vpn_bypass_lan, R.array.vpn_bypass_lan, R.array.vpn_bypass_lan_value},
            {CHOICE, "pref_vpn_interface_address_config_index", "0", R.string.title_pref_vpn_interface_address, R.array.vpn_interface_address,
                    R.array.vpn_interface_address_value},
            {TEXT, "pref_vpn_mtu", "", R.string.title_pref_vpn_mtu},
            {BOOL, "pref_use_hev_tunnel_v2", true, R.string.title_pref_use_hev_tunnel},
            {BOOL, "pref_enable_local_proxy", true, R.string.title_pref_enable_local_proxy},
            {CHOICE, "pref_hev_tunnel_loglevel", "warn", R.string.title_pref_hev_tunnel_loglevel, R.array.hev_tunnel_loglevel, R.array.hev_tunnel_loglevel},
            {TEXT, "pref_hev_tunnel_rw_timeout_v2", "", R.string.title_pref_hev_tunnel_rw_timeout},
            {SECTION, null, null, R.string.title_core_settings},
            {BOOL, "pref_sniffing_enabled", true, R.string.title_pref_sniffing_enabled},
            {BOOL, "pref_route_only_enabled", false, R.string.title_pref_route_only_enabled},
            {BOOL, "pref_proxy_sharing_enabled", false, R.string.title_pref_proxy_sharing_enabled},
            {BOOL, "pref_dynamic_socks_port", false, R.string.title_pref_dynamic_socks_port},
            {TEXT, "pref_socks_port", "", R.string.title_pref_socks_port},
            {TEXT, "pref_socks_username", "", R.string.title_pref_socks_username},
            {TEXT, "pref_socks_password", "", R.string.title_pref_socks_password},
            {BOOL, "pref_socks_enable_udp", true, R.string.title_pref_socks_enable_udp},
            {TEXT, "pref_remote_dns", "", R.string.title_pref_remote_dns},
            {TEXT, "pref_domestic_dns", "", R.string.title_pref_domestic_dns},
            {TEXT, "pref_dns_hosts", "", R.string.title_pref_dns_hosts},
            {CHOICE, "pref_core_loglevel", "warning", R.string.title_core_loglevel, R.array.core_loglevel, R.array.core_loglevel},
            {CHOICE, "pref_outbound_domain_resolve_method", "1", R.string.title_outbound_domain_resolve_method, R.array.outbound_domain_resolve_method,
                    R.array.outbound_domain_resolve_method_value},
            {SECTION, null, null, R.string.title_mux_settings},
            {BOOL, "pref_mux_enabled", false, R.string.title_pref_mux_enabled},
            {TEXT, "pref_mux_concurrency", "8", R.string.title_pref_mux_concurrency},
            {TEXT, "pref_mux_xudp_concurrency", "8", R.string.title_pref_mux_xudp_concurrency},
            {CHOICE, "pref_mux_xudp_quic", "reject", R.string.title_pref_mux_xudp_quic, R.array.mux_xudp_quic_entries, R.array.mux_xudp_quic_value},
            {SECTION, null, null, R.string.title_fragment_settings},
            {BOOL, "pref_fragment_enabled", false, R.string.title_pref_fragment_enabled},
            {CHOICE, "pref_fragment_packets", "tlshello", R.string.title_pref_fragment_packets, R.array.fragment_packets, R.array.fragment_packets},
            {TEXT, "pref_fragment_length", "50-100", R.string.title_pref_fragment_length},
            {TEXT, "pref_fragment_interval", "10-20", R.string.title_pref_fragment_interval},
            {TEXT, "pref_fragment_maxsplit", "10", R.string.title_pref_fragment_maxsplit},
            {SECTION, null, null, R.string.title_observatory_settings},
            {TEXT, "pref_observatory_least_ping_interval", "3m", R.string.title_pref_observatory_least_ping_interval},
            {TEXT, "pref_observatory_least_load_interval", "5m", R.string.title_pref_observatory_least_load_interval},
            {CHOICE, "pref_observatory_least_load_method", "HEAD", R.string.title_pref_observatory_least_load_method, R.array.observatory_least_load_method,
                    R.array.observatory_least_load_method},
            {TEXT, "pref_observatory_least_load_sampling", "2", R.string.title_pref_observatory_least_load_sampling},
            {TEXT, "pref_observatory_least_load_timeout", "30s", R.string.title_pref_observatory_least_load_timeout},
            {SECTION, null, null, R.string.title_advanced},
            {BOOL, "pref_is_booted", false, R.string.title_pref_is_booted},
            {TEXT, "pref_delay_test_url", "", R.string.title_pref_delay_test_url},
            {TEXT, "pref_real_ping_concurrency", "16", R.string.title_pref_real_ping_concurrency},
            {TEXT, "pref_ip_api_url", "", R.string.title_pref_ip_api_url},
            {SECTION, null, null, R.string.title_mode_settings},
            {CHOICE, "pref_mode", "VPN", R.string.title_mode, R.array.mode_entries, R.array.mode_value},
            {BOOL, "pref_root_mode_enabled", false, R.string.title_root_mode_enabled},
            {BOOL, "pref_root_lan_sharing", false, R.string.title_root_lan_sharing},
    };

    private SettingsContent() {
    }

    public static void render(SettingsViewModel viewModel, Action0 onBack, Action0 openSystemVpnSettings, UiComposer composer, int changed) {
        composer.startRestartGroup(1540161749);
        Context context = (Context) composer.consume(Locals.CONTEXT);
        boolean vpnSettings = Boolean.TRUE.equals(StateCollector.collectAsState(viewModel.vpnSettingsAvailable, composer, 0).getValue());
        MMKV settings = MmkvStore.settings();
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            PlainViews.topBar(context.getString(R.string.title_settings), onBack, column);
            for (int i = 0; i < TOPICS.length; i++) {
                Object[] topic = TOPICS[i];
                int kind = (Integer) topic[0];
                String key = (String) topic[1];
                String title = context.getString((Integer) topic[3]);
                column.startReplaceGroup(i);
                if (kind == SECTION) {
                    PlainViews.text(title, column);
                } else if (kind == BOOL) {
                    MutableState state = ComposeUtils.rememberState(column, settings.getBoolean(key, (Boolean) topic[2]));
                    PlainViews.row((r, rch) -> {
                        PlainViews.text(title, (UiComposer) r);
                        PlainViews.toggle((Boolean) state.getValue(), value -> store(key, state, value), (UiComposer) r);
                        return Unit.INSTANCE;
                    }, column);
                } else if (kind == TEXT) {
                    MutableState state = ComposeUtils.rememberState(column, settings.getString(key, (String) topic[2]));
                    PlainViews.text(title, column);
                    PlainViews.textField((String) state.getValue(), value -> store(key, state, value), column);
                } else {
                    MutableState state = ComposeUtils.rememberState(column, settings.getString(key, (String) topic[2]));
                    String[] entries = context.getResources().getStringArray((Integer) topic[4]);
                    String[] values = context.getResources().getStringArray((Integer) topic[5]);
                    PlainViews.text(title, column);
                    PlainViews.row((r, rch) -> {
                        for (int j = 0; j < values.length; j++) {
                            String value = values[j];
                            PlainViews.chip(j < entries.length ? entries[j] : value, value.equals(state.getValue()), () -> store(key, state, value), (UiComposer) r);
                        }
                        return Unit.INSTANCE;
                    }, column);
                }
                column.endGroup(false);
            }
            column.startReplaceGroup(vpnSettings ? 1 : 0);
            if (vpnSettings) {
                PlainViews.clickableText(context.getString(R.string.title_system_vpn_settings), openSystemVpnSettings, column);
            }
            column.endGroup(false);
            return Unit.INSTANCE;
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                render(viewModel, onBack, openSystemVpnSettings, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Stores a topic's new value and announces it; the three the setter applies go through it. */
    static Object store(String key, MutableState state, Object value) {
        if (Arrays.asList("pref_dynamic_color", "pref_language", "pref_ui_mode_night").contains(key)) {
            byte mode = (byte) (key.equals("pref_dynamic_color") ? 16 : key.equals("pref_language") ? 17 : 18);
            return new PreferenceValueSetter(state, mode).invoke(value);
        }
        state.setValue(value);
        if (value instanceof Boolean) {
            MmkvStore.settings().encode(key, (Boolean) value);
        } else {
            MmkvStore.settings().putString(key, (String) value);
        }
        PrefChangeTracker.onPreferenceChanged(key);
        return Unit.INSTANCE;
    }
}
