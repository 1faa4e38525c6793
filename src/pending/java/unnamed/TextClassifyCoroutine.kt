/*
 * Forwards text classification to the owner, passing the timeout before the classifier.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifyCoroutine {
    suspend fun classify(
        classifier: TextClassifier, text: CharSequence,
        timeoutMillis: Long, owner: SpeedEngine
    ) {
        owner.classify(text, timeoutMillis, classifier)
    }
}
