/*
 * Lays out the subscription settings screen as one scrolling column of inputs bound to the state
 * holders given to the constructor. Each text field, switch and dropdown reads its value from its
 * state when composed. Edits go through a setter object the composer remembers across
 * recompositions and rebuilds only when that state instance changes. The URL and update interval
 * fields also load an error message when their error flag is set. Both proxy dropdowns offer the
 * same profile list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

/**
 * Composable body of the subscription settings form; each MutableState holds one field's state, read for
 * display and written by that field's setter.
 */
public final class SubscriptionSettingsContent implements Function3 {
    public final MutableState $allowInsecure;
    public final MutableState $autoUpdate;
    /**
     * Used below as the vertical scroll state of the column.
     */
    public final MutableState $colors;
    public final MutableState $enabled;
    public final MutableState $filter;
    /**
     * One list supplies the options of both the pre-proxy and the next-proxy dropdowns.
     */
    public final List $nextProxy;
    /**
     * Read as a String and shown as the selected value of the next-proxy dropdown.
     */
    public final MutableState $nextProxyIndex;
    public final MutableState $prefProfileRemarksError;
    /**
     * Read as a String and shown as the selected value of the pre-proxy dropdown.
     */
    public final MutableState $preProxyIndex;
    public final MutableState $remarks;
    public final MutableState $requestHeaders;
    public final MutableState $updateInterval;
    public final MutableState $updateIntervalError;
    public final MutableState $url;
    public final MutableState $urlError;
    public final MutableState $userAgent;

