package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.belvetec.ang.dto.entities.RulesetItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The routing settings' view model (RoutingSettingActivity; in no file of the tree), written from
 * its callers: the stored rulesets as a list (items) and its shown snapshot (itemsFlow), read again
 * by reload (every resume, after an import) and stored by save (ChainedBlock kind 12). Other names
 * callers used: RulesetStore (RulesetMoveLambda: h = items, i = itemsFlow).
 */
class RoutingViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val items = ArrayList<RulesetItem>()

    @JvmField
    val itemsFlow = MutableStateFlow<List<RulesetItem>>(emptyList())

    fun reload() {
        items.clear()
        MmkvStore.getRoutingRulesets()?.let { items.addAll(it) }
        itemsFlow.value = items.toList()
    }

    fun save() {
        MmkvStore.saveRoutingRulesets(items)
    }
}
