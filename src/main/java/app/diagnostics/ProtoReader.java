/*
 * readFields drives parsing: it reads each tag and hands the field number and this reader to a
 * callback. The callback must consume that field through readVarint, readString, readMessage or
 * skipField, because the next loop reads a tag from wherever position is left. readMessage parses
 * a nested message with a new reader bounded to it and then moves past it. Bad varints, bad
 * lengths, unsupported wire types and overruns all throw IllegalStateException.
 */
package app.diagnostics;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

// Reads protobuf wire format from a slice [position, limit) of a byte array.
public final class ProtoReader {
    public final byte[] data;
    public final int limit;
    public int position;
    /**
     * Wire type of the tag read most recently; readLength and skipField depend on it, so they are
     * only valid right after readFields has read a tag.
     */
    public int wireType;

    public ProtoReader(byte[] b, int start, int end) {
        Intrinsics.checkNotNullParameter(b, "b");
        this.data = b;
        this.position = start;
        this.limit = end;
    }

    public final void readFields(Function2 parse) {
        while (this.position < this.limit) {
            long varint = readVarint();
            // Example: tag 34 gives wire type 34 & 7 = 2 (length-delimited) and field number 34
            // >>> 3 = 4.
            this.wireType = (int) (varint & 7);
            parse.invoke(Integer.valueOf((int) (varint >>> 3)), this);
        }
    }

    public final int readLength() {
        if (this.wireType != 2) {
            throw new IllegalStateException("not length-delimited".toString());
        }
        int length = (int) readVarint();
        // Lengths over Integer.MAX_VALUE turn negative in the cast and are rejected; the limit
        // check also keeps a nested message inside its parent.
        if (length < 0 || this.position + length > this.limit) {
            throw new IllegalStateException("bad length".toString());
        }
        return length;
    }

    public final void readMessage(Function2 parse) {
        int length = readLength();
        int start = this.position;
        new ProtoReader(this.data, start, start + length).readFields(parse);
        // The parent moves on by the declared length, however far the child read.
        this.position += length;
    }

    public final void skipField() {
        int type = this.wireType;
        // 0 is a varint, 1 is 8 fixed bytes, 2 is length-delimited and 5 is 4 fixed bytes; other
        // types throw.
        if (type != 0) {
            if (type == 1) {
                this.position += 8;
            } else if (type == 2) {
                int length = readLength();
                this.position += length;
            } else {
                if (type != 5) {
                    throw new IllegalStateException(("unsupported wire type " + this.wireType).toString());
                }
                this.position += 4;
            }
        } else {
            readVarint();
        }
        // Fixed-width skips only move position, so this check is what catches a field cut off by
        // the end of the slice.
        if (this.position > this.limit) {
            throw new IllegalStateException("field runs past its message".toString());
        }
    }

    public final String readString() {
        int length = readLength();
        Charset charset = Charsets.UTF_8;
        String str = new String(this.data, this.position, length, charset);
        this.position += length;
        return str;
    }

    public final long readVarint() {
        long result = 0;
        int shift = 0;
        while (true) {
            int index = this.position;
            // A varint may use at most 10 bytes: after the tenth, shift reaches 70 and the loop
            // ends in an error, as it does when the slice ends mid-varint.
            if (index >= this.limit || shift >= 64) {
                break;
            }
            this.position = index + 1;
            byte b = this.data[index];
            // Seven bits per byte, lowest group first; bytes 0xAC 0x02 give 44 | (2 << 7) = 300.
            result |= ((long) (b & 0x7f)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
            shift += 7;
        }
        throw new IllegalStateException("bad varint".toString());
    }
}
