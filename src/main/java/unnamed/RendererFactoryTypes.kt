/*
 * Plain types that RendererFactory names and no file here holds (no member is called): the
 * configuration a factory is given and the result it creates.
 */
package unnamed

class RenderConfig

class RenderResult
