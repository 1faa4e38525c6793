/*
 * Plain type of OpenUrl (first commit, in the build whole): the url-carrying type it implements
 * (UrlLike). No members are called.
 */
package unnamed

interface UrlLike
