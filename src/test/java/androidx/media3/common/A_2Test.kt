package androidx.media3.common

import androidx.room.util.TableInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class A_2Test {

    @Test
    fun aSchemaColumnReplacesTheOneUnderItsNameAndTheForeignKeysStartEmpty() {
        // The barcode table's expected schema is built this way: each column goes into the map
        // under its name, and the last one hands over an empty foreign-key set.
        val columns = HashMap<String, TableInfo.Column>()
        a_2.s(columns, "createdAt", TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0)
        val createdAt = TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val foreignKeys = a_2.s(columns, "createdAt", createdAt, 0)

        assertSame(createdAt, columns.getValue("createdAt"))
        assertEquals(1, columns.size)
        assertTrue(foreignKeys.isEmpty())
    }
}
