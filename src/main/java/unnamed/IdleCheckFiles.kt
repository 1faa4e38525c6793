package unnamed

/**
 * The files under sys_cache that the root rules leave while installed (RootProxyManager's setup
 * scripts write them, its clearRules removes them): a state file per rule set (root mode, LAN
 * sharing) and the pid of the process that holds the rules. TerUpdateIdleService reads them.
 */
object IdleCheckFiles {
    @JvmField
    val stateFiles = listOf("root_rules.state", "lan_rules.state")

    @JvmField
    val chainFiles = listOf("root_rules.pid", "lan_rules.pid")
}
