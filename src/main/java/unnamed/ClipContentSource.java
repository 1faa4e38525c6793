/*
 * Exposes a clip item's description, content object, content and link URIs, and a release call.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipContentSource {
   ClipDescription getDescription();

   Object getContent();

   Uri getUri();

   void release();

   Uri getLinkUri();
}
