/*
 * Empty object marked deprecated, with no members.
 */
package app.legacy

@Deprecated("删除")
object RemovedMarker{

}
