package unnamed;

import android.text.InputType;

import java.util.List;

import kotlin.Unit;

/**
 * The settings screen's preference rows (AppUiUtils.SettingsList) on the plain views, with the
 * resource and remember helpers it reads them through (ResourceText's). A switch row is its title,
 * summary and a switch; a text row its title and a text field; a list row its title and one chip
 * per entry (the selected one marked); a section header a clickable title that flips its expanded
 * flag; an action row a clickable title and its summary. Each change goes to the row's setter.
 * Written from its callers; the rows' compose bodies are in no file. runCommand (the su probe)
 * runs a process for real; buffer (a flow operator of a library helper) has no body here.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String stringResource(int id, UiComposer composer) {
        return ResourceText.stringResource(id, composer);
    }

    public static String[] stringArrayResource(int id, UiComposer composer) {
        return ResourceText.stringArrayResource(id, composer);
    }

    public static Object rememberSaveable(Object[] inputs, Action init, UiComposer composer, int changed) {
        return ResourceText.rememberSaveable(inputs, init::invoke, composer, changed);
    }

    public static Object rememberSaveableWithSaver(Object[] inputs, StateSaver saver, Action init, UiComposer composer, int changed) {
        return ResourceText.rememberSaveable(inputs, saver, init::invoke, composer, changed);
    }

    /** defaults 0x40: enabled left to its default (true); a disabled switch can't be changed. */
    public static void SwitchPreference(String title, String summary, boolean checked, Callback onChange, Object modifier, boolean enabled,
            UiComposer composer, int changed, int defaults) {
        boolean on = (defaults & 0x40) != 0 || enabled;
        PlainViews.row((c, ch) -> {
            UiComposer row = (UiComposer) c;
            PlainViews.column((cc, cch) -> {
                PlainViews.text(title, (UiComposer) cc);
                if (summary != null) {
                    PlainViews.text(summary, (UiComposer) cc);
                }
                return Unit.INSTANCE;
            }, row);
            PlainViews.toggle(checked, on ? value -> onChange.invoke(value) : null, row);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * defaults 0x20 enabled, 0x40 password, 0x80 numeric: left to their defaults (true, false,
     * false). The field takes the flags: a number keyboard (digits only), hidden text, disabled.
     */
    public static void TextPreference(String title, String value, Callback onChange, Object modifier, boolean enabled, boolean password,
            boolean numeric, UiComposer composer, int changed, int defaults) {
        boolean on = (defaults & 0x20) != 0 || enabled;
        int inputType = (defaults & 0x80) == 0 && numeric ? InputType.TYPE_CLASS_NUMBER
                : (defaults & 0x40) == 0 && password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : 0;
        PlainViews.column((c, ch) -> {
            PlainViews.text(title, (UiComposer) c);
            PlainViews.textField(value != null ? value : "", text -> onChange.invoke(text), on, inputType, (UiComposer) c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** defaults 0x80: enabled left to its default (true); a disabled list's chips can't be picked. */
    public static void ListPreference(String title, List entries, List values, String value, Callback onChange, Object modifier, boolean enabled,
            UiComposer composer, int changed, int defaults) {
        boolean on = (defaults & 0x80) != 0 || enabled;
        PlainViews.column((c, ch) -> {
            UiComposer column = (UiComposer) c;
            PlainViews.text(title, column);
            PlainViews.row((r, rch) -> {
                for (int i = 0; i < values.size(); i++) {
                    String choice = (String) values.get(i);
                    String label = i < entries.size() ? (String) entries.get(i) : choice;
                    PlainViews.chip(label, choice.equals(value), on ? () -> onChange.invoke(choice) : null, (UiComposer) r);
                }
                return Unit.INSTANCE;
            }, column);
            return Unit.INSTANCE;
        }, composer);
    }

    public static void SectionHeader(String title, boolean expanded, Callback onToggle, Object modifier, UiComposer composer, int changed) {
        PlainViews.clickableText(title, () -> onToggle.invoke(!expanded), composer);
    }

    public static void ActionPreference(Object icon, String title, Action onClick, Object modifier, String summary, UiComposer composer,
            int changed, int defaults) {
        PlainViews.column((c, ch) -> {
            PlainViews.clickableText(title, onClick::invoke, (UiComposer) c);
            if (summary != null) {
                PlainViews.text(summary, (UiComposer) c);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * Runs command, reads at most maxBytes of its output (stdout and stderr together) and waits at
     * most timeoutMillis: exit code -1 when it did not end in time.
     */
    public static ProcessResult runCommand(List command, long timeoutMillis, int maxBytes) throws Exception {
        Process process = new ProcessBuilder((List<String>) command).redirectErrorStream(true).start();
        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[1024];
            try (java.io.InputStream in = process.getInputStream()) {
                for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                    synchronized (output) {
                        output.write(buffer, 0, Math.max(0, Math.min(n, maxBytes - output.size())));
                    }
                }
            } catch (java.io.IOException ignored) {
                // the process ended or was destroyed
            }
        });
        reader.start();
        if (!process.waitFor(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS)) {
            process.destroyForcibly();
            return new ProcessResult(-1, "");
        }
        reader.join(timeoutMillis);
        synchronized (output) {
            return new ProcessResult(process.exitValue(), output.toString());
        }
    }

    static ChannelFlowOperator buffer(ChannelFlowOperator flow, int capacity) {
        throw new IllegalStateException("no body for CommonUtils.buffer in the build");
    }
}
