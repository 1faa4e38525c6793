/*
 * Asks a TextClassifier to suggest a selection within the range Anchor derives from textLength. It
 * stores the resulting classification through the worker and returns the packed selected range as
 * an Anchor.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

public class SelectionSuggestionContinuation(
    public val `textLength`: Long,
    public val `worker`: TextClassifierWorker,
    public val text: CharSequence,
) {
    public suspend operator fun invoke(`textClassifier`: TextClassifier): Anchor {
        return suggest(`textClassifier`)
    }

    private suspend fun suggest(`classifier`: TextClassifier): Anchor {
        val start = Anchor.startOf(textLength)
        val end = Anchor.endOf(textLength)
        val request = TextSelection.Request.Builder(
            text,
            start,
            end,
        ).apply {
            `setDefaultLocales`(`worker`.defaultLocales())
            // Attaching a classification to the selection result needs API 31; older versions
            // classify separately below.
            if (Build.VERSION.SDK_INT >= 31) {
                setIncludeTextClassification(true)
            }
        }.build()
        val selection = classifier.suggestSelection(request)
        // One packed range feeds both the classification and the returned Anchor.
        val clamped = RangeFactory.packRange(
            selection.selectionStartIndex,
            selection.selectionEndIndex,
        )
        // Without an attached classification, the worker classifies the range itself using the
        // same classifier.
        if (Build.VERSION.SDK_INT < 31 ||
            selection.getTextClassification() == null
        ) {
            `worker`.classifySelection(text, clamped, classifier)
        } else {
            val tc = selection.getTextClassification()!!
            val entity = `worker`.buildResult(text, clamped, tc)
            // Writes to classificationState go under the worker's mutex.
            `worker`.mutex.withLock {
                `worker`.classificationState.value = entity
            }
        }
        return Anchor(clamped)
    }
}
