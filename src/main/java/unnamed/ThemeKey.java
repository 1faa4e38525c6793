package unnamed;

import android.content.res.Resources;

/**
 * Pairs a theme with an integer id as a value key. Equality and hash both use the two fields, so
 * the key works in hash maps.
 */
public final class ThemeKey {
   public final Resources.Theme theme;
   public final int id;
   public ThemeKey(Resources.Theme theme, int id) {
      super();
      this.theme = theme;
      this.id = id;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ThemeKey)) return false;
      ThemeKey k = (ThemeKey)o;
      if (!Equality.areEqual(this.theme, k.theme)) return false;
      return this.id == k.id;
   }

   @Override
   public int hashCode() {
      int themeHash = this.theme.hashCode();
      int idHash = Integer.hashCode(this.id);
      // For example, a theme hash h and an id of 5 give 31*h + 5.
      return themeHash * 31 + idHash;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("Key(theme=");
      sb.append(this.theme);
      sb.append(", id=");
      sb.append(this.id);
      sb.append(')');
      return sb.toString();
   }
}
