/*
 * Pairs a work item's id with its WorkInfo.State in mutable fields, with equality and hashing over
 * both.
 */
package androidx.work.impl.model

import androidx.work.WorkInfo

/**
 * A POJO containing a work item's identifier and [WorkInfo.State].
 */
class IdAndState {

    @JvmField
    var id: String? = null

    @JvmField
    var state: WorkInfo.State? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdAndState) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return state == other.state
    }

    override fun hashCode(): Int {
        // Requires both fields set: !! throws NullPointerException on a null id or state, though
        // equals accepts nulls.
        return id!!.hashCode() * 31 + state!!.hashCode()
    }

    override fun toString(): String {
        return "IdAndState(id=" + id + ", state=" + state + ")"
    }
}
