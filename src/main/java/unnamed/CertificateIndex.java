/*
 * Indexes certificates by subject name and finds which of them signed a given certificate. The
 * constructor groups certificates into insertion-ordered sets keyed by subject. A lookup takes the
 * certificate's issuer name, fetches the certificates with that subject, and returns the first one
 * whose public key verifies the signature. Equality and hashing depend only on that grouped map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateIndex implements TrustRootIndex {
   public final LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> certificatesBySubject;

   public CertificateIndex(X509Certificate... certificates) {
      LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> map = new LinkedHashMap<>();

      for (X509Certificate certificate : certificates) {
         X500Principal subject = certificate.getSubjectX500Principal();
         // Certificates that share a subject go into one set, so equal duplicates are stored once
         // and the first occurrence keeps its place in the order.
         LinkedHashSet<X509Certificate> subjectCertificates = map.get(subject);
         if (subjectCertificates == null) {
            subjectCertificates = new LinkedHashSet<>();
            map.put(subject, subjectCertificates);
         }

         subjectCertificates.add(certificate);
      }

      this.certificatesBySubject = map;
   }

   @Override
   public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
      X500Principal issuer = certificate.getIssuerX500Principal();
      // When no certificate has the issuer's name as its subject, null is returned without
      // verifying anything.
      LinkedHashSet<X509Certificate> candidates = this.certificatesBySubject.get(issuer);
      if (candidates == null) {
         return null;
      } else {
         Iterator<X509Certificate> iterator = candidates.iterator();

         X509Certificate issuerCertificate;
         while (true) {
            issuerCertificate = null;
            if (!iterator.hasNext()) {
               break;
            }

            X509Certificate candidate = iterator.next();

            // Any exception from verify, whether a bad signature or an unusable key, just skips
            // this candidate; if every candidate fails, null is returned.
            try {
               certificate.verify(candidate.getPublicKey());
               issuerCertificate = candidate;
            } catch (Exception e) {
               // not signed by this candidate, try the next one
               continue;
            }
            break;
         }

         return issuerCertificate;
      }
   }

   @Override
   public final boolean equals(Object other) {
      return other == this || other instanceof CertificateIndex && ((CertificateIndex)other).certificatesBySubject.equals(this.certificatesBySubject);
   }

   @Override
   public final int hashCode() {
      return this.certificatesBySubject.hashCode();
   }
}
