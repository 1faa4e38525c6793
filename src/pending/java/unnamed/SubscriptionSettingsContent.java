package unnamed;

import java.util.List;

import online.lanvetro.ter.R;

/**
 * Composable body of the subscription settings form; each jo2 holds one field's state, read for
 * display and written by that field's setter.
 */
public final class SubscriptionSettingsContent implements yh1 {
    public final jo2 $allowInsecure;
    public final jo2 $autoUpdate;
    public final rn3 $colors;
    public final jo2 $enabled;
    public final jo2 $filter;
    public final List $nextProxy;
    public final jo2 $nextProxyIndex;
    public final jo2 $prefProfileRemarksError;
    public final jo2 $preProxyIndex;
    public final jo2 $remarks;
    public final jo2 $requestHeaders;
    public final jo2 $updateInterval;
    public final jo2 $updateIntervalError;
    public final jo2 $url;
    public final jo2 $urlError;
    public final jo2 $userAgent;

    public SubscriptionSettingsContent(rn3 colors, jo2 remarks, jo2 url, jo2 userAgent, jo2 requestHeaders,
            jo2 filter, jo2 enabled, jo2 autoUpdate, jo2 updateInterval, jo2 allowInsecure, List nextProxy,
            jo2 preProxyIndex, jo2 nextProxyIndex, jo2 prefProfileRemarksError, jo2 urlError,
            jo2 updateIntervalError) {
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
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        ry2 scope = (ry2) scopeArg;
        zi composer = (zi) composerArg;
        int intValue = ((Number) changedArg).intValue();
        int i = intValue;
        // When the caller has not already told whether scope changed, records it here: 4 if
        // changed, 2 if not.
        if ((intValue & 6) == 0) {
            i = intValue | (composer.f(scope) ? 4 : 2);
        }
        // Runs the body unless the composer may skip it
        if (composer.R(i & 1, (i & 19) != 18)) {
            ml2 fillModifier = yh2.Y(jg2.C(jg2.e0(hx3.c, scope), scope), yh2.r);
            rn3 scrollState = this.$colors;
            ml2 columnModifier = jg2.j0(jg2.h0(oa1.V(dx1.R(fillModifier, scrollState, true), scrollState), 0.0F, 8.0F, 1),
                    0.0F, 0.0F, 0.0F, 36.0F, 7);
            ld0 measurePolicy = jd0.a(mw.d, n6.j0, composer, 0);
            // Keys the new layout node by the composer's current compound key.
            int compoundKey = Long.hashCode(composer.T);
            a33 localMap = composer.l();
            ml2 materialized = z95.b0(composer, columnModifier);
            // S is true while inserting, so a new node is created with m12.O0; otherwise the
            // existing node is reused.
            composer.d0();
            if (composer.S) {
                composer.k(m12.O0);
            } else {
                composer.m0();
            }
            // Policy, locals, compound key and modifier are written into the node in this order
            // before its children run.
            wa1.b0(n6.y0, composer, measurePolicy);
            wa1.b0(n6.x0, composer, localMap);
            wa1.b0(n6.z0, composer, Integer.valueOf(compoundKey));
            wa1.V(composer);
            wa1.b0(n6.w0, composer, materialized);

            String remarksLabel = FlowBuilders.getString(R.string.sub_setting_remarks, composer);
            jo2 remarks = this.$remarks;
            String remarksValue = (String) remarks.getValue();
            boolean remarksChanged = composer.f(remarks);
            // The remembered setter is kept across recompositions and rebuilt only when the state
            // object changed or the slot is still empty.
            Object remarksSetter = composer.O();
            jv empty = yg0.a;
            if (remarksChanged || remarksSetter == empty) {
                // Each field passes its own byte tag, and the setter is bound to that field's
                // state.
                remarksSetter = new ValueSetter(remarks, (byte) 20);
                composer.j0(remarksSetter);
            }
            // The remarks error flag is passed in, but no error message is given for it.
            ComposeUtils.LabeledTextButton(remarksLabel, remarksValue, (jh1) remarksSetter, null, false, 0, null, 0,
                    (Boolean) this.$prefProfileRemarksError.getValue(), null, composer, 0, 760);

            String urlLabel = FlowBuilders.getString(R.string.sub_setting_url, composer);
            jo2 url = this.$url;
            String urlValue = (String) url.getValue();
            boolean urlChanged = composer.f(url);
            Object urlSetter = composer.O();
            // Every field repeats this lookup in a fixed order; remembered slots are positional,
            // so the order must not vary between recompositions.
            if (urlChanged || urlSetter == empty) {
                urlSetter = new ValueSetter(url, (byte) 22);
                composer.j0(urlSetter);
            }
            jh1 onUrlChange = (jh1) urlSetter;
            h14 urlError = this.$urlError;
            // The error flag is read once for the field's error state and again to pick the
            // message.
            boolean booleanValue = (Boolean) urlError.getValue();
            String urlErrorText;
            if ((Boolean) urlError.getValue()) {
                urlErrorText = Strings.groupedString(composer, 1095329362, R.string.toast_invalid_url, composer, false);
            } else {
                // Opens and closes an empty group with its own key, so this branch also leaves a
                // group where the error branch does.
                composer.a0(-404481707);
                composer.p(false);
                urlErrorText = null;
            }
            ComposeUtils.LabeledTextButton(urlLabel, urlValue, onUrlChange, null, false, 0, null, 0, booleanValue,
                    urlErrorText, composer, 0, 248);

            String userAgentLabel = FlowBuilders.getString(R.string.sub_setting_user_agent, composer);
            jo2 userAgent = this.$userAgent;
            String userAgentValue = (String) userAgent.getValue();
            boolean userAgentChanged = composer.f(userAgent);
            Object userAgentSetter = composer.O();
            if (userAgentChanged || userAgentSetter == empty) {
                userAgentSetter = new ValueSetter(userAgent, (byte) 23);
                composer.j0(userAgentSetter);
            }
            ComposeUtils.LabeledTextButton(userAgentLabel, userAgentValue, (jh1) userAgentSetter, null, false, 0, null, 0,
                    false, null, composer, 0, 1016);

            String headersLabel = FlowBuilders.getString(R.string.sub_setting_request_headers, composer);
            jo2 requestHeaders = this.$requestHeaders;
            String headersValue = (String) requestHeaders.getValue();
            boolean headersChanged = composer.f(requestHeaders);
            Object headersSetter = composer.O();
            if (headersChanged || headersSetter == empty) {
                headersSetter = new ValueSetter(requestHeaders, (byte) 24);
                composer.j0(headersSetter);
            }
            ComposeUtils.LabeledTextButton(headersLabel, headersValue, (jh1) headersSetter, null, false, 0, null, 0,
                    false, null, composer, 0, 1016);

            String filterLabel = FlowBuilders.getString(R.string.sub_setting_filter, composer);
            jo2 filter = this.$filter;
            String filterValue = (String) filter.getValue();
            boolean filterChanged = composer.f(filter);
            Object filterSetter = composer.O();
            if (filterChanged || filterSetter == empty) {
                filterSetter = new ValueSetter(filter, (byte) 25);
                composer.j0(filterSetter);
            }
            ComposeUtils.LabeledTextButton(filterLabel, filterValue, (jh1) filterSetter, null, false, 0, null, 0,
                    false, null, composer, 0, 1016);

            String enabledLabel = FlowBuilders.getString(R.string.sub_setting_enable, composer);
            jo2 enabled = this.$enabled;
            boolean booleanValue2 = (Boolean) enabled.getValue();
            boolean enabledChanged = composer.f(enabled);
            Object enabledSetter = composer.O();
            if (enabledChanged || enabledSetter == empty) {
                enabledSetter = new ValueSetter(enabled, (byte) 26);
                composer.j0(enabledSetter);
            }
            // The boolean states feed switch rows rather than text fields; their setters follow
            // the same remember pattern.
            FlowBuilders.switchSetting(enabledLabel, null, booleanValue2, (jh1) enabledSetter, null, false, composer, 0, 101);

            String autoUpdateLabel = FlowBuilders.getString(R.string.sub_auto_update, composer);
            jo2 autoUpdate = this.$autoUpdate;
            boolean booleanValue3 = (Boolean) autoUpdate.getValue();
            boolean autoUpdateChanged = composer.f(autoUpdate);
            Object autoUpdateSetter = composer.O();
            if (autoUpdateChanged || autoUpdateSetter == empty) {
                autoUpdateSetter = new ValueSetter(autoUpdate, (byte) 27);
                composer.j0(autoUpdateSetter);
            }
            FlowBuilders.switchSetting(autoUpdateLabel, null, booleanValue3, (jh1) autoUpdateSetter, null, false, composer,
                    0, 101);

            String intervalLabel = FlowBuilders.getString(R.string.title_pref_auto_update_interval, composer);
            jo2 updateInterval = this.$updateInterval;
            String intervalValue = (String) updateInterval.getValue();
            boolean intervalChanged = composer.f(updateInterval);
            Object intervalSetter = composer.O();
            if (intervalChanged || intervalSetter == empty) {
                intervalSetter = new ValueSetter(updateInterval, (byte) 28);
                composer.j0(intervalSetter);
            }
            jh1 onIntervalChange = (jh1) intervalSetter;
            h14 intervalError = this.$updateIntervalError;
            boolean booleanValue4 = (Boolean) intervalError.getValue();
            String intervalErrorText;
            if ((Boolean) intervalError.getValue()) {
                intervalErrorText = Strings.groupedString(composer, 1095366622, R.string.toast_invalid_update_interval,
                        composer, false);
            } else {
                // Same empty group as for the URL error, with a key distinct from every other
                // group here.
                composer.a0(-403315115);
                composer.p(false);
                intervalErrorText = null;
            }
            ComposeUtils.LabeledTextButton(intervalLabel, intervalValue, onIntervalChange, null, false, 3, null, 0,
                    booleanValue4, intervalErrorText, composer, 196608, 216);

            String insecureLabel = FlowBuilders.getString(R.string.sub_allow_insecure_url, composer);
            jo2 allowInsecure = this.$allowInsecure;
            boolean booleanValue5 = (Boolean) allowInsecure.getValue();
            boolean insecureChanged = composer.f(allowInsecure);
            Object insecureSetter = composer.O();
            if (insecureChanged || insecureSetter == empty) {
                insecureSetter = new ValueSetter(allowInsecure, (byte) 29);
                composer.j0(insecureSetter);
            }
            FlowBuilders.switchSetting(insecureLabel, null, booleanValue5, (jh1) insecureSetter, null, false, composer, 0,
                    101);

            String preLabel = FlowBuilders.getString(R.string.sub_setting_pre_profile, composer);
            String preTip = FlowBuilders.getString(R.string.sub_setting_pre_profile_tip, composer);
            jo2 preProxy = this.$preProxyIndex;
            String preValue = (String) preProxy.getValue();
            String entryTip = FlowBuilders.getString(R.string.sub_setting_entry_proxy_tip, composer);
            boolean preChanged = composer.f(preProxy);
            Object preSetter = composer.O();
            if (preChanged || preSetter == empty) {
                // The pre-proxy picker uses a SelectionSetter, unlike the other fields.
                preSetter = new SelectionSetter(preProxy, (byte) 0);
                composer.j0(preSetter);
            }
            jh1 onPreChange = (jh1) preSetter;
            // Both pickers list the same $nextProxy profiles.
            List profiles = this.$nextProxy;
            ComposeUtils.ServerPicker(preLabel, preValue, profiles, onPreChange, null, true, false, preTip, entryTip,
                    composer, 196608, 80);

            String nextLabel = FlowBuilders.getString(R.string.sub_setting_next_profile, composer);
            // The next-profile picker shows the same tip string as the pre-profile picker.
            String nextTip = FlowBuilders.getString(R.string.sub_setting_pre_profile_tip, composer);
            jo2 nextProxy = this.$nextProxyIndex;
            String nextValue = (String) nextProxy.getValue();
            String exitTip = FlowBuilders.getString(R.string.sub_setting_exit_proxy_tip, composer);
            boolean nextChanged = composer.f(nextProxy);
            Object nextSetter = composer.O();
            if (nextChanged || nextSetter == empty) {
                nextSetter = new ValueSetter(nextProxy, (byte) 21);
                composer.j0(nextSetter);
            }
            ComposeUtils.ServerPicker(nextLabel, nextValue, profiles, (jh1) nextSetter, null, true, false, nextTip,
                    exitTip, composer, 196608, 80);
            jg2.i(null, composer, 0);
            // Closes the node started by d0 before leaving the group.
            composer.p(true);
        } else {
            // Skipping keeps the previously emitted content in place.
            composer.U();
        }
        // bx4.a is the unit result this lambda returns on both paths.
        return bx4.a;
    }
}
