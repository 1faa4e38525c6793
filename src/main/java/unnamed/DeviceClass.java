package unnamed;

/**
 * What kind of device the app runs on: a TV (leanback) or another.
 * A plain type of FunctionDispatcher kind 4: only the members it uses. Other name callers used: sx.b / px.c.
 */
public enum DeviceClass {
    TELEVISION,
    HANDHELD
}
