/*
 * Checks a downloaded update manifest and turns it into one of three results: an available update,
 * up to date, or a rejection tagged with a short reason. The JSON body is parsed, required fields
 * are read, and the release key, timestamps and signature are decoded. The signature is then
 * checked Ed25519-style against a canonical text built from the fields. Only after a valid
 * signature are the time window, version, URL and APK hash tested. The coroutine machinery
 * (create, invoke) only copies the three captured inputs into a fresh instance before
 * invokeSuspend runs.
 */
package unnamed;

import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.regex.Pattern;

public final class UpdateManifestVerifier extends SuspendLambdaBase
      implements SuspendFunction2 {
   /**
    * Captured inputs; create copies all three into every new instance, so any added field must be
    * passed there too.
    */
   public final HttpResult $manifestSource;
   public final long $currentVersionCode;
   public final String $releasePublicKeyBase64;

   public UpdateManifestVerifier(HttpResult manifestSource, long currentVersionCode, String releasePublicKeyBase64,
                                 CoroutineContinuation completion) {
      super(2, completion);
      this.$manifestSource = manifestSource;
      this.$currentVersionCode = currentVersionCode;
      this.$releasePublicKeyBase64 = releasePublicKeyBase64;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a new instance for the given completion and runs it immediately with a
      // unit result, so no state carries over between calls.
      return ((UpdateManifestVerifier)create((CoroutineContinuation)completion, scope)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
      return new UpdateManifestVerifier(this.$manifestSource, this.$currentVersionCode,
            this.$releasePublicKeyBase64, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         ResultSupport.throwOnFailure($result);
         String json = this.$manifestSource.body;
         // Seconds, not milliseconds, to match the issued_at and expires_at values compared later.
         long now = System.currentTimeMillis() / 1000L;
         String publicKeyBase64 = this.$releasePublicKeyBase64;
         JsonObjectNode jsonObject = null;

         try {
            if (json == null) {
               // A response with no body is rejected before any parsing.
               return new UpdateRejected("empty");
            }

            JsonElementNode element = Delays.parseJson(json);
            if (!(element instanceof JsonObjectNode)) {
               // A valid JSON root that is an array or primitive is treated like a parse failure
               // and ends as the "json" rejection.
               element = null;
            }

            jsonObject = element != null ? element.asObject() : null;
         } catch (Exception e) {
            // Malformed JSON is reported below as a missing object.
         }

         if (jsonObject == null) {
            return new UpdateRejected("json");
         }

         String parsed = AppContextHolder.getString(jsonObject, "version");
         String notes = AppContextHolder.getString(jsonObject, "notes_ru");
         String urls = AppContextHolder.getString(jsonObject, "url_apk");
         String hashes = AppContextHolder.getString(jsonObject, "sha256_apk");
         String trusted = AppContextHolder.getString(jsonObject, "version_code");
         // version_code must parse as a long, or the manifest is rejected before the key or
         // signature is even decoded.
         Long longParsed = IntegerParser.parseLongOrNull(trusted);
         if (longParsed == null) {
            return new UpdateRejected("version_code");
         }

         long major = longParsed;

         Object decoded;
         try {
            // Flag 0 is Base64.DEFAULT; a decode error is captured as a ResultFailure instead of
            // propagating, and then mapped to null below.
            decoded = Base64.decode(publicKeyBase64, 0);
         } catch (Throwable e) {
            decoded = new ResultFailure(e);
         }

         byte[] keyBytes = (byte[]) (decoded instanceof ResultFailure ? null : decoded);
         if (keyBytes == null) {
            return new UpdateRejected("key");
         }

         String issuedAtStr = AppContextHolder.getString(jsonObject, "issued_at");
         String expiresAtStr = AppContextHolder.getString(jsonObject, "expires_at");
         // Accepts 1 to 12 digits with no leading zero, so "42" passes while "0" and "042" fail;
         // every match fits in a long and is positive.
         Pattern pattern = Pattern.compile("[1-9][0-9]{0,11}");
         if (!pattern.matcher(issuedAtStr).matches() || !pattern.matcher(expiresAtStr).matches()) {
            return new UpdateRejected("time");
         }

         longParsed = IntegerParser.parseLongOrNull(issuedAtStr);
         if (longParsed == null) {
            return new UpdateRejected("time");
         }

         long issuedAt = longParsed;
         longParsed = IntegerParser.parseLongOrNull(expiresAtStr);
         if (longParsed == null) {
            return new UpdateRejected("time");
         }

         long expiresAt = longParsed;
         String signatureBase64 = AppContextHolder.getString(jsonObject, "signature_v2");

         try {
            decoded = Base64.decode(signatureBase64, 0);
         } catch (Throwable e) {
            decoded = new ResultFailure(e);
         }

         byte[] signatureBytes = (byte[]) (decoded instanceof ResultFailure ? null : decoded);
         if (signatureBytes == null) {
            return new UpdateRejected("signature");
         }

         BigInteger curveParam = EdwardsCurve.curveParam;
         // Field order here is fixed and must match what the signer produced; reordering any
         // appendField call changes the signed bytes and fails every signature.
         StringBuilder canonicalBuilder = new StringBuilder("TER-ANDROID-UPDATE-1\n");
         AppContextHolder.appendField(canonicalBuilder, "version", parsed);
         AppContextHolder.appendField(canonicalBuilder, "version_code", trusted);
         AppContextHolder.appendField(canonicalBuilder, "notes_ru", notes);
         AppContextHolder.appendField(canonicalBuilder, "url_apk", urls);
         AppContextHolder.appendField(canonicalBuilder, "sha256_apk", hashes);
         String canonicalV1 = canonicalBuilder.toString();
         Charset charset = TextCharsets.DEFAULT;
         byte[] canonicalBytes = canonicalV1.getBytes(charset);
         canonicalV1 = new String(canonicalBytes, charset);
         // The version 2 message reuses the version 1 body under a new header and adds issued_at
         // and expires_at, so the timestamps are covered by the signature.
         StringBuilder signedBuilder = new StringBuilder("TER-ANDROID-UPDATE-2\n");
         signedBuilder.append(StringUtils.removePrefix(canonicalV1, "TER-ANDROID-UPDATE-1\n"));
         AppContextHolder.appendLine(signedBuilder, "issued_at", issuedAtStr);
         AppContextHolder.appendLine(signedBuilder, "expires_at", expiresAtStr);
         byte[] signedBytes = signedBuilder.toString().getBytes(charset);
         BigInteger order = EdwardsCurve.order;

         // A public key must be 32 bytes and a signature 64 bytes; any other length falls through
         // to the "signature" rejection.
         if (keyBytes.length == 32 && signatureBytes.length == 64) {
            ServiceArgs deferred = EdwardsCurve.decodePoint(keyBytes);
            if (deferred != null) {
               // The first half of the signature is the point R and must decode to a curve point.
               ServiceArgs signature = EdwardsCurve.decodePoint(ResourceListMapper.copyRange(signatureBytes, 0, 32));
               if (signature != null) {
                  // The second half is the scalar S in little-endian order, hence the reversal; S
                  // must be below the group order or the signature is refused.
                  byte[] client = ResourceListMapper.reversedCopy(ResourceListMapper.copyRange(signatureBytes, 32, 64));
                  BigInteger func = new BigInteger(1, client);
                  if (func.compareTo(order) < 0) {
                     // The hash input is R, then the public key, then the version 2 message, in
                     // that order.
                     byte[][] worker = new byte[][]{ResourceListMapper.copyRange(signatureBytes, 0, 32), keyBytes, signedBytes};
                     MessageDigest sha = MessageDigest.getInstance("SHA-512");

                     for (int i = 0; i < 3; ++i) {
                        sha.update(worker[i]);
                     }

                     byte[] digest = sha.digest();
                     // The SHA-512 digest is also little-endian, so it is reversed before being
                     // read as an unsigned integer and reduced mod order to get h.
                     byte[] scalarBytes = ResourceListMapper.reversedCopy(digest);
                     BigInteger scalar = (new BigInteger(1, scalarBytes)).mod(order);
                     // Checks S*B == R + h*A by comparing projective coordinates.
                     ServiceArgs witness = EdwardsCurve.multiply(func, EdwardsCurve.basePoint);
                     BigInteger witnessZ = (BigInteger)witness.Z;
                     ServiceArgs pkTerm = EdwardsCurve.multiply(scalar, deferred);
                     ServiceArgs rhsPoint = EdwardsCurve.addPoints(signature, pkTerm);
                     BigInteger rhsZ = (BigInteger)rhsPoint.Z;
                     // Projective points are equal when X1*Z2 equals X2*Z1 and likewise for Y mod
                     // the prime, which avoids computing inverses.
                     BigInteger xLeft = ((BigInteger)witness.X).multiply(rhsZ);
                     BigInteger xRight = ((BigInteger)rhsPoint.X).multiply(witnessZ);
                     xLeft = xLeft.subtract(xRight);
                     BigInteger prime = EdwardsCurve.prime;
                     if (xLeft.mod(prime).signum() == 0) {
                        BigInteger field2 = ((BigInteger)witness.Y).multiply(rhsZ);
                        BigInteger consumer = ((BigInteger)rhsPoint.Y).multiply(witnessZ);
                        field2 = field2.subtract(consumer);
                        // Once Y also matches, the signature holds and the time window is checked;
                        // with now = 1000, issued_at may be at most 1300, and expires_at must
                        // exceed both issued_at and now and lie no more than 2592000 past
                        // issued_at.
                        if (field2.mod(prime).signum() == 0) {
                           // Allow 5 minutes of clock skew and at most 30 days of validity.
                           if (now > 0L && issuedAt <= now + 300L && expiresAt > issuedAt
                                 && expiresAt - issuedAt <= 2592000L && now < expiresAt) {
                              // Rejected as "version" when the version text is blank or
                              // version_code is not positive.
                              if (!StringUtils.isBlank(parsed) && major > 0L) {
                                 if (!AppContextHolder.isAllowedUrl(urls)) {
                                    return new UpdateRejected("url");
                                 }

                                 // Only lowercase hex is accepted, so an uppercase digest is
                                 // rejected as "sha256" even when its value is correct.
                                 Pattern shaPattern = Pattern.compile("^[0-9a-f]{64}$");
                                 if (shaPattern.matcher(hashes).matches()) {
                                    // Strictly greater: a manifest whose version_code equals the
                                    // installed one reports up to date.
                                    if (major > this.$currentVersionCode) {
                                       UpdateInfo manifest = new UpdateInfo(parsed, major, notes, urls, hashes, null);
                                       return new UpdateAvailable(manifest);
                                    }

                                    return UpToDate.INSTANCE;
                                 }

                                 return new UpdateRejected("sha256");
                              }

                              return new UpdateRejected("version");
                           }

                           return new UpdateRejected("time");
                        }
                     }
                  }
               }
            }
         }

         // Every failed signature step ends here: wrong lengths, an undecodable point, S not below
         // the order, or a coordinate mismatch.
         return new UpdateRejected("signature");
      } catch (Throwable thrown) {
         // Checked exceptions such as the one declared by MessageDigest.getInstance leave
         // unchanged through this helper.
         throw throwUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
