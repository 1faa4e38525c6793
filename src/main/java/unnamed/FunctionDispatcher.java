/*
 * Packs many unrelated one-argument functions into one Action1 type: the byte kind chosen at
 * construction selects the branch that invoke runs. Each branch casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException. The branches cover boxed-value
 * checks, disposing handles, live-region settings, certificate SHA-256 fetches through Libv2ray, a
 * licenses WebView, profile lookup and resolution, and predicates over profiles, rulesets and
 * resolved outbounds. Any kind outside 0 to 28 runs the default branch.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.enums.BalancerStrategyType;
import com.belvetec.ang.enums.CoreResolvedType;
import com.belvetec.ang.enums.EConfigType;

import java.util.Collection;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

import libv2ray.Libv2ray;

public final class FunctionDispatcher implements Action1 {
    /**
     * Read on every invoke; because it is final, an instance performs the same function for its
     * whole life.
     */
    public final byte kind;

    public FunctionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutNodeRef node = null;
        boolean matched = false;
        switch (this.kind) {
            case 0: {
                Long value = (Long) obj;
                // Unboxing only forces a NullPointerException on null; the same Long is returned.
                value.longValue();
                return value;
            }
            case 1:
                ((DisposableHandle) obj).dispose();
                return Unit.INSTANCE;
            // Cases 2 and 3 only check the argument's type by casting, then return Unit.
            case 2: {
                PlacementScope placementScope = (PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                PlacementScope placementScope = (PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                ValueMap scope = (ValueMap) obj;
                CompositionLocal contextLocal = Locals.CONTEXT;
                // Devices that report the android.software.leanback system feature, as Android TV
                // devices do, are classed TELEVISION; every other device is HANDHELD.
                return ((Context) scope.get(contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback") ? DeviceClass.TELEVISION : DeviceClass.HANDHELD;
            }
            // Cases 5 and 10 differ only in the live-region value they set.
            case 5:
                ((SemanticsReceiver) obj).setLiveRegion(0);
                return Unit.INSTANCE;
            case 6: {
                String fingerprint = Libv2ray.fetchQuicCertSha256((String) obj);
                // getClass() acts as a null check, so a null fingerprint from the native call
                // throws NullPointerException instead of being returned.
                fingerprint.getClass();
                return fingerprint;
            }
            case 7: {
                String fingerprint = Libv2ray.fetchTlsCertSha256((String) obj);
                fingerprint.getClass();
                return fingerprint;
            }
            case 8: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            }
            case 9: {
                NodeProvider provider = (NodeProvider) obj;
                ((ScrollNode) provider).attached = false;
                ScrollNode.invalidate((ScrollNode) provider);
                return Boolean.FALSE;
            }
            case 10:
                ((SemanticsReceiver) obj).setLiveRegion(1);
                return Unit.INSTANCE;
            // Cases 11 and 13 do nothing beyond rejecting a null argument.
            case 11:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 12: {
                Context context = (Context) obj;
                WebView webView = new WebView(context);
                // Loads the license page bundled in the app's assets and returns the new WebView
                // to the caller.
                webView.loadUrl("file:///android_asset/open_source_licenses.html");
                return webView;
            }
            case 13:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 14: {
                Object element = obj;
                // Only LayoutNodeRef arguments are checked; anything else, null included, passes
                // through and Unit is returned.
                if (element instanceof LayoutNodeRef) {
                    node = (LayoutNodeRef) element;
                }
                if (node != null) {
                    if (node.deactivated) {
                        // A deactivated node is reported through Errors.illegalState, with the
                        // element in the message.
                        Errors.illegalState("Apply is called on deactivated node " + element);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15:
                // True for every argument that is not a TerminalNode, null included.
                return Boolean.valueOf(!(obj instanceof TerminalNode));
            case 16:
                return AppSettings.findProfileByRemark((String) obj);
            case 17: {
                ProfileItem profile = AppSettings.findProfileByRemark((String) obj);
                ProfileItem usableProfile = null;
                // CUSTOM and POLICYGROUP profiles are filtered out, so the remark of a policy
                // group yields null rather than a resolved outbound; a remark with no profile also
                // yields null.
                if (profile == null || (profile.getConfigType() != EConfigType.CUSTOM && profile.getConfigType() != EConfigType.POLICYGROUP)) {
                    usableProfile = profile;
                }
                if (usableProfile != null) {
                    // The remark string itself is passed along with the profile.
                    return ConfigResolver.resolveOutbound(usableProfile, (String) obj);
                }
                return null;
            }
            case 18:
                return MmkvStore.decodeProfile((String) obj);
            // Cases 22, 23 and 24 repeat the checks of cases 19, 20 and 21 exactly.
            case 19: {
                ProfileItem profileItem = (ProfileItem) obj;
                profileItem.getClass();
                return Boolean.valueOf(ComposeCore.checkServer(profileItem.getServer()));
            }
            case 20: {
                ProfileItem profileItem = (ProfileItem) obj;
                profileItem.getClass();
                String server = profileItem.getServer();
                server.getClass();
                // True when the server is an IP address or, failing that, matches
                // FileHelper.matchesOtherPattern; the server is fetched and null-checked again
                // before the second test.
                if (!FileHelper.isIpAddress(server)) {
                    String serverAgain = profileItem.getServer();
                    serverAgain.getClass();
                    if (FileHelper.matchesOtherPattern(serverAgain)) {
                        matched = true;
                    }
                } else {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            }
            case 21: {
                ProfileItem profileItem = (ProfileItem) obj;
                profileItem.getClass();
                // Inverts Delay.checkConfigType, so profiles whose config type that check accepts
                // give false.
                return Boolean.valueOf(!Delay.checkConfigType(profileItem.getConfigType()));
            }
            case 22: {
                ProfileItem profileItem = (ProfileItem) obj;
                profileItem.getClass();
                return Boolean.valueOf(ComposeCore.checkServer(profileItem.getServer()));
            }
            case 23: {
                ProfileItem profileItem = (ProfileItem) obj;
                profileItem.getClass();
                String server = profileItem.getServer();
                server.getClass();
                if (!FileHelper.isIpAddress(server)) {
                    String serverAgain = profileItem.getServer();
                    serverAgain.getClass();
                    if (FileHelper.matchesOtherPattern(serverAgain)) {
                        matched = true;
                    }
                } else {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            }
            case 24: {
                ProfileItem profileItem = (ProfileItem) obj;
                profileItem.getClass();
                return Boolean.valueOf(!Delay.checkConfigType(profileItem.getConfigType()));
            }
            case 25: {
                RulesetItem rulesetItem = (RulesetItem) obj;
                rulesetItem.getClass();
                return Boolean.valueOf(rulesetItem.getEnabled());
            }
            case 26: {
                RulesetItem rulesetItem = (RulesetItem) obj;
                rulesetItem.getClass();
                Collection domain = rulesetItem.getDomain();
                // A null or empty domain collection counts as no domains and gives false.
                return Boolean.valueOf(!(domain == null || domain.isEmpty()));
            }
            case 27: {
                CoreConfigContext.ResolvedOutbound outbound = (CoreConfigContext.ResolvedOutbound) obj;
                outbound.getClass();
                return Boolean.valueOf(outbound.getResolvedType() == CoreResolvedType.POLICYGROUP);
            }
            case 28: {
                CoreConfigContext.ResolvedOutbound outbound = (CoreConfigContext.ResolvedOutbound) obj;
                outbound.getClass();
                // True only when the group's strategy supports observatory and test outbounds are
                // not explicitly disabled; a null getPolicyGroupTestOutbounds is unequal to FALSE
                // and so counts as enabled.
                return Boolean.valueOf(BalancerStrategyType.Companion.from(outbound.getProfile().getPolicyGroupType()).getSupportsObservatory() && !Equality.areEqual(outbound.getProfile().getPolicyGroupTestOutbounds(), Boolean.FALSE));
            }
            // Reached for every kind not listed above; the argument must be a ResolvedOutbound.
            default: {
                CoreConfigContext.ResolvedOutbound outbound = (CoreConfigContext.ResolvedOutbound) obj;
                outbound.getClass();
                return outbound.getProfile().getPolicyGroupFallbackTag();
            }
        }
    }
}
