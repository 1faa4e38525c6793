/*
 * One row of the location picker: the group's name as its selection guid, the remark and flag
 * halves of that name, the best delay of the group (0 when none), and whether the group is a
 * Russian one. VpnViewModel called it ProfileSelection, a name the tree also gives to a probe
 * target (ProbeTarget).
 */
package unnamed

data class LocationRow(
    val guid: String,
    val remark: String,
    val flag: String?,
    val ping: Long,
    val statsLines: Boolean
)
