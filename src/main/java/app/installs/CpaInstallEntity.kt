package app.installs

data class CpaInstallEntity(
    val id: Long,
    val clickMilliseconds: Long,
    val installMilliseconds: Long,
    val packageName: String
) {
    // hashed and printed as id, packageName, clickMilliseconds, installMilliseconds
    override fun hashCode(): Int {
        // covers the same four fields as the generated equals, only in a different order, so equal
        // entities still hash equal.
        var result = id.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + clickMilliseconds.hashCode()
        result = 31 * result + installMilliseconds.hashCode()
        return result
    }

    override fun toString(): String =
        "CpaInstallEntity(id=$id, packageName=$packageName, clickMilliseconds=$clickMilliseconds, installMilliseconds=$installMilliseconds)"
}
