package unnamed;

/** Index messages for the compiled screens (a string resource in its own group is GroupedStrings.string). */
public final class Messages {
    private Messages() {
    }

    public static String format(int first, String prefix, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
