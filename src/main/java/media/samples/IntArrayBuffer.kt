package media.samples

/**
 * Growable int array; [size] also serves as the bit mask for [setFlag] and [isBitSet].
 */
class IntArrayBuffer {

    @JvmField
    var values: IntArray
    @JvmField
    var size: Int = 0
    @JvmField
    val kind: Int

    /**
     * Add a value to the array.
     */
    fun append(value: Int) {
        // Grow
        if (this.values.size == size) {
            val nv = IntArray(size * 2)
            System.arraycopy(values, 0, nv, 0, size)
            this.values = nv
        }
        this.values[size++] = value
    }

    /**
     * Allocates the backing array for the given kind.
     */
    constructor(kind: Int, o: Byte) {
        // Kinds 1 and 2 start with 8 slots and the others with 10. size always starts at 0, and o
        // is not read.
        this.kind = kind
        when (kind) {
            1 -> {
                values = IntArray(8)
                this.size = 0
            }

            2 -> {
                values = IntArray(8)
                this.size = 0
            }

            3 -> {
                this.values = IntArray(10)
            }

            else -> {
                this.values = IntArray(10)
            }
        }
    }

    /**
     * Construct a new IntVector of the given size.
     *
     * @param len Size to allocate
     */
    constructor(len: Int) {
        // len slots are allocated, but size stays 0, so the buffer starts empty.
        this.kind = 4
        this.values = IntArray(len)
    }

    fun isBitSet(id: Int): Boolean {
        // shl uses only the low five bits of id. For example, after setFlag(2, x) and setFlag(0,
        // y), size is 5 and isBitSet(2) is true.
        return (1 shl id) and this.size != 0
    }

    /**
     * Sets bit [value] of the mask and stores [data] at that index.
     */
    fun setFlag(value: Int, data: Int) {
        // Indexes beyond the backing array are dropped, because the array never grows here.
        if (value >= this.values.size) {
            return
        }
        this.size = this.size or (1 shl value)
        this.values[value] = data
    }

    /**
     * Pop an int from the end of the array.
     */
    fun pop(): Int {
        // The caller must ensure size > 0.
        return values[--size]
    }

    /**
     * Push an int onto the end of the array, growing it when full.
     */
    fun push(src: Int) {
        if (size >= this.values.size) {
            this.values = this.values.copyOf(this.values.size * 2)
        }
        this.values[size++] = src
    }

    /**
     * Pushes [trg] and [idx] shifted by [size], followed by [size] itself.
     */
    fun pushTriple(trg: Int, idx: Int, size: Int) {
        val start = this.size
        val end = start + 3
        if (end >= values.size) {
            values = values.copyOf(values.size * 2)
        }
        // For example, pushTriple(4, 7, 10) stores 14, 17, 10.
        values[start] = trg + size
        values[start + 1] = idx + size
        values[start + 2] = size
        this.size = end
    }

    /**
     * Pushes four values onto the end of the array.
     */
    fun pushQuad(start: Int, end: Int, start2: Int, end2: Int) {
        val pos: Int = size

        if (pos + 4 >= values.size) values = values.copyOf(values.size * 2)
        values[pos] = start
        values[pos + 1] = end
        values[pos + 2] = start2
        values[pos + 3] = end2
        size = pos + 4
    }

    /**
     * Sorts the triples from [i1] to [i2] by first value, then second value, lowest to highest.
     */
    fun sortRange(i1: Int, i2: Int) {
        // i1 and i2 are start indices of triples, i2 is inclusive, and they differ by a multiple
        // of 3. The triple at i2 is the pivot.
        if (i1 >= i2) {
            return
        }
        // i marks the last triple known to sort at or before the pivot. It starts one triple
        // before i1.
        var i: Int = i1 - 3
        var j: Int = i1
        while (j < i2) {
            if (values.get(j) < values.get(i2) ||
                values.get(j) == values.get(i2) && values.get(j + 1) <= values.get(i2 + 1)
            ) {
                i += 3
                swapEntries(i, j)
            }
            j += 3
        }
        // The pivot moves to just after the lower part, and each side is then sorted without it.
        swapEntries(i + 3, i2)
        sortRange(i1, i)
        sortRange(i + 6, i2)
    }

    /**
     * Swap entries in the array.
     */
    fun swapEntries(i1: Int, i2: Int) {
        // Whole three-int entries are swapped, starting at i1 and at i2.
        var tmp: Int = values[i1]
        values[i1] = values[i2]
        values[i2] = tmp
        tmp = values[i1 + 1]
        values[i1 + 1] = values[i2 + 1]
        values[i2 + 1] = tmp
        tmp = values[i1 + 2]
        values[i1 + 2] = values[i2 + 2]
        values[i2 + 2] = tmp
    }

}
