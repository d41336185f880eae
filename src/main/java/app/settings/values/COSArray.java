/*
 * Ordered list of COSBase items that serializes itself through a COSWriter and can turn its
 * elements into floats. write emits a separator byte, then the elements divided by spaces or line
 * breaks, then a closing byte and a line break. getDirectAt maps references and COSNull entries to
 * null, and toFloatArray builds on it.
 */
package app.settings.values;

import writer.COSWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class COSArray extends COSBase implements Iterable, COSArrayLike {
    public final ArrayList items = new ArrayList();

    @Override
    public final Object write(COSWriter writer) throws IOException {
        writer.out.write(COSWriter.SEPARATOR_CHAR);
        Iterator iterator = this.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            COSBase o = (COSBase) iterator.next();
            // An indirect object with direct set goes through writeIndirectObject. Otherwise it is
            // written like a reference, with writeBase followed by finishBase. Null elements write
            // the COSNull bytes, and every other value writes itself.
            if (o instanceof COSIndirectObject) {
                if (o.direct) {
                    writer.writeIndirectObject((COSIndirectObject) o);
                } else {
                    writer.writeBase(o);
                    writer.finishBase(o);
                }
            } else if (o instanceof COSObjectReference) {
                writer.writeBase(o);
                writer.finishBase(o);
            } else if (o == null) {
                writer.out.write(COSNull.NULL_BYTES);
            } else {
                o.write(writer);
            }
            i++;
            // The hasNext check keeps any separator off the last element. For example, 25 items
            // get breaks after the 10th and 20th items and spaces between the rest.
            if (iterator.hasNext()) {
                // a line break after every tenth element
                if (i % 10 == 0) {
                    writer.out.writeLineBreak();
                } else {
                    writer.out.write(COSWriter.SPACE_C);
                }
            }
        }
        writer.out.write(COSWriter.NULL_BYTE);
        writer.out.writeLineBreak();
        return null;
    }

    public final void add(COSBase value) {
        this.items.add(value);
    }

    public final COSBase get(int i) {
        return (COSBase) this.items.get(i);
    }

    public final COSBase getDirectAt(int i) {
        COSBase fetch = (COSBase) this.items.get(i);
        if (fetch instanceof COSObjectReference) {
            // references are not resolved
            fetch = null;
        }
        if (fetch instanceof COSNull) {
            return null;
        }
        return fetch;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    public final float[] toFloatArray() {
        int size = this.items.size();
        float[] values = new float[size];
        for (int i = 0; i < size; i++) {
            COSBase value = getDirectAt(i);
            // Null entries, references and values that are not FloatConvertible all become 0.
            values[i] = value instanceof FloatConvertible ? ((FloatConvertible) value).floatValue() : 0.0f;
        }
        return values;
    }

    public final String toString() {
        return "COSArray{" + this.items + "}";
    }
}
