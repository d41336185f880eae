/*
 * A map-backed value whose equality, hash and text all delegate to the map.
 */
package values

class MapValue(val map: Map<String, Any?>) : Value() {
    override fun equals(other: Any?) = (other is MapValue && map == other.map)

    override fun hashCode() = map.hashCode()

    override fun toString() = map.toString()
}
