/*
 * Holds enum items that Gson fills from three JSON arrays keyed primary, junior and senior, and
 * merges them into one flat list when asked.
 */
package app.net.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.EnumItem

class EnumItemGroups {
    @SerializedName(value = "primary")
    var primaryItems: List<EnumItem>? = null

    @SerializedName(value = "junior")
    var juniorItems: List<EnumItem>? = null

    @SerializedName(value = "senior")
    var seniorItems: List<EnumItem>? = null

    var items = ArrayList<EnumItem>()

    /**
     * Appends primary, then junior, then senior items, and skips any group that is absent. items
     * is never cleared, so a second call adds every item again.
     */
    fun collectItems() {
        this.primaryItems?.let {
            items.addAll(it)
        }
        this.juniorItems?.let {
            items.addAll(it)
        }
        this.seniorItems?.let {
            items.addAll(it)
        }
    }
}
