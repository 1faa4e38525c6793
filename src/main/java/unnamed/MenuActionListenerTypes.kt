/*
 * Plain type that MenuActionListener (first commit, in the build whole) names and that is in no
 * file here: a menu's item, handed on with the menu (ui2) when the menu is updated. Called members
 * only.
 */
package unnamed

/** A menu item (MenuActionListener.onMenuUpdated). */
class zi2
