/*
 * Immutable value holding the GL and EGL version and extension strings, with equality, hashing and
 * a readable form over all four.
 */
package unnamed;

public final class GraphicDeviceInfo {
   public final String eglExtensions;
   public final String eglVersion;
   public final String glExtensions;
   public final String glVersion;

   public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
      this.glVersion = glVersion;
      this.eglVersion = eglVersion;
      this.glExtensions = glExtensions;
      this.eglExtensions = eglExtensions;
   }

   /**
    * All four fields are expected to be non-null, because equals and hashCode call methods on each
    * of them. Each field is compared with String.equals.
    */
   public boolean equals(Object other) {
      boolean matchResult = true;
      if (other == this) {
         return true;
      } else {
         boolean result;
         if (other instanceof GraphicDeviceInfo) {
            GraphicDeviceInfo info = (GraphicDeviceInfo)other;
            if (this.glVersion.equals(info.glVersion) && this.eglVersion.equals(info.eglVersion) && this.glExtensions.equals(info.glExtensions) && this.eglExtensions.equals(info.eglExtensions)) {
               result = matchResult;
            } else {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      // Starts from glVersion's hash XOR 1000003, then repeatedly multiplies by 1000003 and XORs
      // in the next field's hash in declaration order. Equal objects therefore get equal hashes.
      return (((this.glVersion.hashCode() ^ 1000003) * 1000003 ^ this.eglVersion.hashCode()) * 1000003 ^ this.glExtensions.hashCode()) * 1000003 ^ this.eglExtensions.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GraphicDeviceInfo{glVersion=");
      builder.append(this.glVersion);
      builder.append(", eglVersion=");
      builder.append(this.eglVersion);
      builder.append(", glExtensions=");
      builder.append(this.glExtensions);
      builder.append(", eglExtensions=");
      // Yields GraphicDeviceInfo{glVersion=..., eglVersion=..., glExtensions=...,
      // eglExtensions=...}. The last value and the closing brace are passed to
      // Formatter.finishWith.
      return Formatter.finishWith(builder, this.eglExtensions, "}");
   }
}
