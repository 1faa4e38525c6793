/*
 * Plain type that SuccessResult names and no file here holds: its result base (no member is
 * called). ResultBase.stringResource/arrayResource of other files are ResourceText's (NAMES.md).
 */
package unnamed

open class ResultBase
