/*
 * Creates autofill hint values from fixed hint strings once, when the class is first initialized,
 * and exposes a shared instance. Every hint string goes through ContentHints.of in the static
 * block. Only the password, email address and phone number results are kept in static fields; the
 * other results are created and then dropped. Code elsewhere reads PASSWORD, EMAIL_ADDRESS and
 * PHONE_NUMBER, which are all assigned before initialization finishes.
 */
package unnamed;

public final class AutofillTypes {
    public static final AutofillTypes INSTANCE;
    public static final HintType PASSWORD;
    public static final HintType EMAIL_ADDRESS;
    public static final HintType PHONE_NUMBER;

    static {
        INSTANCE = new AutofillTypes();
        // The result of this call, and of every other unassigned call below, is dropped, so
        // exposing another hint means assigning its call to a new field.
        ContentHints.of("username");
        PASSWORD = ContentHints.of("password");
        EMAIL_ADDRESS = ContentHints.of("emailAddress");
        ContentHints.of("newUsername");
        ContentHints.of("newPassword");
        ContentHints.of("postalAddress");
        ContentHints.of("postalCode");
        ContentHints.of("creditCardNumber");
        ContentHints.of("creditCardSecurityCode");
        ContentHints.of("creditCardExpirationDate");
        ContentHints.of("creditCardExpirationMonth");
        ContentHints.of("creditCardExpirationYear");
        ContentHints.of("creditCardExpirationDay");
        ContentHints.of("addressCountry");
        ContentHints.of("addressRegion");
        ContentHints.of("addressLocality");
        ContentHints.of("streetAddress");
        ContentHints.of("extendedAddress");
        ContentHints.of("extendedPostalCode");
        ContentHints.of("personName");
        ContentHints.of("personGivenName");
        ContentHints.of("personFamilyName");
        ContentHints.of("personMiddleName");
        ContentHints.of("personMiddleInitial");
        ContentHints.of("personNamePrefix");
        ContentHints.of("personNameSuffix");
        PHONE_NUMBER = ContentHints.of("phoneNumber");
        ContentHints.of("phoneNumberDevice");
        ContentHints.of("phoneCountryCode");
        ContentHints.of("phoneNational");
        ContentHints.of("gender");
        ContentHints.of("birthDateFull");
        ContentHints.of("birthDateDay");
        ContentHints.of("birthDateMonth");
        ContentHints.of("birthDateYear");
        ContentHints.of("smsOTPCode");
    }
}
