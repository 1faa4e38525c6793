/*
 * Builds line icons once, at class initialization, by passing each a name, an array of path data
 * strings and a stroke width to IconFactory.strokeIcon, and keeps the results in public static
 * fields.
 */
package unnamed;

public abstract class Icons {

   /**
    * Static initializers run in textual order, so home through settings are built before the
    * static block below.
    */
   public static final is1 home = IconFactory.strokeIcon("home", new String[]{"M3 11l9-7 9 7v9a1 1 0 0 1-1 1h-5v-6h-6v6H4a1 1 0 0 1-1-1z"}, 2.0f);
   public static final is1 globe = IconFactory.strokeIcon("globe", new String[]{"M12 3a9 9 0 1 0 0 18a9 9 0 1 0 0-18", "M3 12h18M12 3a14 14 0 0 1 0 18M12 3a14 14 0 0 0 0 18"}, 2.0f);
   public static final is1 person = IconFactory.strokeIcon("person", new String[]{"M12 4a4 4 0 1 0 0 8a4 4 0 1 0 0-8", "M4 21a8 8 0 0 1 16 0"}, 2.0f);
   public static final is1 chart = IconFactory.strokeIcon("chart", new String[]{"M3 3v18h18", "M7 16v-6M12 16V5M17 16V8"}, 2.0f);
   public static final is1 settings = IconFactory.strokeIcon("settings", new String[]{"M12 8a4 4 0 1 0 0 8a4 4 0 1 0 0-8", "M12 2v3M12 19v3M2 12h3M19 12h3M5 5l2 2M17 17l2 2M5 19l2-2M17 7l2-2"}, 2.0f);
   /**
    * These are assigned in the static block; anything reading them during Icons initialization
    * before the block runs sees null.
    */
   public static final is1 chevron;
   public static final is1 back;
   public static final is1 arrowLeft;
   public static final is1 download;
   public static final is1 down;
   public static final is1 up;
   public static final is1 bolt;
   public static final is1 check;
   public static final is1 plus;
   public static final is1 refresh;
   public static final is1 telegram;
   public static final is1 send;
   public static final is1 shield;

   static {
      IconFactory.strokeIcon("menu", new String[]{"M4 6h16M4 12h16M4 18h16"}, 2.0f);
      IconFactory.strokeIcon("power", new String[]{"M12 3v8", "M6.2 6.6a8 8 0 1 0 11.6 0"}, 1.8f);
      // Stroke widths differ per icon: 2.0 for most, 2.2 for back and arrowLeft, 2.4 for down, up,
      // bolt and plus, and 2.6 for check.
      chevron = IconFactory.strokeIcon("chevron", new String[]{"M9 6l6 6-6 6"}, 2.0f);
      back = IconFactory.strokeIcon("back", new String[]{"M15 6l-6 6 6 6"}, 2.2f);
      arrowLeft = IconFactory.strokeIcon("arrowleft", new String[]{"M19 12H5M12 5l-7 7 7 7"}, 2.2f);
      // An icon may take several path strings, as download does with three array elements.
      download = IconFactory.strokeIcon("download", new String[]{"M12 3v12", "M7 10l5 5 5-5", "M5 21h14"}, 2.0f);
      down = IconFactory.strokeIcon("down", new String[]{"M12 5v14M6 13l6 6 6-6"}, 2.4f);
      up = IconFactory.strokeIcon("up", new String[]{"M12 19V5M6 11l6-6 6 6"}, 2.4f);
      bolt = IconFactory.strokeIcon("bolt", new String[]{"M13 2L4 14h7l-1 8 9-12h-7z"}, 2.4f);
      check = IconFactory.strokeIcon("check", new String[]{"M5 12l5 5 9-10"}, 2.6f);
      plus = IconFactory.strokeIcon("plus", new String[]{"M12 5v14M5 12h14"}, 2.4f);
      refresh = IconFactory.strokeIcon("refresh", new String[]{"M20 12a8 8 0 1 1-2.3-5.6", "M20 4v5h-5"}, 2.0f);
      telegram = IconFactory.strokeIcon("telegram", new String[]{"M21 4L3 11l6 2 2 6 3-4 5 4z"}, 2.0f);
      send = IconFactory.strokeIcon("send", new String[]{"M22 2L11 13", "M22 2l-7 20-4-9-9-4z"}, 2.0f);
      shield = IconFactory.strokeIcon("shield", new String[]{"M12 3l8 3v6c0 5-3.5 8-8 9-4.5-1-8-4-8-9V6z"}, 2.0f);
   }
}
