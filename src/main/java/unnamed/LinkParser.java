package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

/**
 * Turns one share link of its scheme into a profile, or null when the link does not hold one.
 * ShareLinkImporter kinds 1, 4, 5, 6 and 10 are references to parse.
 * Other name callers used: LinkDecoder.
 */
public interface LinkParser {
    ProfileItem parse(String link);
}
