/*
 * Serves a protobuf message's serialized bytes lazily, so the message is held until the first
 * read. That read either encodes it straight into the caller's array or copies it into a byte
 * buffer that serves all later reads. While the message is held, available reports its full
 * serialized size; afterwards it reports the buffer's remainder, or 0 when there is no buffer, as
 * the KnownLength contract expects.
 */
package app.proto.util;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;

import io.grpc.KnownLength;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MessageInputStream extends InputStream implements KnownLength {
    public MessageLite message;
    public final Parser parser;
    public ByteArrayInputStream buffer;

    public MessageInputStream(MessageLite message, Parser parser) {
       this.message = message;
       this.parser = parser;
    }

    @Override
    public int available() {
        if (this.message != null) {
            return this.message.getSerializedSize();
        } else {
            return this.buffer != null ? this.buffer.available() : 0;
        }
    }

    @Override
    public int read() {
        // A single-byte read always forces the copy into the buffer, then reads from it.
        if (this.message != null) {
            this.buffer = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        return this.buffer != null ? this.buffer.read() : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (this.message != null) {
            int size = this.message.getSerializedSize();
            // An empty message ends the stream at once and drops both message and buffer.
            if (size == 0) {
                this.message = null;
                this.buffer = null;
                return -1;
            }
            // When the whole message fits, for example len 100 for size 40, it is encoded into b
            // at off and 40 is returned with no buffer; the next call gets -1 because both fields
            // are null.
            if (len >= size) {
                CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(b, off, size);
                this.message.writeTo(codedOutputStream);
                codedOutputStream.flush();
                // Fails if fewer than size bytes were written, so the returned count matches the
                // bytes placed in b.
                codedOutputStream.checkNoSpaceLeft();
                this.message = null;
                this.buffer = null;
                return size;
            }
            this.buffer = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        return this.buffer != null ? this.buffer.read(b, off, len) : -1;
    }
}
