package unnamed

import com.belvetec.ang.dto.entities.RulesetItem

/** Sets the enabled flag of one ruleset item and stores the updated list. */
class RulesetItemUpdater(
    private val item: RulesetItem,
    private val owner: RoutingViewModel,
    private val index: Int,
) : Function1<Any, Any> {
    override fun invoke(checked: Any): Any {
        val updated = item.copy(checked as Boolean)
        val items = owner.items
        // A stale index changes nothing and stores nothing.
        if (index !in items.indices) return Unit
        items[index] = updated

        // Mirror the change in the stored rulesets, or insert it at the front.
        var rules = MmkvStore.getRoutingRulesets()?.takeIf { it.isNotEmpty() } ?: ArrayList()
        // If the stored list is shorter than index, the item goes to the front, so stored
        // positions can drift from items.
        if (index in rules.indices) rules[index] = updated else rules.add(0, updated)
        MmkvStore.saveRoutingRulesets(rules)

        // toList emits a separate snapshot of items.
        owner.itemsFlow.value = items.toList()
        return Unit
    }
}
