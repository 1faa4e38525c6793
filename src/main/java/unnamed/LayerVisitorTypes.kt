/*
 * Plain types of LayerVisitor (first commit, in the build whole): the nodes of its tree walk
 * (ThumbNode, TreeNode) and the hit record it fills (HitResult). No members are called.
 */
package unnamed

class ThumbNode

class TreeNode

class HitResult
