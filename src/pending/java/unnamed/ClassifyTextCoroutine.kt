/*
 * Returns a suspend lambda that classifies the captured text and request id with the given
 * TextClassifier.
 */
package unnamed

import android.view.textclassifier.TextClassifier

fun TextClassifierWorker.classifyText(
    text: CharSequence,
    requestId: Long,
): suspend (TextClassifier) -> Unit = { textClassifier ->
    classify(text, requestId, textClassifier)
}
