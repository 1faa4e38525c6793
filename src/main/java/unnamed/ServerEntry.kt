/*
 * One location of the server list: the label its servers share (the remark text before " · "),
 * their guids in list order, and whether the label is a Russian one. Other names: Pane (group,
 * guids, isRussian), LocationInfo (SetupTaskLambda kind 6).
 */
package unnamed

data class ServerEntry(val name: String, val guids: List<String>, val tag: Boolean)
