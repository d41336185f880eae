/*
 * One server-sent event. toString writes data, event, id, retry and comment through appendField in
 * that order, with an empty field name for the comment.
 */
package app.sse

class SseEvent(
    val data: String?,
    val event: String?,
    val id: String?,
    val comment: String?,
    val retry: Long?,
) {
    override fun toString(): String = buildString {
        appendField(data, "data", this)
        appendField(event, "event", this)
        appendField(id, "id", this)
        appendField(retry, "retry", this)
        appendField(comment, "", this)
    }
}
