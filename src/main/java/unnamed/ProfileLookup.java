package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.jvm.functions.Function1;

/**
 * Which stored profiles are members of a policy group (ConfigResolver): kind 0 keeps the profiles
 * of the group's subscription (all of them when it names none) and never the group itself; kind 1
 * keeps those whose remarks match the group's filter (a regular expression, or plain text when it
 * is none; all when it is blank).
 */
public final class ProfileLookup implements Function1<Object, Boolean> {
    public final ProfileItem group;
    public final byte kind;

    public ProfileLookup(ProfileItem group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object obj) {
        ProfileItem profile = (ProfileItem) obj;
        if (kind == 0) {
            String subId = group.getPolicyGroupSubscriptionId();
            return !profile.equals(group) && (subId == null || subId.isEmpty() || subId.equals(profile.getSubscriptionId()));
        }
        String filter = group.getPolicyGroupFilter();
        if (filter == null || filter.trim().isEmpty()) {
            return true;
        }
        try {
            return Pattern.compile(filter, Pattern.CASE_INSENSITIVE).matcher(profile.getRemarks()).find();
        } catch (PatternSyntaxException e) {
            return profile.getRemarks().contains(filter);
        }
    }
}
