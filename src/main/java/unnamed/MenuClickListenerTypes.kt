/*
 * Plain type of MenuClickListener (first commit, in the build whole): the menu controller of its
 * kind 0 (MenuController, onSelect; jh1 -> Action1). Its PlatformHelpers.performTextAction is
 * PlatformHelpers.sendTextClassificationIntent. Called members only.
 */
package unnamed

class MenuController {
    @JvmField
    var onSelect: Action1? = null
}
