/*
 * Plain type of FadeInFadeOutAnimationItem (first commit, in the build whole): its key's type
 * (AnimationKey; the item keeps it as an Object). Its TransitionConfig is ActionHandler (NAMES.md).
 */
package unnamed

class AnimationKey
