package androidx.work.impl.model

import android.database.sqlite.SQLiteDatabaseCorruptException
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.recyclerview.widget.U_2
import androidx.recyclerview.widget.Z0_2
import androidx.work.impl.WorkDatabase_Impl
import callbacks.ResultCallback
import ezvcard.Messages
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM
import app.input.MultiPurposeHolder
import app.article.reaction.EntityInsertAdapter
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters
import app.mru.SqlStatement
import java.util.Arrays
import java.util.Collections

/**
 * Fields b through e hold different objects depending on the constructor used, and each method
 * casts them to the layout of one kind, so calling a method on an instance of another kind fails
 * with ClassCastException.
 */
class m_2 : Z0_2 {

    /** Selects which of the merged roles this instance plays. */
    @JvmField
    val a: Int

    /**
     * The meaning of b, c, d and e is fixed by a; see the constructor that sets each kind.
     */
    @JvmField
    var b: Any?

    @JvmField
    var c: Any?

    @JvmField
    var d: Any?

    @JvmField
    var e: Any?

    private constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.a = kind
        this.b = first
        this.c = second
        this.d = third
        this.e = fourth
    }

    /**
     * Kind 3 holds four int arrays of length 10.
     */
    constructor() : this(IntArray(10), IntArray(10), IntArray(10), IntArray(10), 3)

    /**
     * Builds the squares of x reduced modulo [polynomial] and inverts that squaring matrix
     * by Gauss-Jordan elimination.
     */
    constructor(field: GF2mField, polynomial: PolynomialGF2mSmallM) : this(field, polynomial, null, null, 2) {
        /* Left out: kind 2 is Bouncy Castle's own PolynomialRingGF2m (its squaring matrix and inverse);
        it reads the private PolynomialGF2mSmallM.computeDegree and normalForm, which no public API gives,
        and the library runs its own copy. No code builds kind 2.
        // Entry i of squares is x^(2i); the first half is stored as is and the rest is reduced
        // modulo polynomial. For size 4, entries 0 and 1 are x^0 and x^2, while x^4 and x^6 are
        // reduced.
        val size = polynomial.size()
        val squares = arrayOfNulls<GaloisPolynomial>(size)
        d = squares
        val half = size shr 1
        for (index in 0 until half) {
            val power = index shl 1
            val coefficients = IntArray(power + 1)
            coefficients[power] = 1
            squares[index] = GaloisPolynomial(field, coefficients)
        }
        for (index in half until size) {
            val power = index shl 1
            val coefficients = IntArray(power + 1)
            coefficients[power] = 1
            val monomial = GaloisPolynomial(field, coefficients)
            val monomialCoefficients = monomial.coefficients
            val modulus = polynomial.coefficients
            val modulusDegree = GaloisPolynomial.degreeOf(modulus)
            // A zero modulus has degree -1 and cannot divide.
            if (modulusDegree == -1) {
                throw ArithmeticException("Division by zero")
            }
            var remainder = IntArray(monomialCoefficients.size)
            val leadIndex = GaloisPolynomial.degreeOf(modulus)
            // The inverse of the modulus lead coefficient is computed once and reused on every
            // division step.
            val leadInverse = field.inverseOf(if (leadIndex == -1) 0 else modulus[leadIndex])
            System.arraycopy(monomialCoefficients, 0, remainder, 0, monomialCoefficients.size)
            // Each pass scales the modulus to the remainder's leading coefficient and shifts it to
            // the remainder's degree before combining, until the remainder's degree falls below
            // the modulus degree.
            while (modulusDegree <= GaloisPolynomial.degreeOf(remainder)) {
                val remainderDegree = GaloisPolynomial.degreeOf(remainder)
                val factor = BundleMapper.multiply(
                    if (remainderDegree == -1) 0 else remainder[remainderDegree],
                    leadInverse,
                    field.generator
                )
                val shift = GaloisPolynomial.degreeOf(remainder) - modulusDegree
                val shiftedDegree = GaloisPolynomial.degreeOf(modulus)
                val shifted: IntArray
                if (shiftedDegree == -1) {
                    shifted = IntArray(1)
                } else {
                    // Multiplies the modulus by x^shift. With modulus degree 3 and shift 2, the
                    // array has length 6 and the coefficients sit at indices 2 to 5.
                    shifted = IntArray(shiftedDegree + shift + 1)
                    System.arraycopy(modulus, 0, shifted, shift, shiftedDegree + 1)
                }
                remainder = monomial.add(monomial.scale(factor, shifted), remainder)
            }
            squares[index] = GaloisPolynomial(field, remainder)
        }
        // Rows are deep-copied because elimination rewrites row coefficients in place, and the
        // reduced squares in d must stay intact.
        val dimension = polynomial.size()
        val matrix = arrayOfNulls<GaloisPolynomial>(dimension)
        for (row in dimension - 1 downTo 0) {
            val source = squares[row]!!
            val copy = GaloisPolynomial()
            copy.field = source.field
            copy.degree = source.degree
            val sourceCoefficients = source.coefficients
            val copiedCoefficients = IntArray(sourceCoefficients.size)
            System.arraycopy(sourceCoefficients, 0, copiedCoefficients, 0, sourceCoefficients.size)
            copy.coefficients = copiedCoefficients
            matrix[row] = copy
        }
        val inverse = arrayOfNulls<GaloisPolynomial>(dimension)
        e = inverse
        // The inverse starts as the identity, row r being x^r, and receives every row operation
        // applied to matrix.
        for (row in dimension - 1 downTo 0) {
            val unit = GaloisPolynomial()
            unit.field = field
            unit.degree = row
            unit.coefficients = IntArray(row + 1)
            unit.coefficients[row] = 1
            inverse[row] = unit
        }
        // Gauss-Jordan elimination: for each column, find a nonzero pivot, normalise it to 1, and
        // clear the column from every other row.
        for (column in 0 until dimension) {
            if (matrix[column]!!.coefficientAt(column) == 0) {
                var found = false
                // Only rows below the current column are searched, since rows above already hold
                // earlier pivots. The matching inverse rows are swapped too so both stay aligned.
                for (other in column + 1 until dimension) {
                    if (matrix[other]!!.coefficientAt(column) != 0) {
                        val swappedRow = matrix[column]
                        matrix[column] = matrix[other]
                        matrix[other] = swappedRow
                        val swappedInverse = inverse[column]
                        inverse[column] = inverse[other]
                        inverse[other] = swappedInverse
                        found = true
                        break
                    }
                }
                if (!found) {
                    throw ArithmeticException("Squaring matrix is not invertible.")
                }
            }
            // Scaling by the pivot's inverse makes the diagonal entry 1. The same factor is
            // applied to the inverse row.
            val pivotInverse = field.inverseOf(matrix[column]!!.coefficientAt(column))
            val pivotRow = matrix[column]!!
            if (!pivotRow.field.contains(pivotInverse)) {
                throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
            }
            pivotRow.coefficients = pivotRow.scale(pivotInverse, pivotRow.coefficients)
            pivotRow.removeTrailingZeros()
            val inverseRow = inverse[column]!!
            if (!inverseRow.field.contains(pivotInverse)) {
                throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
            }
            inverseRow.coefficients = inverseRow.scale(pivotInverse, inverseRow.coefficients)
            inverseRow.removeTrailingZeros()
            // Once every column is done, matrix is the identity and e holds the inverse of the
            // squaring matrix.
            for (row in 0 until dimension) {
                if (row != column) {
                    val coefficient = matrix[row]!!.coefficientAt(column)
                    if (coefficient != 0) {
                        val source = matrix[column]!!
                        val sourceField = source.field
                        if (!sourceField.contains(coefficient)) {
                            throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
                        }
                        val scaledRow = GaloisPolynomial(sourceField, source.scale(coefficient, source.coefficients))
                        val inverseSource = inverse[column]!!
                        val inverseField = inverseSource.field
                        if (!inverseField.contains(coefficient)) {
                            throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
                        }
                        val scaledInverse = GaloisPolynomial(inverseField, inverseSource.scale(coefficient, inverseSource.coefficients))
                        val target = matrix[row]!!
                        target.coefficients = target.add(target.coefficients, scaledRow.coefficients)
                        target.removeTrailingZeros()
                        val inverseTarget = inverse[row]!!
                        inverseTarget.coefficients = inverseTarget.add(inverseTarget.coefficients, scaledInverse.coefficients)
                        inverseTarget.removeTrailingZeros()
                    }
                }
            }
        }
        */
    }

    constructor(publicKey: XMSSParameters) : this(publicKey, null, null, null, 8)

    /* Left out: kind 6 is RudderStack's own cloud-mode event store (its package-private DBPersistentManager,
    EventRepository handler, config and network manager; the SDK is not served here, its stand-in has none of
    them), and the SDK runs its own copy. No code builds kind 6; the companion's a and b are its methods.
    /**
     * The networkManager is stored in d and config in e, the reverse of the parameter order. a()
     * reads the threshold from e.
     */
    constructor(dbManager: g_2, handler: f_2, config: q_2, networkManager: s_2) : this(dbManager, handler, networkManager, config, 6)
    */

    /**
     * Kind 0: c() runs the statement kept in d inside a transaction on the database in b.
     */
    constructor(database: WorkDatabase_Impl) : this(database, EntityInsertAdapter(database, 5), SqlStatement(database, 6), SqlStatement(database, 7), 0)

    /**
     * The code goes to b, lineNumber to c, propertyName to d and message to e, which is the layout
     * toString reads for kind 4.
     */
    constructor(lineNumber: Int?, propertyName: String?, code: Int?, message: String?) : this(code, lineNumber, propertyName, message, 4)

    /**
     * Kind 5: b maps local to global view types, c maps global to local, d is the adapter type,
     * and e supplies the next global type and the shared registry.
     */
    constructor(adapter: MultiPurposeHolder, adapterType: U_2) : this(SparseIntArray(1), SparseIntArray(1), adapterType, adapter, 5)

    constructor(callback: ResultCallback) : this(null, null, null, callback, 9)

    constructor(firstPartyCommand: Int?, secondPartyCommand: Int?, updatePayload: Int?, payload: Int?) : this(firstPartyCommand, secondPartyCommand, updatePayload, payload, 1)

    /* Left out: kind 7 is gRPC's own ManagedChannelImpl helper (its package-private io.grpc.internal classes, which
    no outside class can reach), and the library runs its own copy. No code builds kind 7; f is its method.
    /**
     * Kind 7: b is the lock, c is a set checked by f(), and e is the registry notified there.
     */
    constructor(registry: U0_2) : this(Any(), HashSet<Any?>(), null, registry, 7)
    */

    companion object {

        /* Left out: kind 6's methods (see its constructor above).
        /** Drops the oldest stored events once the stored count exceeds the configured threshold. */
        @JvmStatic
        fun a(holder: m_2) {
            var recordCount: Int
            // If the count query fails, the count is treated as 0, so nothing is deleted.
            try {
                val dbManager = holder.b as g_2
                recordCount = dbManager.c("SELECT count(*) FROM events ;")
            } catch (e: RuntimeException) {
                androidx.camera.core.impl.utils.m_2.J(
                    "CloudModeManager: maintainDBThreshold: Exception while fetching count from DB due to: "
                        + Arrays.toString(e.stackTrace)
                )
                com.rudderstack.android.sdk.core.m_2.g(e)
                recordCount = 0
            }
            androidx.camera.core.impl.utils.m_2.I("CloudModeManager: getPayloadFromMessages: DBRecordCount: " + recordCount)
            val threshold = (holder.e as q_2).c
            if (recordCount > threshold) {
                androidx.camera.core.impl.utils.m_2.I(
                    "CloudModeManager: getPayloadFromMessages: OldRecordCount: " + (recordCount - threshold)
                )
                // With 1200 stored events and a threshold of 1000, the 200 rows with the oldest
                // updated value are deleted.
                val excess = recordCount - (holder.e as q_2).c
                val dbManager = holder.b as g_2
                // Deletion runs under the lock shared through g_2.f.
                synchronized(g_2.f) {
                    dbManager.b.delete("id IN ( SELECT id FROM events ORDER BY updated LIMIT " + excess + ");")
                }
                com.rudderstack.android.sdk.core.m_2.e(excess, Collections.singletonMap("type", "out_of_memory"))
            }
        }

        /** Deletes the stored events whose payload has no anonymous id. */
        @JvmStatic
        fun b(holder: m_2, messages: ArrayList<*>, messageIds: ArrayList<*>) {
            val idsToDelete = ArrayList<Int?>()
            // messages and messageIds are parallel lists, read at the same index. A payload that
            // parses to null is kept, and an absent key is treated like a null anonymousId.
            for (index in 0 until messages.size) {
                val message = JsonUtils.fromJson(Map::class.java, messages[index] as String?) as Map<*, *>?
                if (message != null && (!message.containsKey("anonymousId") || message["anonymousId"] == null)) {
                    idsToDelete.add(messageIds[index] as Int?)
                }
            }
            // This guard also keeps deleteCharAt below from running on an empty builder.
            if (!idsToDelete.isEmpty()) {
                val dbManager = holder.b as g_2
                val database = dbManager.b
                try {
                    if (database.isWritable()) {
                        dbManager.j()
                        androidx.camera.core.impl.utils.m_2.L(
                            "DBPersistentManager: clearEventsFromDB: Clearing " + idsToDelete.size + " messages from DB"
                        )
                        val builder = StringBuilder()
                        for (index in 0 until idsToDelete.size) {
                            builder.append(idsToDelete[index])
                            builder.append(",")
                        }
                        // Drops the trailing comma, so ids 3 and 7 become "3,7".
                        builder.deleteCharAt(builder.length - 1)
                        val sql = "DELETE FROM events WHERE id IN (" + builder + ")"
                        androidx.camera.core.impl.utils.m_2.I("DBPersistentManager: clearEventsFromDB: deleteSQL: " + sql)
                        database.execSQL(sql)
                        androidx.camera.core.impl.utils.m_2.L("DBPersistentManager: clearEventsFromDB: Messages deleted from DB")
                    } else {
                        androidx.camera.core.impl.utils.m_2.J("DBPersistentManager: clearEventsFromDB: database is not writable")
                    }
                } catch (e: SQLiteDatabaseCorruptException) {
                    androidx.camera.core.impl.utils.m_2.J(e.message)
                    com.rudderstack.android.sdk.core.m_2.g(e)
                }
                // Reached whether or not the delete ran, so the count reported is of selected ids.
                androidx.camera.core.impl.utils.m_2.I(
                    "CloudModeManager: deleteEventsWithoutUserIdAndAnonymousId: Deleted " + idsToDelete.size + " events from DB"
                )
            }
        }
        */
    }

    fun c(id: String) {
        val database = b as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val statement = d as SqlStatement
        // The statement is released in finally even when the update throws. Without
        // setTransactionSuccessful, endTransaction rolls the change back.
        val acquired = statement.acquire()
        acquired.bindString(1, id)
        try {
            database.beginTransaction()
            try {
                acquired.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(acquired)
        }
    }

    /**
     * Maps a global view type back to this adapter's local type. It throws for a global type that
     * e() never issued for this adapter.
     */
    override fun d(globalType: Int): Int {
        val localTypes = c as SparseIntArray
        val indexOfKey = localTypes.indexOfKey(globalType)
        if (indexOfKey < 0) {
            throw IllegalStateException(
                androidx.activity.compose.m_2.y(globalType, "requested global type ", " does not belong to the adapter:")
                    .append((d as U_2).c)
                    .toString()
            )
        }
        return localTypes.valueAt(indexOfKey)
    }

    /**
     * A local type seen before keeps its global type. Otherwise the next value is taken from the
     * shared counter; with the counter at 4, local type 0 becomes global 4 and the counter moves
     * to 5.
     */
    override fun e(localType: Int): Int {
        val globalTypes = b as SparseIntArray
        val indexOfKey = globalTypes.indexOfKey(localType)
        if (indexOfKey > -1) {
            return globalTypes.valueAt(indexOfKey)
        }
        val storage = e as MultiPurposeHolder
        val globalType = storage.value
        storage.value = globalType + 1
        @Suppress("UNCHECKED_CAST")
        (storage.data as SparseArray<Any?>).put(globalType, d as U_2)
        globalTypes.put(localType, globalType)
        (c as SparseIntArray).put(globalType, localType)
        return globalType
    }

    /* Left out: kind 7's method (see its constructor above).
    fun f(value: m0_2) {
        // Only the first value is stored, and later calls return unchanged. The check and the
        // store share the lock in b.
        val empty = synchronized(b!!) {
            if ((d as m0_2?) != null) {
                return
            }
            d = value
            (c as HashSet<*>).isEmpty()
        }
        // The registry is notified outside the lock, and only when the set was empty at the moment
        // of storing.
        if (empty) {
            (e as U0_2).E.d(value)
        }
    }
    */

    override fun toString(): String {
        when (a) {
            4 -> {
                // For kind 4, a code yields "(5) text". The parse message chosen depends on which
                // of line number and property name are present, and a null message returns "".
                var message = e as String?
                val code = b as Int?
                if (code != null) {
                    message = "(" + code + ") " + message
                }
                val propertyName = d as String?
                val lineNumber = c as Int?
                if (lineNumber != null || propertyName != null) {
                    val messageCode = if (lineNumber == null && propertyName != null) {
                        35
                    } else if (lineNumber != null && propertyName == null) {
                        37
                    } else {
                        36
                    }
                    message = Messages.INSTANCE.getParseMessage(messageCode, lineNumber, propertyName, message)
                }
                return message ?: ""
            }
            else -> return super.toString()
        }
    }
}
