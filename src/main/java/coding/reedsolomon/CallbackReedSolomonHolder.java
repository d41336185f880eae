/*
 * Holds two untyped slots, first and second, whose meaning is fixed by the constructor used, and
 * each method casts them back to the types its own constructor stored. Built from a
 * TimestampAdjuster, it scans a peeked buffer for timed pack headers to find a byte position near
 * a target time. Built from a GaloisField, it computes error-correction symbols using a growing
 * cache of generator polynomials. Built with no arguments, it offers a lazily made read-only map
 * snapshot; built from a call and a handler, it relays OkHttp callbacks. Calling a method on an
 * instance made by another constructor generally ends in a ClassCastException or
 * NullPointerException.
 */
package coding.reedsolomon;

import androidx.activity.compose.m_2;

import com.google.common.collect.ImmutableList;

import extractor.FrameSeeker;
import extractor.SeekInput;
import extractor.SeekResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import parser.ByteReader;

import retrofit2.O_2;
import retrofit2.g_2;
import retrofit2.u_2;
import retrofit2.x_2;

import timing.ScrReader;

import util.MathUtil;
import util.ParsableByteArray;
import util.TimestampAdjuster;

public final class CallbackReedSolomonHolder implements FrameSeeker, Callback {
    /**
     * Holds the adjuster, field, backing HashMap, handler, first function or list copy, depending
     * on which constructor ran.
     */
    public final Object first;
    /**
     * Not final so getUnmodifiableMap can fill it on first use; a null value is what marks that
     * snapshot as not yet built.
     */
    public Object second;

    public CallbackReedSolomonHolder(x_2 call, g_2 callback) {
        this.first = callback;
        this.second = call;
    }

    /**
     * Seeds the cache with the constant polynomial 1, so the entry at index n is the generator of
     * degree n that encode needs for n check symbols.
     */
    public CallbackReedSolomonHolder(GaloisField field) {
        this.first = field;
        ArrayList arrayList = new ArrayList();
        this.second = arrayList;
        arrayList.add(new GenericGFPoly(field, new int[]{1}));
    }

    /**
     * The buffer starts empty; seekFrame sizes it again on every call.
     */
    public CallbackReedSolomonHolder(TimestampAdjuster timestampAdjuster) {
        this.first = timestampAdjuster;
        this.second = new ParsableByteArray();
    }

    /**
     * Only this constructor leaves second null.
     */
    public CallbackReedSolomonHolder() {
        this.first = new HashMap();
    }