    public SubscriptionSettingsContent(MutableState colors, MutableState remarks, MutableState url, MutableState userAgent, MutableState requestHeaders,
            MutableState filter, MutableState enabled, MutableState autoUpdate, MutableState updateInterval, MutableState allowInsecure, List nextProxy,
            MutableState preProxyIndex, MutableState nextProxyIndex, MutableState prefProfileRemarksError, MutableState urlError,
            MutableState updateIntervalError) {
        this.$colors = colors;
        this.$remarks = remarks;
        this.$url = url;
        this.$userAgent = userAgent;
        this.$requestHeaders = requestHeaders;
        this.$filter = filter;
        this.$enabled = enabled;
        this.$autoUpdate = autoUpdate;
        this.$updateInterval = updateInterval;
        this.$allowInsecure = allowInsecure;
        this.$nextProxy = nextProxy;
        this.$preProxyIndex = preProxyIndex;
        this.$nextProxyIndex = nextProxyIndex;
        this.$prefProfileRemarksError = prefProfileRemarksError;
        this.$urlError = urlError;
        this.$updateIntervalError = updateIntervalError;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object scope = scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        int i = intValue;
        // When the mask's bits 1 and 2 are both clear, the scope's change status is unknown, so it
        // is filled in: 4 if the composer reports the scope instance changed, 2 if not. For
        // example, changedArg 16 with an unchanged scope becomes 18. Since 18 & 19 == 18, that is
        // the one pattern passed to shouldExecute as skippable.
        if ((intValue & 6) == 0) {
            i = intValue | (composer.changedInstance(scope) ? 4 : 2);
        }
        // Runs the body unless the composer may skip it
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // The base modifier fills the maximum size, takes padding from the scope, and passes
            // through two inset steps before scrolling is added.
            ContentState fillModifier = ModifierOps.insetsPadding(ModifierOps.consumeInsets(Paddings.padding(Sizing.fillMaxSize, scope), scope), null);
            MutableState scrollState = this.$colors;
            // Adds vertical scrolling driven by the $colors state, plus two more padding layers
            // with the values 8 and 36.
            ContentState columnModifier = Paddings.paddingEach(Paddings.paddingHV(ModifierOps.imeScroll(ModifierOps.verticalScroll(fillModifier, scrollState, true), scrollState), 0.0F, 8.0F, 1),
                    0.0F, 0.0F, 0.0F, 36.0F, 7);
            // Measure policy for the column, built from a top arrangement and start alignment.
            ColumnPolicy measurePolicy = Columns.columnPolicy(Arrange.TOP, Alignments.start, composer, 0);
            // The composite hash is taken before the node is started, so the node records the key
            // of the position where it is emitted.
            int compoundKey = Long.hashCode(composer.compoundKeyHash());
            ValueMap localMap = composer.currentLocals();
            ContentState materialized = TerUiUtils.materialize(composer, columnModifier);
            // The column's layout node is emitted inline. The node is started, then created or
            // reused, and then its measure policy, locals, hash and modifier are written through
            // the appliers.
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and only the values set below are updated.
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            Appliers.set(Alignments.setMeasurePolicy, composer, measurePolicy);
            Appliers.set(Alignments.setLocals, composer, localMap);
            Appliers.set(Alignments.setCompositeHash, composer, Integer.valueOf(compoundKey));
            Appliers.updateNode(composer);
            Appliers.set(Alignments.setModifier, composer, materialized);

            String remarksLabel = ResourceText.stringResource(R.string.sub_setting_remarks, composer);
            MutableState remarks = this.$remarks;
            String remarksValue = (String) remarks.getValue();
            boolean remarksChanged = composer.changedInstance(remarks);
            // The setter pattern repeated for every field: the composer's next remembered slot is
            // reused unless the state instance changed or the slot holds nothing yet. In either of
            // those cases a new ValueSetter wrapping the state is built and stored back. Each
            // field passes its own byte tag to ValueSetter.
            Object remarksSetter = composer.rememberedValue();
            // Marker the composer returns for a remembered slot that has not been filled yet.
            Object empty = Markers.EMPTY_MARKER;
            if (remarksChanged || remarksSetter == empty) {
                remarksSetter = new ValueSetter(remarks, (byte) 20);
                composer.updateRememberedValue(remarksSetter);
            }
            // The remarks error flag is passed as the field's error state, with no error text.
            ComposeUtils.textField(remarksLabel, remarksValue, (Action1) remarksSetter, null, false, 0, null, 0,
                    (Boolean) this.$prefProfileRemarksError.getValue(), null, composer, 0, 760);

            String urlLabel = ResourceText.stringResource(R.string.sub_setting_url, composer);
            MutableState url = this.$url;
            String urlValue = (String) url.getValue();
            boolean urlChanged = composer.changedInstance(url);
            Object urlSetter = composer.rememberedValue();
            if (urlChanged || urlSetter == empty) {
                urlSetter = new ValueSetter(url, (byte) 22);
                composer.updateRememberedValue(urlSetter);
            }
            Action1 onUrlChange = (Action1) urlSetter;
            MutableState urlError = this.$urlError;
            // The flag is read twice: once as the error state handed to the field and once to
            // decide whether to load the message.
            boolean booleanValue = (Boolean) urlError.getValue();
            String urlErrorText;
            // When the URL is flagged, the message string is loaded inside its own keyed group.
            // Otherwise an empty replace group with a different key is opened and closed, so each
            // branch emits a group with its own key.
            if ((Boolean) urlError.getValue()) {
                urlErrorText = ResourceText.stringResourceKeyed(composer, 1095329362, R.string.toast_invalid_url, composer, false);
            } else {
                composer.startReplaceGroup(-404481707);
                composer.endGroup(false);
                // A null error text means the field shows no message.
                urlErrorText = null;
            }
            ComposeUtils.textField(urlLabel, urlValue, onUrlChange, null, false, 0, null, 0, booleanValue,
                    urlErrorText, composer, 0, 248);

            String userAgentLabel = ResourceText.stringResource(R.string.sub_setting_user_agent, composer);
            MutableState userAgent = this.$userAgent;
            String userAgentValue = (String) userAgent.getValue();
            boolean userAgentChanged = composer.changedInstance(userAgent);
            Object userAgentSetter = composer.rememberedValue();
            if (userAgentChanged || userAgentSetter == empty) {
                userAgentSetter = new ValueSetter(userAgent, (byte) 23);
                composer.updateRememberedValue(userAgentSetter);
            }
            // The user agent, headers and filter fields pass false and null, so they never show an
            // error.
            ComposeUtils.textField(userAgentLabel, userAgentValue, (Action1) userAgentSetter, null, false, 0, null, 0,
                    false, null, composer, 0, 1016);

            String headersLabel = ResourceText.stringResource(R.string.sub_setting_request_headers, composer);
            MutableState requestHeaders = this.$requestHeaders;
            String headersValue = (String) requestHeaders.getValue();
            boolean headersChanged = composer.changedInstance(requestHeaders);
            Object headersSetter = composer.rememberedValue();
            if (headersChanged || headersSetter == empty) {
                headersSetter = new ValueSetter(requestHeaders, (byte) 24);
                composer.updateRememberedValue(headersSetter);
            }
            ComposeUtils.textField(headersLabel, headersValue, (Action1) headersSetter, null, false, 0, null, 0,
                    false, null, composer, 0, 1016);

            String filterLabel = ResourceText.stringResource(R.string.sub_setting_filter, composer);
            MutableState filter = this.$filter;
            String filterValue = (String) filter.getValue();
            boolean filterChanged = composer.changedInstance(filter);
            Object filterSetter = composer.rememberedValue();
            if (filterChanged || filterSetter == empty) {
                filterSetter = new ValueSetter(filter, (byte) 25);
                composer.updateRememberedValue(filterSetter);
            }
            ComposeUtils.textField(filterLabel, filterValue, (Action1) filterSetter, null, false, 0, null, 0,
                    false, null, composer, 0, 1016);

            String enabledLabel = ResourceText.stringResource(R.string.sub_setting_enable, composer);
            MutableState enabled = this.$enabled;
            // A switch value is a Boolean state, unlike the text fields, which hold Strings.
            boolean booleanValue2 = (Boolean) enabled.getValue();
            boolean enabledChanged = composer.changedInstance(enabled);
            Object enabledSetter = composer.rememberedValue();
            if (enabledChanged || enabledSetter == empty) {
                enabledSetter = new ValueSetter(enabled, (byte) 26);
                composer.updateRememberedValue(enabledSetter);
            }
            // Switch bound to the enabled state, and toggling it writes through the remembered
            // setter.
            ComposeUtils.labeledSwitch(enabledLabel, null, booleanValue2, (Action1) enabledSetter, null, false, composer, 0, 101);

            String autoUpdateLabel = ResourceText.stringResource(R.string.sub_auto_update, composer);
            MutableState autoUpdate = this.$autoUpdate;
            boolean booleanValue3 = (Boolean) autoUpdate.getValue();
            boolean autoUpdateChanged = composer.changedInstance(autoUpdate);
            Object autoUpdateSetter = composer.rememberedValue();
            if (autoUpdateChanged || autoUpdateSetter == empty) {
                autoUpdateSetter = new ValueSetter(autoUpdate, (byte) 27);
                composer.updateRememberedValue(autoUpdateSetter);
            }
            ComposeUtils.labeledSwitch(autoUpdateLabel, null, booleanValue3, (Action1) autoUpdateSetter, null, false, composer,
                    0, 101);

            String intervalLabel = ResourceText.stringResource(R.string.title_pref_auto_update_interval, composer);
            MutableState updateInterval = this.$updateInterval;
            // The interval is held as text, so it is never parsed here. Validity is shown only
            // through $updateIntervalError.
            String intervalValue = (String) updateInterval.getValue();
            boolean intervalChanged = composer.changedInstance(updateInterval);
            Object intervalSetter = composer.rememberedValue();
            if (intervalChanged || intervalSetter == empty) {
                intervalSetter = new ValueSetter(updateInterval, (byte) 28);
                composer.updateRememberedValue(intervalSetter);
            }
            Action1 onIntervalChange = (Action1) intervalSetter;
            MutableState intervalError = this.$updateIntervalError;
            boolean booleanValue4 = (Boolean) intervalError.getValue();
            String intervalErrorText;
            // Same group pattern as the URL error, with its own pair of group keys.
            if ((Boolean) intervalError.getValue()) {
                intervalErrorText = ResourceText.stringResourceKeyed(composer, 1095366622, R.string.toast_invalid_update_interval,
                        composer, false);
            } else {
                composer.startReplaceGroup(-403315115);
                composer.endGroup(false);
                intervalErrorText = null;
            }
            // Unlike the other text fields, this one passes 3 in the sixth argument and a nonzero
            // first mask.
            ComposeUtils.textField(intervalLabel, intervalValue, onIntervalChange, null, false, 3, null, 0,
                    booleanValue4, intervalErrorText, composer, 196608, 216);

            String insecureLabel = ResourceText.stringResource(R.string.sub_allow_insecure_url, composer);
            MutableState allowInsecure = this.$allowInsecure;
            boolean booleanValue5 = (Boolean) allowInsecure.getValue();
            boolean insecureChanged = composer.changedInstance(allowInsecure);
            Object insecureSetter = composer.rememberedValue();
            if (insecureChanged || insecureSetter == empty) {
                insecureSetter = new ValueSetter(allowInsecure, (byte) 29);
                composer.updateRememberedValue(insecureSetter);
            }
            ComposeUtils.labeledSwitch(insecureLabel, null, booleanValue5, (Action1) insecureSetter, null, false, composer, 0,
                    101);

            // The pre-proxy dropdown shows $preProxyIndex over the shared profile list, with the
            // entry-proxy tip as its extra hint.
            String preLabel = ResourceText.stringResource(R.string.sub_setting_pre_profile, composer);
            String preTip = ResourceText.stringResource(R.string.sub_setting_pre_profile_tip, composer);
            MutableState preProxy = this.$preProxyIndex;
            String preValue = (String) preProxy.getValue();
            String entryTip = ResourceText.stringResource(R.string.sub_setting_entry_proxy_tip, composer);
            boolean preChanged = composer.changedInstance(preProxy);
            Object preSetter = composer.rememberedValue();
            if (preChanged || preSetter == empty) {
                // Byte tag 0 marks the pre-proxy setter, and 21 is used for the next-proxy setter
                // below.
                preSetter = new ValueSetter(preProxy, (byte) 0);
                composer.updateRememberedValue(preSetter);
            }
            Action1 onPreChange = (Action1) preSetter;
            List profiles = this.$nextProxy;
            ComposeUtils.dropdown(preLabel, preValue, profiles, onPreChange, null, true, false, preTip, entryTip,
                    composer, 196608, 80);

            String nextLabel = ResourceText.stringResource(R.string.sub_setting_next_profile, composer);
            // The next-proxy dropdown reuses the pre-profile tip string and differs from the
            // pre-proxy one only in its label, selected value, setter and the exit-proxy tip.
            String nextTip = ResourceText.stringResource(R.string.sub_setting_pre_profile_tip, composer);
            MutableState nextProxy = this.$nextProxyIndex;
            String nextValue = (String) nextProxy.getValue();
            String exitTip = ResourceText.stringResource(R.string.sub_setting_exit_proxy_tip, composer);
            boolean nextChanged = composer.changedInstance(nextProxy);
            Object nextSetter = composer.rememberedValue();
            if (nextChanged || nextSetter == empty) {
                nextSetter = new ValueSetter(nextProxy, (byte) 21);
                composer.updateRememberedValue(nextSetter);
            }
            ComposeUtils.dropdown(nextLabel, nextValue, profiles, (Action1) nextSetter, null, true, false, nextTip,
                    exitTip, composer, 196608, 80);
            // A trailing spacer is the last child of the column.
            Spacers.spacer(composer, null);
            // Closes the column node group opened by startReusableNode.
            composer.endGroup(true);
        } else {
            // On a skip, the composer jumps past this group and keeps what it emitted last time.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is the unit result this lambda returns on both paths.
        return Unit.INSTANCE;
    }
}
