/*
 * The root mode's kernel rules (written from its callers, ChainedBlock kinds 5 and 10, and the
 * idle probe's checks in TerUpdateIdleService): generateRootRules builds setup_rules.sh, which
 * sends traffic to the core's local port through policy routing (fwmark 0x2024, table 2024) and the
 * core's own iptables chains (entries, in the order clearRules removes them), and records its state and pid files under sys_cache
 * (IdleCheckFiles). Root mode (transparentProxy) takes this device's own traffic (the OUTPUT
 * chains, the app's own uid left out) and the LAN's; LAN sharing only the LAN's (PREROUTING), and
 * only when pref_root_lan_sharing is on. clearRules removes every chain, the rule and the route
 * table, then the state files. The scripts run as root through RootShell.
 */
package unnamed

import android.content.Context
import android.os.Process
import java.io.File

object RootProxyManager {
    /** The core's chains, table and name; clearRules removes them in this order. */
    @JvmField
    val entries = listOf(
        "mangle CORE_FILTER", "mangle CORE_FWD", "nat CORE_DNS", "nat CORE_DNS_OUT",
        "mangle CORE6_PRE", "mangle CORE6_FWD", "mangle CORE6_FILTER",
    )

    private const val TABLE = 2024
    private const val MARK = "0x2024"

    @JvmStatic
    fun generateRootRules(context: Context, transparentProxy: Boolean, lanSharing: Boolean): String? {
        val settings = MmkvStore.settings()
        if (!transparentProxy && !(lanSharing && settings.decodeBool("pref_root_lan_sharing", false))) return null
        val port = AppSettings.instance().getSocksPort()
        if (port !in 1..65535) return null
        val uid = Process.myUid()
        val set = if (transparentProxy) 0 else 1
        val cache = File(context.filesDir, "sys_cache")
        val ownTraffic = "-m owner --uid-owner $uid -j RETURN"
        val local = "-d 0.0.0.0/8 -j RETURN\n-d 10.0.0.0/8 -j RETURN\n-d 127.0.0.0/8 -j RETURN\n-d 169.254.0.0/16 -j RETURN\n" +
            "-d 172.16.0.0/12 -j RETURN\n-d 192.168.0.0/16 -j RETURN\n-d 224.0.0.0/4 -j RETURN\n-d 255.255.255.255/32 -j RETURN"
        return buildString {
            append("set -e\n")
            append("ip rule add fwmark $MARK lookup $TABLE\n")
            append("ip route add local default dev lo table $TABLE\n")
            append("ip -6 rule add fwmark $MARK lookup $TABLE\n")
            append("ip -6 route add local default dev lo table $TABLE\n")
            fun chain(tool: String, table: String, name: String, hook: String?, rules: String) {
                append("$tool -t $table -N $name\n")
                rules.lines().forEach { append("$tool -t $table -A $name $it\n") }
                if (hook != null) append("$tool -t $table -A $hook -j $name\n")
            }
            chain("iptables", "mangle", "CORE_FWD", "PREROUTING",
                "$local\n-p tcp -j TPROXY --on-port $port --tproxy-mark $MARK\n-p udp -j TPROXY --on-port $port --tproxy-mark $MARK")
            chain("iptables", "nat", "CORE_DNS", "PREROUTING", "-p udp --dport 53 -j REDIRECT --to-ports $port")
            chain("ip6tables", "mangle", "CORE6_FWD", null,
                "-p tcp -j TPROXY --on-port $port --tproxy-mark $MARK\n-p udp -j TPROXY --on-port $port --tproxy-mark $MARK")
            chain("ip6tables", "mangle", "CORE6_PRE", "PREROUTING", "-d ::1/128 -j RETURN\n-d fe80::/10 -j RETURN\n-j CORE6_FWD")
            if (transparentProxy) {
                chain("iptables", "mangle", "CORE_FILTER", "OUTPUT", "$ownTraffic\n$local\n-p tcp -j MARK --set-mark $MARK\n-p udp -j MARK --set-mark $MARK")
                chain("iptables", "nat", "CORE_DNS_OUT", "OUTPUT", "$ownTraffic\n-p udp --dport 53 -j REDIRECT --to-ports $port")
                chain("ip6tables", "mangle", "CORE6_FILTER", "OUTPUT", "$ownTraffic\n-d ::1/128 -j RETURN\n-d fe80::/10 -j RETURN\n-d ff00::/8 -j RETURN\n-p tcp -j MARK --set-mark $MARK\n-p udp -j MARK --set-mark $MARK")
            }
            append("mkdir -p '${cache.absolutePath}'\n")
            append("echo ${Process.myPid()} > '${File(cache, IdleCheckFiles.chainFiles[set]).absolutePath}'\n")
            append("touch '${File(cache, IdleCheckFiles.stateFiles[set]).absolutePath}'\n")
        }
    }

    @JvmStatic
    fun clearRules(context: Context) {
        val script = buildString {
            for (entry in entries) {
                val (table, name) = entry.split(' ')
                val tool = if (name.startsWith("CORE6")) "ip6tables" else "iptables"
                for (hook in listOf("PREROUTING", "OUTPUT", "FORWARD")) {
                    append("while $tool -t $table -D $hook -j $name 2>/dev/null; do :; done\n")
                }
                append("$tool -t $table -F $name 2>/dev/null\n$tool -t $table -X $name 2>/dev/null\n")
            }
            append("while ip rule del fwmark $MARK lookup $TABLE 2>/dev/null; do :; done\n")
            append("while ip -6 rule del fwmark $MARK lookup $TABLE 2>/dev/null; do :; done\n")
            append("ip route flush table $TABLE 2>/dev/null\nip -6 route flush table $TABLE 2>/dev/null\nexit 0\n")
        }
        // The state files go only with the rules: while they stay, the idle probe asks the shell.
        if (RootShell.runScript(context, "clear_rules.sh", script).exitCode != 0) return
        val cache = File(context.filesDir, "sys_cache")
        (IdleCheckFiles.stateFiles + IdleCheckFiles.chainFiles).forEach { File(cache, it).delete() }
    }
}
