/*
 * Holds static helpers that post the app's notifications, wrap platform calls that need a newer
 * API level, convert between integer codes, Bitmap.Config values and color spaces, and emit the
 * update screen through a UiComposer. The two notification methods follow the same path: check the
 * POST_NOTIFICATIONS permission on API 33+, create a channel on API 26+, build through
 * NotificationBuilder, then post with NotificationSender. UpdateDialogContent reads the
 * UpdateManager state and opens and closes composer groups and layout nodes, which must stay
 * strictly nested. toBitmapConfig feeds createBitmapWithColorSpace, and fromBitmapConfig maps back
 * to the same integer codes. No mutable fields are shared; the only persisted state is the
 * "notified_code" preference, which showUpdateAvailableNotification reads before posting and
 * writes after a successful send.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import online.lanvetro.ter.R;
import online.lanvetro.ter.ui.TerHomeActivity;

/**
 * Abstract with only static members, so nothing here needs an instance; callers use the methods
 * directly.
 */
public abstract class PlatformHelpers {
    /**
     * Posts the login-completed notification under id 7101, or does nothing at all on API 33+ when
     * POST_NOTIFICATIONS is not granted (0 is PackageManager.PERMISSION_GRANTED). Below API 33 the
     * check is skipped because that permission does not exist there.
     */
    public static void showLoginDoneNotification(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 33 || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
            // The channel is created on every call from API 26 on; creating an existing channel id
            // again only updates its name, so repeated calls are harmless.
            if (sdk >= 26) {
                ChannelUtils.prepareChannels();
                String channelName = context.getString(R.string.ter_login_channel);
                // The id "ter_login" must match the channel id given to NotificationBuilder below;
                // on API 26+ a notification naming a channel that was never created is not shown.
                NotificationChannel channel = new NotificationChannel("ter_login", channelName, 3);
                context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            }
            // Request code 0 keeps this PendingIntent apart from the update notification's, which
            // uses 1, because PendingIntents that differ only in extras are matched as the same
            // one.
            PendingIntent activity = PendingIntent.getActivity(context, 0,
                    new Intent(context, TerHomeActivity.class).addFlags(335544320), 201326592);
            NotificationBuilder notificationBuilder = new NotificationBuilder(context, "ter_login");
            notificationBuilder.notification.icon = R.drawable.ic_stat_name;
            notificationBuilder.contentTitle = NotificationBuilder.wrapText(context.getString(R.string.ter_login_done_title));
            notificationBuilder.contentText = NotificationBuilder.wrapText(context.getString(R.string.ter_login_done_text));
            notificationBuilder.contentIntent = activity;
            // Auto-cancel removes the notification once the user taps it and the content intent
            // opens the home activity.
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            Notification notification = notificationBuilder.build();
            // A SecurityException from posting is swallowed, so a permission revoked between the
            // check and the post just drops this notification.
            try {
                new NotificationSender(context).send(7101, notification);
            } catch (SecurityException unused) {
            }
        }
    }

    /**
     * Posts the update notification (id 7102) at most once per version code. The last notified
     * code is kept in the "ter_update_ui" preferences, defaulting to 0, and only a strictly larger
     * code goes on. Example: stored 41, update code 42 posts and stores 42; a second call with 42
     * stops at the comparison and does nothing.
     */
    public static void showUpdateAvailableNotification(Context context, UpdateInfo updateInfo) {
        long notifiedCode = context.getSharedPreferences("ter_update_ui", Context.MODE_PRIVATE).getLong("notified_code", 0L);
        long code = updateInfo.getVersionCode();
        if (notifiedCode < code) {
            int sdk = Build.VERSION.SDK_INT;
            // Returning here leaves "notified_code" unchanged, so a later call retries once the
            // permission has been granted.
            if (sdk >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            // Same channel handling as the login notification, with the separate channel id
            // "ter_updates".
            if (sdk >= 26) {
                NotificationManager systemService = context.getSystemService(NotificationManager.class);
                ChannelUtils.prepareChannels();
                String channelName = context.getString(R.string.ter_update_channel);
                systemService.createNotificationChannel(new NotificationChannel("ter_updates", channelName, 3));
            }
            // Request code 1 and the extra "ter_open" = "update" let the home activity tell this
            // launch apart from an ordinary one.
            PendingIntent activity = PendingIntent.getActivity(context, 1,
                    new Intent(context, TerHomeActivity.class).putExtra("ter_open", "update").addFlags(872415232),
                    201326592);
            // Builds a short teaser from the release notes. Each line is trimmed and two specific
            // non-ASCII characters are replaced by '-' and a space. Lines that are then empty or
            // contain ':' are dropped, such as a heading like "Changes:".
            Iterable splitLines = StringsKt.lines(updateInfo.getNotes());
            // Sizes the list from the line count, or uses 10 when that count is not known in
            // advance.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitLines, 10));
            for (String line : (Iterable<String>) splitLines) {
                arrayList.add(StringUtils.replaceChars(StringUtils.trim(line).toString(), (char) 8212, (char) 45, (char) 8226, ' '));
            }
            ArrayList arrayList2 = new ArrayList<>();
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object next = arrayList.get(index);
                index++;
                String str4 = (String) next;
                // The colon test is case-insensitive (the false argument), though this makes no
                // difference for ':'.
                if (str4.length() > 0 && !StringsKt.contains(str4, ":", false)) {
                    arrayList2.add(next);
                }
            }
            // Keeps the first two surviving lines, joins them with ". " and passes the result
            // through StringUtils.truncate with 120. Example: notes "Changes:\nFaster sync\n\nNew
            // theme\nBug fixes" drop "Changes:" and the empty line, giving "Faster sync. New
            // theme".
            String truncate = StringUtils.truncate(120, CollectionUtils2.joinToString(CollectionsKt.take(arrayList2, 2), ". ", null, null, null, 62));
            String string;
            // When no line survives (empty notes, or only headings), only the generic update text
            // is shown; otherwise it is the teaser + ". " + the generic text.
            if (truncate.length() == 0) {
                string = context.getString(R.string.ter_update_notif_text);
            } else {
                string = HashUtils.concat(truncate, ". ", context.getString(R.string.ter_update_notif_text));
            }
            NotificationBuilder notificationBuilder = new NotificationBuilder(context, "ter_updates");
            notificationBuilder.notification.icon = R.drawable.ic_stat_name;
            notificationBuilder.contentTitle = NotificationBuilder.wrapText(context.getString(R.string.ter_update_notif_title, updateInfo.getVersion()));
            notificationBuilder.contentText = NotificationBuilder.wrapText(string);
            // The same string goes into the big-text style, so the expanded notification shows all
            // of it even when the collapsed content text is cut to one line.
            BigTextStyle animationJob = new BigTextStyle();
            animationJob.bigText = NotificationBuilder.wrapText(string);
            notificationBuilder.setStyle(animationJob);
            notificationBuilder.contentIntent = activity;
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            Notification notification = notificationBuilder.build();
            // The code is stored only after send returns; if send throws SecurityException, the
            // preference is not written and a later call tries again. apply() writes
            // asynchronously.
            try {
                new NotificationSender(context).send(7102, notification);
                context.getSharedPreferences("ter_update_ui", Context.MODE_PRIVATE).edit().putLong("notified_code", code).apply();
            } catch (SecurityException unused) {
            }
        }
    }

    /**
     * Forwards onCaptureQueueEmpty to every StateCallback in stateHolder2.callbacks, in list
     * order; with an empty list nothing happens.
     */
    public static final void notifyCaptureQueueEmpty(CameraCaptureSession cameraCaptureSession, CaptureSessionCallbacks stateHolder2) {
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) stateHolder2.callbacks) {
            stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
        }
    }

    /**
     * Reports the view to its parent as both the invalidated child and target; a view with no
     * parent is skipped without error.
     */
    public static void invalidateParentDescendant(TimeSource2 timeSource2) {
        ViewParent parent = timeSource2.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(timeSource2, timeSource2);
        }
    }

    /**
     * Direct call to Window.Callback.onPointerCaptureChanged, which exists from API 26.
     */
    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean z) {
        callback.onPointerCaptureChanged(z);
    }

    /**
     * Walks the filled values keyed by autofill id, converting each through
     * AutofillConverter.toValue; returns at once, before any conversion, when the request has no
     * items.
     */
    public static final void fillAutofillValues(AutofillSession autofillSession, SparseArray sparseArray) {
        AutofillRequest autofillRequest = autofillSession.request;
        if (!autofillRequest.items.isEmpty()) {
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                int keyAt = sparseArray.keyAt(i);
                AutofillValue autofillValue = AutofillConverter.toValue(sparseArray.get(keyAt));
                if (autofillValue.isText()) {
                    autofillValue.getTextValue().toString();
                    if (autofillRequest.items.get(keyAt) != null) {
                        Checks.notImplemented();
                        return;
                    }
                } else {
                    if (autofillValue.isDate()) {
                        throw new FeatureNotImplemented("An operation is not implemented: b/138604541: Add onFill() callback for date");
                    }
                    if (autofillValue.isList()) {
                        throw new FeatureNotImplemented("An operation is not implemented: b/138604541: Add onFill() callback for list");
                    }
                    if (autofillValue.isToggle()) {
                        throw new FeatureNotImplemented("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                    }
                }
            }
        }
    }

    /**
     * When bit 4 of i is set, registers through the four-argument overload, with the permission
     * from ReceiverHelper.receiverPermission and no handler. Otherwise it uses the five-argument
     * overload with flags 0. In both paths i itself is never forwarded to the platform.
     */
    public static Intent registerReceiverWithExportFlag(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        if ((i & 4) != 0) {
            return context.registerReceiver(broadcastReceiver, intentFilter, ReceiverHelper.receiverPermission(context), null);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 0);
    }

    /**
     * Unlike registerReceiverWithExportFlag, passes i straight through as the platform
     * registration flags, with no permission and no handler.
     */
    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, i);
    }

    /**
     * Wraps the classification's intent in a PendingIntent and fires it. The text's hashCode is
     * the request code, so different texts get distinct PendingIntents, and null text uses 0. Any
     * Throwable, including the checked PendingIntent.CanceledException, is rethrown unchecked
     * through sneakyThrow.
     */
    public static void sendTextClassificationIntent(Context context, TextClassification textClassification) {
        try {
            String text = textClassification.getText();
            PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                    textClassification.getIntent(), 201326592);
            // From API 34 the send goes through CompatHelper.sendActivity, and the method returns
            // before the plain send() below.
            if (Build.VERSION.SDK_INT >= 34) {
                CompatHelper.sendActivity(activity);
                return;
            }
            activity.send();
        } catch (Throwable th) {
            // The throw keyword is never reached, because sneakyThrow throws itself; it lets the
            // catch block end without a return value under Java's flow rules.
            throw sneakyThrow(th);
        }
    }

    /**
     * The overload that takes a modifier mask exists from API 26, so callers must gate on that
     * level.
     */
    public static void setAlphabeticShortcutCompat(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }

    /**
     * Thin ViewStructure pass-through; this and the setters below all come from the API 26
     * autofill additions.
     */
    public static void setAutofillHints(ViewStructure viewStructure, String[] strArr) {
        viewStructure.setAutofillHints(strArr);
    }

    public static void setAutofillIdWithFlags(ViewStructure viewStructure, AutofillId autofillId, int i) {
        viewStructure.setAutofillId(autofillId, i);
    }

    public static void setAutofillType(ViewStructure viewStructure, int i) {
        viewStructure.setAutofillType(i);
    }

    public static void setAutofillValue(ViewStructure viewStructure, AutofillValue autofillValue) {
        viewStructure.setAutofillValue(autofillValue);
    }

    /**
     * Forwards a fixed badge icon type of 0 to the builder.
     */
    public static void setBadgeIconNone(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void setContentDescriptionCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setDataIsSensitive(ViewStructure viewStructure, boolean z) {
        viewStructure.setDataIsSensitive(z);
    }

    /**
     * Forwards a fixed group alert behavior of 0 to the builder.
     */
    public static void setGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    /**
     * Writes the fixed input type 129 into the structure, so autofill services see the field under
     * that type.
     */
    public static void setInputTypePassword(ViewStructure viewStructure) {
        viewStructure.setInputType(129);
    }

    public static final void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static void setNumericShortcutCompat(MenuItem menuItem, char c, int i) {
        menuItem.setNumericShortcut(c, i);
    }

    /**
     * Passing null removes any settings text set earlier on this builder.
     */
    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    /**
     * Passes a timeout of 0 to the builder.
     */
    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    /**
     * Emits the update screen: a top bar titled with the offered version, then either an
     * up-to-date message with a check button, or the notes, progress, error, install steps and two
     * buttons. callback2 goes to the top bar and the "later" button, callback22 to the update
     * button, and callback23 to the check button. i holds the caller's change bits, and one 3-bit
     * slot per callback is added to it.
     */
    public static final void UpdateDialogContent(Callback2 callback2, Callback2 callback22, Callback2 callback23, UiComposer composer, int i) {
        // These four setters push the measure policy, the composition locals, the compound hash
        // and the modifier into each layout node, in that order, every time a node is opened
        // below.
        NodeSetter modifierSetter = Alignments.setModifier;
        NodeSetter hashSetter = Alignments.setCompositeHash;
        NodeSetter localsSetter = Alignments.setLocals;
        NodeSetter policySetter = Alignments.setMeasurePolicy;
        HorizontalArrange box = Arrange.START;
        HorizontalAlign rowPolicy = Alignments.start;
        VerticalAlign verticalAlignment = Alignments.centerVertically;
        // The restart group lets this function rerun on its own; it is closed by endRestartGroup
        // at the end, on both the execute and the skip path.
        composer.startRestartGroup(997924021);
        // Bits 1–3 hold callback2's slot, bits 4–6 callback22's and bits 7–9 callback23's; each
        // changed() call adds 4, 32 or 256 when the value differs and 2, 16 or 128 when it does
        // not.
        int i2 = i | (composer.changed(callback2) ? 4 : 2) | (composer.changed(callback22) ? 32 : 16)
                | (composer.changed(callback23) ? 256 : 128);
        // 0x93 masks bits 0, 1, 4 and 7. The masked value equals 146 (2 + 16 + 128) only when all
        // three changed() calls returned false and bit 0 of i is clear. Then the second argument
        // is false and, if shouldExecute agrees, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            UpdateManager updateManager = UpdateManager.INSTANCE;
            MutableState collectState = StateCollector.collectAsState(updateManager.getState(), composer, 0);
            UpdateInfo updateInfo = updateManager.getUpdateInfo();
            UpdateState updateState = (UpdateState) collectState.getValue();
            // 0 = idle, 1 = downloading, 2 = verifying, 3 = installing
            int stage = updateState instanceof DownloadingState ? 1
                    : updateState instanceof VerifyingState ? 2
                    : updateState instanceof InstallingState ? 3 : 0;
            ContentState modifierHolder = Sizing.fillMaxSize;
            ColumnPolicy rememberPolicy = Columns.columnPolicy(Arrange.TOP, rowPolicy, composer, 0);
            // The long compound key hash is folded to an int with Long.hashCode, the form the hash
            // setter takes.
            int hashCode = Long.hashCode(composer.compoundKeyHash());
            ValueMap currentCompositionLocalScope = composer.currentLocals();
            ContentState modifier = TerUiUtils.materialize(composer, modifierHolder);
            // Opens the outer full-size column node. Every node opened this way is closed by an
            // endGroup(true) further down, and the nesting must match exactly.
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor constructor = NodeConstructors.layoutNode;
            // A node is created only while the composer is inserting new content; on later passes
            // the existing node is reused and only the four properties below are set again.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Appliers.set(policySetter, composer, rememberPolicy);
            Appliers.set(localsSetter, composer, currentCompositionLocalScope);
            HashSetters.setHash(hashCode, composer, hashSetter, composer);
            Appliers.set(modifierSetter, composer, modifier);
            // This group spans the title and both branches below; each branch closes it before the
            // outer node is closed.
            composer.startReplaceGroup(-1409770170);
            String str;
            // Each title choice runs in its own keyed group, so switching between "update offered"
            // and "no update" replaces the title slot rather than reusing it.
            if (updateInfo != null) {
                composer.startReplaceGroup(-1985142497);
                str = ResourceText.stringResourceArgs(R.string.ter_upd_title, new Object[]{updateInfo.getVersion()}, composer);
            } else {
                composer.startReplaceGroup(-1985140626);
                // The literal "0.1.3" is the version shown here and again in the current-version
                // line of the update branch; the two must change together.
                str = ResourceText.stringResourceArgs(R.string.ter_more_version, new Object[]{"0.1.3"}, composer);
            }
            composer.endGroup(false);
            // Shifts callback2's slot (bits 1–3) up into bits 4–6, where TopBar, whose second
            // parameter is callback2, reads its change bits.
            int i3 = i2 << 3 & 0x70;
            TerComponentsKt.TopBar(str, callback2, null, composer, i3, 4);
            ModifierRoot contentState = ModifierRoot.INSTANCE;
            // No update info: shows a centered column with the up-to-date text and a check button
            // wired to callback23.
            if (updateInfo == null) {
                composer.startReplaceGroup(-1409703614);
                ContentState sized = Paddings.paddingAll(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 24.0F);
                ColumnPolicy rememberPolicy2 = Columns.columnPolicy(Arrange.CENTER, Alignments.centerHorizontally, composer, 54);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash());
                ValueMap currentCompositionLocalScope2 = composer.currentLocals();
                ContentState modifier2 = TerUiUtils.materialize(composer, sized);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Appliers.set(policySetter, composer, rememberPolicy2);
                Appliers.set(localsSetter, composer, currentCompositionLocalScope2);
                HashSetters.setHash(hashCode2, composer, hashSetter, composer);
                Appliers.set(modifierSetter, composer, modifier2);
                TextViews.text(ResourceText.stringResource(R.string.ter_more_up_to_date, composer), null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(16), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262122);
                Spacers.spacer(composer, Sizing.height(contentState, 16.0F));
                // i2 >> 3 & 0x70 moves callback23's slot from bits 7–9 down into bits 4–6, since
                // the callback is the button's second parameter.
                TerComponentsKt.ActionButton(ResourceText.stringResource(R.string.ter_upd_check, composer), callback23, null, false, null, null, composer, i2 >> 3 & 0x70, 60);
                // The three calls close, in order, the centered column node, this branch's group
                // and the group that spans the title.
                composer.endGroup(true);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                // An empty keyed group marks this branch, so the composer can tell it apart from
                // the no-update branch that opens a group with another key.
                composer.startReplaceGroup(-1409283657);
                composer.endGroup(false);
                // Update branch: a vertically scrolling, full-width column with 14 between
                // children holds the notes, progress, error, steps and permission hint.
                ContentState paddingWith = Paddings.paddingHV(ModifierOps.verticalScroll(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), ModifierOps.rememberScrollState(composer), true), 20.0F, 0.0F, 2);
                ColumnPolicy rememberPolicy3 = Columns.columnPolicy(new Spacing(14.0F, true, new SpacingAlign()), rowPolicy, composer, 6);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash());
                ValueMap currentCompositionLocalScope3 = composer.currentLocals();
                ContentState modifier3 = TerUiUtils.materialize(composer, paddingWith);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Appliers.set(policySetter, composer, rememberPolicy3);
                Appliers.set(localsSetter, composer, currentCompositionLocalScope3);
                HashSetters.setHash(hashCode3, composer, hashSetter, composer);
                Appliers.set(modifierSetter, composer, modifier3);
                // The size suffix is " · " plus the megabyte text from
                // AccountManager.formatMegabytes; with no size, the line shows only the
                // current-version text.
                Number number = updateInfo.getSizeBytes();
                String str3 = number != null ? " · ".concat(AccountManager.formatMegabytes(context, number.longValue())) : "";
                TextViews.text(ResourceText.stringResourceArgs(R.string.ter_upd_now, new Object[]{"0.1.3"}, composer) + str3, null, TerComponentsKt.currentColors(composer).textSecondary, Units.sp(14), null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.startReplaceGroup(1542235084);
                // Same line cleaning and filtering as the update notification, but up to 8 lines
                // are kept and nothing is joined or truncated. Each line becomes a row: an accent
                // bullet, a 10-wide spacer, then the text.
                Iterable splitLines = StringsKt.lines(updateInfo.getNotes());
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitLines, 10));
                for (String line : (Iterable<String>) splitLines) {
                    arrayList.add(StringUtils.replaceChars(StringUtils.trim(line).toString(), (char) 8212, '-', (char) 8226, ' '));
                }
                ArrayList arrayList2 = new ArrayList<>();
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object next = arrayList.get(index);
                    index++;
                    String str4 = (String) next;
                    if (str4.length() > 0 && !StringsKt.contains(str4, ":", false)) {
                        arrayList2.add(next);
                    }
                }
                for (String str5 : (List<String>) CollectionsKt.take(arrayList2, 8)) {
                    RowPolicy rememberRow = Rows.rowPolicy(box, verticalAlignment, composer, 0);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope4 = composer.currentLocals();
                    ContentState modifier4 = TerUiUtils.materialize(composer, contentState);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, rememberRow);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope4);
                    HashSetters.setHash(hashCode4, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier4);
                    TextViews.text("•", null, TerComponentsKt.currentColors(composer).accent, Units.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                            0, 262122);
                    Spacers.spacer(composer, Sizing.width(contentState, 10.0F));
                    TextViews.text(str5, null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(15), null, 0L, null, Units.sp(21), 0, false, 0, 0, null, composer, 24576,
                            48, 260074);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                // The Downloading state is pulled out on its own so the progress and byte counts
                // can read it; in every other state it stays null.
                UpdateState updateState2 = (UpdateState) collectState.getValue();
                DownloadingState downloadingState;
                if (updateState2 instanceof DownloadingState) {
                    downloadingState = (DownloadingState) updateState2;
                } else {
                    downloadingState = null;
                }
                // Progress block is shown only while downloading, verifying or installing (stage 1
                // to 3).
                if (1 <= stage) {
                    composer.startReplaceGroup(1542245243);
                    ColumnPolicy rememberPolicy4 = Columns.columnPolicy(new Spacing(6.0F, true, new SpacingAlign()), rowPolicy, composer, 6);
                    int hashCode5 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope5 = composer.currentLocals();
                    ContentState modifier5 = TerUiUtils.materialize(composer, contentState);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, rememberPolicy4);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope5);
                    HashSetters.setHash(hashCode5, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier5);
                    int progress;
                    // While downloading, progress is the state's own value, or 0 if the cast gave
                    // null; verifying and installing always show 100.
                    if (stage == 1) {
                        if (downloadingState != null) {
                            progress = downloadingState.getProgress();
                        } else {
                            progress = 0;
                        }
                    } else {
                        progress = 100;
                    }
                    // The track is full width, 8 high, clipped to radius 4 and filled with the
                    // divider color. The inner box takes progress/100 of that width, so 37 gives a
                    // 0.37 fill in the accent color.
                    ContentState background = ModifierOps.background(Paddings.clip(Sizing.height(Sizing.fillMaxWidth(contentState, 1.0F), 8.0F), Corners.rounded(4.0F)), TerComponentsKt.currentColors(composer).divider, ShapeDefaults.rectangle);
                    MeasurePolicySpec createIcon = Boxes.boxPolicy(Alignments.topStart, false);
                    int hashCode6 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope6 = composer.currentLocals();
                    ContentState modifier6 = TerUiUtils.materialize(composer, background);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, createIcon);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope6);
                    HashSetters.setHash(hashCode6, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier6);
                    Boxes.box(ModifierOps.background(Sizing.height(Sizing.fillMaxWidth(contentState, progress / 100.0F), 8.0F), TerComponentsKt.currentColors(composer).accent, Corners.rounded(4.0F)), composer, 0);
                    composer.endGroup(true);
                    ContentState weight2 = Sizing.fillMaxWidth(contentState, 1.0F);
                    RowPolicy rememberRow2 = Rows.rowPolicy(box, verticalAlignment, composer, 0);
                    int hashCode7 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope7 = composer.currentLocals();
                    ContentState modifier7 = TerUiUtils.materialize(composer, weight2);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, rememberRow2);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope7);
                    HashSetters.setHash(hashCode7, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier7);
                    String statusText;
                    // Stage 3 shows the installing text and stage 2 the verifying text; stage 1
                    // shows "downloaded of total" when a positive total is known.
                    if (stage != 1) {
                        statusText = stage != 2 ? ResourceText.stringResourceKeyed(composer, 804779300, R.string.ter_update_installing, composer, false)
                                : ResourceText.stringResourceKeyed(composer, 804776896, R.string.ter_upd_verifying, composer, false);
                    } else {
                        composer.startReplaceGroup(804769973);
                        long total;
                        // A total of 0 or less, or a missing state, falls back to the plain
                        // downloading text, so no "of 0" figure is shown. Example: 3 MB of 12 MB
                        // gives both values formatted by formatMegabytes.
                        if (downloadingState != null && (total = downloadingState.getTotal()) > 0L) {
                            composer.startReplaceGroup(804771008);
                            Object[] args = new Object[2];
                            args[0] = AccountManager.formatMegabytes(context, downloadingState.getDownloaded());
                            args[1] = AccountManager.formatMegabytes(context, total);
                            statusText = ResourceText.stringResourceArgs(R.string.ter_upd_downloading_of, args, composer);
                            composer.endGroup(false);
                        } else {
                            statusText = ResourceText.stringResourceKeyed(composer, 804774530, R.string.ter_upd_downloading, composer, false);
                        }
                        composer.endGroup(false);
                    }
                    long j6 = TerComponentsKt.currentColors(composer).textPrimary;
                    long fontSize = Units.sp(13);
                    // The status text takes the remaining row width through its weight, which
                    // leaves the percentage label at the row's end.
                    TextViews.text(statusText, new WeightModifier(1.0F, true), j6, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262120);
                    TextViews.text(progress + "%", null, TerComponentsKt.currentColors(composer).textPrimary, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                            0, 262122);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(566002081);
                    composer.endGroup(false);
                }
                // Shows the error state's message resource in the error color; other states only
                // open and close an empty keyed group, so the group sequence stays stable.
                UpdateState updateState3 = (UpdateState) collectState.getValue();
                ErrorState2 errorState;
                if (updateState3 instanceof ErrorState2) {
                    errorState = (ErrorState2) updateState3;
                } else {
                    errorState = null;
                }
                if (errorState == null) {
                    composer.startReplaceGroup(566052734);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(566052735);
                    TextViews.text(ResourceText.stringResource(errorState.getMessageRes(), composer), null, TerComponentsKt.currentColors(composer).error, Units.sp(14), null, 0L, null, Units.sp(20), 0, false, 0, 0,
                            null, composer, 24576, 48, 260074);
                    composer.endGroup(false);
                }
                // Step list column with 10 between rows, one row per step resource, numbered from
                // 1.
                ColumnPolicy rememberPolicy5 = Columns.columnPolicy(new Spacing(10.0F, true, new SpacingAlign()), rowPolicy, composer, 6);
                int hashCode8 = Long.hashCode(composer.compoundKeyHash());
                ValueMap currentCompositionLocalScope8 = composer.currentLocals();
                ContentState modifier8 = TerUiUtils.materialize(composer, contentState);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Appliers.set(policySetter, composer, rememberPolicy5);
                Appliers.set(localsSetter, composer, currentCompositionLocalScope8);
                HashSetters.setHash(hashCode8, composer, hashSetter, composer);
                Appliers.set(modifierSetter, composer, modifier8);
                composer.startReplaceGroup(1798213116);
                Iterator it3 = CollectionsKt.listOf(new Integer[]{R.string.ter_upd_step1, R.string.ter_upd_step2,
                        R.string.ter_upd_step3}).iterator();
                int i12 = 0;
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    int i13 = i12 + 1;
                    if (i12 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) next2).intValue();
                    // i5: step already finished, i6: step in progress
                    int i5;
                    // With stage 2, step 1 is done (check mark, success color), step 2 is current
                    // (accent circle, number "2", title color) and step 3 is pending (divider
                    // circle, number "3"). Stage 0 leaves all three pending.
                    if (stage <= i13) {
                        i5 = 0;
                    } else {
                        i5 = 1;
                    }
                    int i6;
                    if (stage == i13) {
                        i6 = 1;
                    } else {
                        i6 = 0;
                    }
                    RowPolicy rememberRow3 = Rows.rowPolicy(box, verticalAlignment, composer, 48);
                    int hashCode9 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope9 = composer.currentLocals();
                    ContentState modifier9 = TerUiUtils.materialize(composer, contentState);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, rememberRow3);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope9);
                    HashSetters.setHash(hashCode9, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier9);
                    ContentState sizeModifier = Sizing.size(contentState, 26.0F);
                    long j;
                    // The circle color follows the step state: success when done, accent when
                    // current, divider when pending.
                    if (i5 != 0) {
                        composer.startReplaceGroup(100243760);
                        j = TerComponentsKt.currentColors(composer).success;
                    } else if (i6 != 0) {
                        composer.startReplaceGroup(100244529);
                        j = TerComponentsKt.currentColors(composer).accent;
                    } else {
                        composer.startReplaceGroup(100245039);
                        j = TerComponentsKt.currentColors(composer).divider;
                    }
                    composer.endGroup(false);
                    ContentState background2 = ModifierOps.background(sizeModifier, j, Corners.circle);
                    MeasurePolicySpec createIcon2 = Boxes.boxPolicy(Alignments.center, false);
                    int hashCode10 = Long.hashCode(composer.compoundKeyHash());
                    ValueMap currentCompositionLocalScope10 = composer.currentLocals();
                    ContentState modifier10 = TerUiUtils.materialize(composer, background2);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Appliers.set(policySetter, composer, createIcon2);
                    Appliers.set(localsSetter, composer, currentCompositionLocalScope10);
                    HashSetters.setHash(hashCode10, composer, hashSetter, composer);
                    Appliers.set(modifierSetter, composer, modifier10);
                    // A finished step shows a 14-size white check icon; every other step shows its
                    // number, in the on-accent color when current and the secondary text color
                    // when pending.
                    if (i5 != 0) {
                        composer.startReplaceGroup(1270332970);
                        TerComponentsKt.TintedIcon(IconSet.check, ColorValue.WHITE, 14, composer, 432);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1270335413);
                        String valueOf = String.valueOf(i13);
                        long j7;
                        if (i6 != 0) {
                            composer.startReplaceGroup(1270336525);
                            j7 = TerComponentsKt.currentColors(composer).onAccent;
                        } else {
                            composer.startReplaceGroup(1270337100);
                            j7 = TerComponentsKt.currentColors(composer).textSecondary;
                        }
                        composer.endGroup(false);
                        TextViews.text(valueOf, null, j7, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262058);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    Spacers.spacer(composer, Sizing.width(contentState, 12.0F));
                    String stringResource = ResourceText.stringResource(intValue, composer);
                    long j2;
                    // Only the current step's label uses the title color; done and pending labels
                    // both use the primary text color.
                    if (i6 != 0) {
                        composer.startReplaceGroup(100258991);
                        j2 = TerComponentsKt.currentColors(composer).title;
                    } else {
                        composer.startReplaceGroup(100259442);
                        j2 = TerComponentsKt.currentColors(composer).textPrimary;
                    }
                    composer.endGroup(false);
                    long fontSize15 = Units.sp(15);
                    long lineHeight21 = Units.sp(21);
                    // The label gets a top padding of 2 and a line height of 21, set alongside the
                    // 26-size circle to its left.
                    TextViews.text(stringResource, Paddings.paddingEach(contentState, 0.0F, 2.0F, 0.0F, 0.0F, 13), j2, fontSize15, null, 0L, null, lineHeight21, 0, false, 0, 0, null,
                            composer, 24624, 48, 260072);
                    composer.endGroup(true);
                    i12 = i13;
                }
                composer.endGroup(false);
                composer.endGroup(true);
                // When the app may not request package installs, a bordered, rounded notice asks
                // for that permission; otherwise only an empty keyed group is emitted.
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    composer.startReplaceGroup(567344536);
                    String stringResource2 = ResourceText.stringResource(R.string.ter_upd_perm_hint, composer);
                    long j3 = TerComponentsKt.currentColors(composer).textPrimary;
                    long fontSize13 = Units.sp(13);
                    long lineHeight19 = Units.sp(19);
                    TextViews.text(stringResource2,
                            Paddings.paddingAll(UiHelpers.border(ModifierOps.background(Paddings.clip(Sizing.fillMaxWidth(contentState, 1.0F), Corners.rounded(14.0F)), TerComponentsKt.currentColors(composer).noticeBackground, Corners.rounded(14.0F)), 1.0F,
                            TerComponentsKt.currentColors(composer).highlightBorder, Corners.rounded(14.0F)), 14.0F), j3, fontSize13, null, 0L, null, lineHeight19, 0, false, 0, 0, null, composer,
                            24576, 48, 260072);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(567705345);
                    composer.endGroup(false);
                }
                // Closes the scrolling column, so the button row below sits outside the scroll
                // area as a sibling inside the outer column.
                composer.endGroup(true);
                // z is true from downloading onward; the update button receives !z, so it gets
                // false while any stage from 1 to 3 is active.
                boolean z = 1 <= stage;
                ContentState paddingSymmetric = Paddings.padding(Sizing.fillMaxWidth(contentState, 1.0F), 20.0F, 12.0F);
                RowPolicy rememberRow4 = Rows.rowPolicy(new Spacing(10.0F, true, new SpacingAlign()), verticalAlignment, composer, 6);
                int hashCode11 = Long.hashCode(composer.compoundKeyHash());
                ValueMap currentCompositionLocalScope11 = composer.currentLocals();
                ContentState modifier11 = TerUiUtils.materialize(composer, paddingSymmetric);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Appliers.set(policySetter, composer, rememberRow4);
                Appliers.set(localsSetter, composer, currentCompositionLocalScope11);
                HashSetters.setHash(hashCode11, composer, hashSetter, composer);
                Appliers.set(modifierSetter, composer, modifier11);
                // Both buttons share the row width equally through weight 1. "Later" uses
                // callback2 with the shifted bits in i3, and "update" uses callback22, whose slot
                // already sits in bits 4–6 of i2.
                TerComponentsKt.ActionButton(ResourceText.stringResource(R.string.ter_upd_later, composer), callback2, new WeightModifier(1.0F, true), false, null, null, composer, i3, 56);
                TerComponentsKt.TitledItem(ResourceText.stringResource(R.string.ter_update_button, composer), callback22, new WeightModifier(1.0F, true), null, !z, composer, i2 & 0x70, 8);
                composer.endGroup(true);
                // Closes the group that spans the title; the outer column node is closed after the
                // branch.
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, it is given a block that calls this screen
        // again with the same callbacks and i, so the screen can redraw on its own.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeContentLambda(callback22, (Callback2) callback2, callback23, i, (byte) 23);
        }
    }

    /**
     * View.setTooltipText exists from API 26; the MenuItem variant below has the same level.
     */
    public static void setViewTooltipText(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }

    public static void setTooltipTextCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    /**
     * Adds a further surface to an existing output configuration; the configuration must already
     * allow sharing, which enableOutputSurfaceSharing turns on.
     */
    public static final void addSurfaceToOutput(OutputConfiguration outputConfiguration, Surface surface) {
        outputConfiguration.addSurface(surface);
    }

    /**
     * Since the parameter is already a BitmapWrapper, the instanceof test is false only for null,
     * which goes to Checks.fail before null is returned.
     */
    public static final Bitmap extractBitmap(BitmapWrapper bitmapWrapper) {
        if (bitmapWrapper instanceof BitmapWrapper) {
            return bitmapWrapper.bitmap;
        }
        Checks.fail("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * Context.startForegroundService exists from API 26.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Canvas.clipOutPath and the clipOutRect overloads below exist from API 26 and remove the
     * given area from the clip, leaving only what lies outside it.
     */
    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    /**
     * Maps integer codes to configs: 0 gives ARGB_8888, 1 ALPHA_8 and 2 RGB_565. On API 26+, 3
     * gives RGBA_F16 and 4 gives HARDWARE. Any other code, or 3 or 4 below API 26, falls back to
     * ARGB_8888.
     */
    public static final Bitmap.Config toBitmapConfig(int i) {
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (sdk >= 26 && i == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    public static boolean clipOutFloatRect(Canvas canvas, float f, float f2, float f3, float f4) {
        return canvas.clipOutRect(f, f2, f3, f4);
    }

    /**
     * Inverse of toBitmapConfig for the configs it produces. ARGB_8888, ARGB_4444 and any config
     * not listed map to 0. So ARGB_4444 comes back from toBitmapConfig as ARGB_8888, while RGB_565
     * makes the full trip back to RGB_565.
     */
    public static final int fromBitmapConfig(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        // ARGB_4444 skips the API 26 checks and goes straight to 0.
        if (config != Bitmap.Config.ARGB_4444) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 26 && config == Bitmap.Config.RGBA_F16) {
                return 3;
            }
            if (sdk >= 26 && config == Bitmap.Config.HARDWARE) {
                return 4;
            }
        }
        return 0;
    }

    public static boolean clipOutIntRect(Canvas canvas, int i, int i2, int i3, int i4) {
        return canvas.clipOutRect(i, i2, i3, i4);
    }

    /**
     * Does anything only when the HDR+ quirk is present and the options contain the HDR+ option.
     * Value 0 sets the enable key to TRUE, 1 sets it to FALSE, and any other value leaves the
     * request builder unchanged.
     */
    public static final void applyHdrPlusRequest(RequestHolder requestHolder, CaptureOptions captureOptions) {
        CaptureRequestBuilder captureRequestBuilder = requestHolder.requestBuilder;
        if (QuirkRegistry.instance().getQuirk(ImageCapturePixelHDRPlusQuirk.class) != null) {
            OptionKey hdrPlusOption = CaptureOptions.HDR_PLUS_OPTION;
            if (captureOptions.containsOption(hdrPlusOption)) {
                int intValue = (Integer) captureOptions.retrieveOption(hdrPlusOption);
                if (intValue == 0) {
                    CaptureRequest.Key hdrPlusKey = HdrPlusKeys.enableHdrPlusKey();
                    Boolean bool = Boolean.TRUE;
                    captureRequestBuilder.set(ValueUtils.asRequestKey(hdrPlusKey), bool);
                    return;
                }
                if (intValue == 1) {
                    CaptureRequest.Key hdrPlusKey = HdrPlusKeys.enableHdrPlusKey();
                    Boolean bool = Boolean.FALSE;
                    captureRequestBuilder.set(ValueUtils.asRequestKey(hdrPlusKey), bool);
                    return;
                }
            }
        }
    }

    public static boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectF(Canvas canvas, RectF rectF) {
        return canvas.clipOutRect(rectF);
    }

    /**
     * Creates a width i by height i2 bitmap with the config from toBitmapConfig(i3) and a platform
     * ColorSpace matched to colorSpaceDesc. The sixteen named spaces are tried first, in order,
     * through ValueUtils.matches.
     */
    public static final Bitmap createBitmapWithColorSpace(int i, int i2, int i3, ColorSpaceBase colorSpaceDesc) {
        Bitmap.Config bitmapConfig = toBitmapConfig(i3);
        ColorSpace colorSpace;
        if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.ACES)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.ACESCG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.ADOBE_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.BT2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.BT709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.CIE_LAB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.CIE_XYZ)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.DCI_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.DISPLAY_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.LINEAR_EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.LINEAR_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.NTSC_1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.PRO_PHOTO_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (ValueUtils.matches(colorSpaceDesc, StandardColorSpaces.SMPTE_C)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            // Unnamed spaces try CompatHelper.toPlatformColorSpace on API 34+, then
            // ColorSpaceConverter.toPlatform on API 36+. A non-null result from either ends the
            // search; otherwise the space is built by hand below.
            int sdk = Build.VERSION.SDK_INT;
            if ((sdk < 34 || (colorSpace = CompatHelper.toPlatformColorSpace(colorSpaceDesc)) == null)
                    && (sdk < 36 || (colorSpace = ColorSpaceConverter.toPlatform(colorSpaceDesc)) == null)) {
                // Only RGB descriptions can be rebuilt by hand; anything else falls back to sRGB.
                if (colorSpaceDesc instanceof RgbSpace) {
                    String name = colorSpaceDesc.name;
                    RgbSpace rgbColorSpaceSpec = (RgbSpace) colorSpaceDesc;
                    float[] whitePoint = rgbColorSpaceSpec.whitePoint.toArray();
                    TransferParams transferParams = (TransferParams) rgbColorSpaceSpec.transferParams;
                    ColorSpace.Rgb.TransferParameters transferParameters;
                    if (transferParams != null) {
                        transferParameters = new ColorSpace.Rgb.TransferParameters(transferParams.a, transferParams.b,
                                transferParams.c, transferParams.d, transferParams.e, transferParams.f, transferParams.gamma);
                    } else {
                        transferParameters = null;
                    }
                    float[] transform = rgbColorSpaceSpec.transform;
                    if (transferParameters != null) {
                        ChannelUtils.logFallback();
                        ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, rgbColorSpaceSpec.primaries, whitePoint, transferParameters);
                        // A NaN first transform entry means no explicit transform was given. When
                        // the transform derived from the primaries equals the given one, the
                        // primaries-based space is kept; otherwise the space is rebuilt straight
                        // from the transform.
                        if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                            colorSpace = rgb;
                        } else {
                            ChannelUtils.logFallback();
                            colorSpace = new ColorSpace.Rgb(name, transform, transferParameters);
                        }
                    } else {
                        // Without parametric transfer values, the space is built from the
                        // descriptor's OETF and EOTF wrapped as platform functions, plus its min
                        // and max range.
                        ChannelUtils.logFallback();
                        TransferFunction oetf = new TransferFunction(rgbColorSpaceSpec.oetf, (byte) 0);
                        TransferFunction eotf = new TransferFunction(rgbColorSpaceSpec.eotf, (byte) 1);
                        colorSpace = new ColorSpace.Rgb(name, rgbColorSpaceSpec.primaries, whitePoint, oetf, eotf,
                                rgbColorSpaceSpec.min, rgbColorSpaceSpec.max);
                    }
                } else {
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // The null display metrics mean no density is set; true marks the bitmap as having alpha.
        return Bitmap.createBitmap(null, i, i2, bitmapConfig, true, colorSpace);
    }

    /**
     * The channel-id constructor of Notification.Builder exists from API 26.
     */
    public static Notification.Builder newNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    /**
     * Returns null below API 26, where AutofillValue does not exist; callers must handle that
     * null.
     */
    public static final AutofillHolder newToggleAutofillHolder(boolean z) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillHolder(AutofillValue.forToggle(z));
        }
        return null;
    }

    /**
     * Also null below API 26; the text is first passed through NodeUtils.toAutofillText.
     */
    public static final AutofillHolder newTextAutofillHolder(CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillHolder(AutofillValue.forText(NodeUtils.toAutofillText(charSequence)));
        }
        return null;
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static final void enableOutputSurfaceSharing(OutputConfiguration outputConfiguration) {
        outputConfiguration.enableSurfaceSharing();
    }

    /**
     * finalizeOutputConfigurations throws the checked CameraAccessException; any Throwable is
     * rethrown unchecked through sneakyThrow, so callers see the original exception.
     */
    public static final void finalizeOutputConfigurations(CameraCaptureSession cameraCaptureSession, ArrayList arrayList) {
        try {
            cameraCaptureSession.finalizeOutputConfigurations(arrayList);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Compares two bit groups of colorMode (mask 3, then mask 0xc) between configuration and
     * configuration2. On a difference it ORs configuration2's bits into configuration3, so bits
     * already set there stay. Example: masked values 1 and 2 differ, so configuration3.colorMode
     * gains 2 through ConfigHelper.setColorMode.
     */
    public static void syncColorModeConfig(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        // HDR bits
        int i = configuration.colorMode & 3;
        int i2 = configuration2.colorMode & 3;
        if (i != i2) {
            ConfigHelper.setColorMode(configuration3, configuration3.colorMode | i2);
        }
        // wide color gamut bits
        int i3 = configuration.colorMode & 0xc;
        int i4 = configuration2.colorMode & 0xc;
        if (i3 != i4) {
            ConfigHelper.setColorMode(configuration3, configuration3.colorMode | i4);
        }
    }

    /**
     * For a live bitmap this returns getAllocationByteCount. If that throws, it estimates width ×
     * height × bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 or ARGB_4444, 8 for RGBA_F16 on API
     * 26+, and 4 otherwise. Example: 100 × 50 RGB_565 gives 10000. A recycled bitmap throws
     * IllegalStateException naming its size and config.
     */
    public static final int getBitmapByteCount(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception unused) {
                int width = bitmap.getWidth();
                int pixels = bitmap.getHeight() * width;
                Bitmap.Config config = bitmap.getConfig();
                return pixels * (config == Bitmap.Config.ALPHA_8 ? 1
                        : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
                        : Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4);
            }
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + width + " x " + height + "] + " + config;
        throw new IllegalStateException(message.toString());
    }

    public static AutofillId getViewAutofillId(View view) {
        return view.getAutofillId();
    }

    public static AutofillValue createTextAutofillValue(String str) {
        return AutofillValue.forText(NodeUtils.toAutofillText(str));
    }

    public static AutofillValue createToggleAutofillValue(boolean z) {
        return AutofillValue.forToggle(z);
    }

    /**
     * This method and getHorizontalScrollFactorCompat return the same value; both call
     * ViewConfiguration.getScaledHorizontalScrollFactor, which exists from API 26.
     */
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getHorizontalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    /**
     * Same as getVerticalScrollFactorCompat; both read
     * ViewConfiguration.getScaledVerticalScrollFactor.
     */
    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * Uses the TextClassificationManager system service when it exists; otherwise returns
     * TextClassifier.NO_OP, so callers never get null.
     */
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }

    public static float getVerticalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * HARDWARE exists only from API 26, so older levels always report false without touching the
     * constant.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Written, not first-commit text: ComposeContentLambda kinds 1 and 3 call a panel and a section
    // here whose bodies are in no file of the tree, so they throw (as the Kotlin stand-ins did).
    public static void panel(Callback2 onClick, PanelState state, ActionHandler content, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for PlatformHelpers.panel in the build");
    }

    public static void section(ActionTarget action, ContentState modifier, ActionTarget secondAction, UiComposer composer, int changed) {
        throw new IllegalStateException("no body for PlatformHelpers.section in the build");
    }
}