    public CallbackReedSolomonHolder(Function0 first, Function0 second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The list is turned into an ImmutableList, while the int array is kept by reference, so later
     * writes to the caller's array stay visible here.
     */
    public CallbackReedSolomonHolder(ImmutableList list, int[] values) {
        this.first = ImmutableList.copyOf(list);
        this.second = values;
    }

    /**
     * Peeks at most 20000 bytes from the current input position without consuming them, and walks
     * them pack by pack, converting each pack's clock reading through the adjuster. A reading at
     * or below the target and less than 100000 units short of it returns at once: target 500000
     * and reading 450000 gives 550000 > 500000, a hit. A first reading already past the target
     * returns type -1 with that time. A later overshoot returns the spot recorded for the last
     * reading below the target. Running out of data gives type -2 or NOT_FOUND.
     */
    @Override
    public final SeekResult seekFrame(SeekInput input, long targetTimestamp) throws IOException {
        long resultPosition;
        long position = input.position;
        // Clamps the window so peekFully never asks for bytes past the input's stated length; with
        // 5000 bytes left, min is 5000.
        int min = (int) Math.min(20000L, input.length - position);
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.second;
        parsableByteArray.reset(min);
        input.peekFully(parsableByteArray.data, 0, min, false);
        // Long.MIN_VALUE + 1 is the marker for no reading, both from readScr and in
        // lastScrTimestamp.
        long lastScrTimestamp = -9223372036854775807L;
        int lastScrPosition = -1;
        int endOfLastPacket = -1;
        while (true) {
            // Fewer than four bytes cannot hold another start code, so the scan ends here; every
            // branch below that sets the position to the limit also lands here.
            if (parsableByteArray.bytesLeft() < 4) {
                break;
            } else if (ByteReader.peekInt(parsableByteArray.position, parsableByteArray.data) != 442) {
                parsableByteArray.skipBytes(1);
            } else {
                parsableByteArray.skipBytes(4);
                long scr = ScrReader.readScr(parsableByteArray);
                if (scr != -9223372036854775807L) {
                    long adjust = ((TimestampAdjuster) this.first).adjust(scr);
                    if (adjust <= targetTimestamp) {
                        if (100000 + adjust > targetTimestamp) {
                            resultPosition = position + ((long) parsableByteArray.position);
                            return new SeekResult(0, -9223372036854775807L, resultPosition);
                        }
                        lastScrPosition = parsableByteArray.position;
                        lastScrTimestamp = adjust;
                    } else if (lastScrTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, adjust, position);
                    } else {
                        resultPosition = position + ((long) lastScrPosition);
                        return new SeekResult(0, -9223372036854775807L, resultPosition);
                    }
                }
                int bufferLimit = parsableByteArray.limit;
                // Each short-buffer check jumps to the limit, which makes the outer loop stop
                // rather than read beyond the peeked data.
                if (parsableByteArray.bytesLeft() < 10) {
                    parsableByteArray.setPosition(bufferLimit);
                } else {
                    parsableByteArray.skipBytes(9);
                    // Only the low three bits count, so at most seven extra bytes are skipped.
                    int length = parsableByteArray.readUnsignedByte() & 7;
                    if (parsableByteArray.bytesLeft() < length) {
                        parsableByteArray.setPosition(bufferLimit);
                    } else {
                        parsableByteArray.skipBytes(length);
                        if (parsableByteArray.bytesLeft() < 4) {
                            parsableByteArray.setPosition(bufferLimit);
                        } else {
                            // An optional 443 block may follow; its 16-bit length says how much to
                            // skip past it.
                            if (ByteReader.peekInt(parsableByteArray.position, parsableByteArray.data) == 443) {
                                parsableByteArray.skipBytes(4);
                                int headerLength = parsableByteArray.readUnsignedShort();
                                if (parsableByteArray.bytesLeft() < headerLength) {
                                    parsableByteArray.setPosition(bufferLimit);
                                } else {
                                    parsableByteArray.skipBytes(headerLength);
                                }
                            }
                            while (true) {
                                if (parsableByteArray.bytesLeft() < 4) {
                                    break;
                                }
                                int startCode = ByteReader.peekInt(parsableByteArray.position, parsableByteArray.data);
                                // Stops at the next 442 or 441 code, or at any four bytes whose
                                // top three bytes are not 0x000001, leaving those for the outer
                                // scan.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                parsableByteArray.skipBytes(4);
                                if (parsableByteArray.bytesLeft() < 2) {
                                    parsableByteArray.setPosition(bufferLimit);
                                    break;
                                }
                                int packetLength = parsableByteArray.readUnsignedShort();
                                // Jumps past the packet body, clamped to the limit so a length
                                // running beyond the window just ends the scan.
                                parsableByteArray.setPosition(Math.min(parsableByteArray.limit, parsableByteArray.position + packetLength));
                            }
                        }
                    }
                }
                // Marks where this pack and its packets end, which becomes the position of a type
                // -2 result.
                endOfLastPacket = parsableByteArray.position;
            }
        }
        if (lastScrTimestamp != -9223372036854775807L) {
            return new SeekResult(-2, lastScrTimestamp, position + ((long) endOfLastPacket));
        }
        return SeekResult.NOT_FOUND;
    }

    @Override
    public final void writePadding() {
        byte[] padding = MathUtil.PADDING;
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.second;
        parsableByteArray.setData(padding, padding.length);
    }

