/*
 * Plain types of LayoutTreeNode (first commit, in the build whole: compose's semantics node over a
 * layout node, NodeOwner): the target node (TargetNode), its semantics state (ModifierState with its
 * PropertyMap), a role (SemanticsAction), a synthetic child's node (ActionNode), the root and
 * placement of coordinators (RootCoordinator, PlacementState), and the two lambdas that fill a
 * synthetic child's state: SemanticsActionSetter (the file's ActionDispatcher2 kind 8, another
 * body than the built ActionDispatcher2's kind 8) and DescriptionSetter (the file's TextAction kind
 * 12, not the built TextAction). Keys: SemanticsKeys, DrawableFactory (LayoutTreeNodeKeys.java).
 * Called members only; where a body is in no file, it throws. Nothing in the build makes a
 * LayoutTreeNode yet (FocusComparators kinds 1 and 3 order them by getLocalBounds).
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

interface TargetNode {
    fun isEnabled(): Boolean
    fun isFocusedTarget(): Boolean
}

class PropertyMap {
    fun get(key: Any?): Any? = noBody("PropertyMap.get")
    fun contains(key: Any?): Boolean = noBody("PropertyMap.contains")
}

class ModifierState {
    @JvmField var merging: Boolean = false
    @JvmField var skipChildren: Boolean = false
    @JvmField val props: PropertyMap = PropertyMap()

    fun copy(): ModifierState = noBody("ModifierState.copy")
    fun merge(child: ModifierState): Unit = noBody("ModifierState.merge")
}

class SemanticsAction

class ActionNode(@JvmField val block: Function1<*, *>) : NodeLink()

class RootCoordinator : NodeCoordinator() {
    fun getRootBounds(): Rect2 = noBody("RootCoordinator.getRootBounds")
}

class PlacementState(@JvmField val isPlaced: Boolean)

class SemanticsActionSetter(@JvmField val action: SemanticsAction?) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = noBody("SemanticsActionSetter")
}

class DescriptionSetter(@JvmField val text: String) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = noBody("DescriptionSetter")
}
