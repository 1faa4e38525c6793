package unnamed

/** One plan offered for purchase: its id, title, price in roubles and length in days (0 when unknown). */
data class PlanItem(val id: String, val title: String, val priceRub: Int, val days: Int)
