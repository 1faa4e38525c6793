/*
 * Plain type of DefaultModifierTransform (first commit, in the build whole): the modifier transform
 * it implements (ModifierTransform). Its WeightElement is WeightModifier (NAMES.md).
 */
package unnamed

interface ModifierTransform {
    fun modify(content: ContentState, selected: Boolean): ContentState
}