    /**
     * Treats the first toEncode.length - ecBytes entries as data, highest-degree coefficient
     * first, and overwrites the last ecBytes entries with the remainder of data times x^ecBytes
     * divided by the degree-ecBytes generator. With 10 entries and ecBytes 4, entries 0-5 are data
     * and 6-9 receive check symbols. Zero ecBytes or no data entries throw
     * IllegalArgumentException. The generator cache in second grows as needed and has no
     * synchronization.
     */
    public final void encode(int ecBytes, int[] toEncode) {
        if (ecBytes != 0) {
            int dataBytes = toEncode.length - ecBytes;
            if (dataBytes > 0) {
                ArrayList arrayList = (ArrayList) this.second;
                int size = arrayList.size();
                GaloisField galoisField = (GaloisField) this.first;
                GenericGFPoly last;
                if (ecBytes >= size) {
                    last = (GenericGFPoly) m_2.g(1, arrayList);
                    // Each pass multiplies last by the linear factor whose constant is
                    // expTable[arrsize - 1 + generatorBase] and appends the product, until the
                    // cache has an entry at index ecBytes.
                    for (int arrsize = arrayList.size(); arrsize <= ecBytes; arrsize++) {
                        last = last.multiply(new GenericGFPoly(galoisField, new int[]{1, galoisField.expTable[(arrsize - 1) + galoisField.generatorBase]}));
                        arrayList.add(last);
                    }
                    last = (GenericGFPoly) arrayList.get(ecBytes);
                } else {
                    last = (GenericGFPoly) arrayList.get(ecBytes);
                }
                int[] coefficients = new int[dataBytes];
                System.arraycopy(toEncode, 0, coefficients, 0, dataBytes);
                if (dataBytes == 0) {
                    throw new IllegalArgumentException();
                }
                // Drops leading zero data symbols so the dividend's leading coefficient is
                // nonzero; all-zero data collapses to the single coefficient 0, and then every
                // check symbol written is 0.
                if (dataBytes > 1 && coefficients[0] == 0) {
                    int firstNonZero = 1;
                    while (firstNonZero < dataBytes && coefficients[firstNonZero] == 0) {
                        firstNonZero++;
                    }
                    if (firstNonZero == dataBytes) {
                        coefficients = new int[]{0};
                    } else {
                        int[] newCoefficients = new int[dataBytes - firstNonZero];
                        System.arraycopy(coefficients, firstNonZero, newCoefficients, 0, newCoefficients.length);
                        coefficients = newCoefficients;
                    }
                }
                if (ecBytes < 0) {
                    throw new IllegalArgumentException();
                }
                // The ecBytes trailing zeros multiply the data polynomial by x^ecBytes;
                // multiplying by 1 returns each symbol unchanged, including 0.
                int[] coefficients2 = new int[coefficients.length + ecBytes];
                for (int i = 0; i < coefficients.length; i++) {
                    coefficients2[i] = galoisField.multiply(coefficients[i], 1);
                }
                GenericGFPoly remainderPoly = new GenericGFPoly(galoisField, coefficients2);
                if (!galoisField.equals(last.field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                } else if (last.isZero()) {
                    throw new IllegalArgumentException("Divide by 0");
                } else {
                    GenericGFPoly zeroPoly = galoisField.zeroPoly;
                    // The inverse of the divisor's leading coefficient is computed once and reused
                    // at every step of the long division.
                    int inverse = galoisField.inverse(last.getCoefficient(last.degree()));
                    // Each step cancels the remainder's top term by subtracting the divisor
                    // shifted by the degree difference and scaled by top coefficient times
                    // inverse, so the degree falls below ecBytes; the quotient built in zeroPoly
                    // is not used for the output.
                    while (remainderPoly.degree() >= last.degree() && !remainderPoly.isZero()) {
                        int degree = remainderPoly.degree() - last.degree();
                        int multiply = galoisField.multiply(remainderPoly.getCoefficient(remainderPoly.degree()), inverse);
                        GenericGFPoly multiplyByMonomial = last.multiplyByMonomial(degree, multiply);
                        zeroPoly = zeroPoly.addOrSubtract(galoisField.buildMonomial(degree, multiply));
                        remainderPoly = remainderPoly.addOrSubtract(multiplyByMonomial);
                    }
                    int[] remainderCoefficients = (new GenericGFPoly[]{zeroPoly, remainderPoly})[1].coefficients;
                    // A remainder with leading zero terms has fewer than ecBytes coefficients, so
                    // the gap is filled with zeros first: with ecBytes 4 and a 3-term remainder,
                    // toEncode[dataBytes] becomes 0 and the remainder fills the next three
                    // entries.
                    int numZeroCoefficients = ecBytes - remainderCoefficients.length;
                    for (int i = 0; i < numZeroCoefficients; i++) {
                        toEncode[dataBytes + i] = 0;
                    }
                    System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, remainderCoefficients.length);
                    return;
                }
            }
            throw new IllegalArgumentException("No data bytes provided");
        }
        throw new IllegalArgumentException("No error correction bytes");
    }

    /**
     * Builds a read-only copy of the HashMap in first on the first call and returns that same
     * object afterwards, so changes to first after that call do not appear in it; synchronization
     * stops two threads from each building a copy.
     */
    public final synchronized Map getUnmodifiableMap() {
        if (((Map) this.second) == null) {
            this.second = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
        }
        return (Map) this.second;
    }

    /**
     * Forwards the failure and the stored call to the handler's l method; anything it throws goes
     * to u_2.s and is printed, never rethrown to OkHttp.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        try {
            ((g_2) this.first).l((x_2) this.second, e);
        } catch (Throwable t) {
            u_2.s(t);
            t.printStackTrace();
        }
    }

    /**
     * Converts the raw response through the stored call's d method; if that throws, the error goes
     * to the same l method onFailure uses and o is never called, so only a successful conversion
     * reaches o. Throwables from either handler method go to u_2.s and are printed instead of
     * propagating.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        g_2 callback = (g_2) this.first;
        x_2 retrofitCall = (x_2) this.second;
        O_2 parsed;
        try {
            parsed = retrofitCall.d(response);
        } catch (Throwable t) {
            u_2.s(t);
            try {
                callback.l(retrofitCall, t);
            } catch (Throwable t2) {
                u_2.s(t2);
                t2.printStackTrace();
            }
            return;
        }
        try {
            callback.o(retrofitCall, parsed);
        } catch (Throwable t) {
            u_2.s(t);
            t.printStackTrace();
        }
    }
}
