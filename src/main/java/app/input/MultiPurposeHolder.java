/*
 * Packs several unrelated roles into one class, chosen by the constructor, which fixes type and
 * gives value and data a role-specific meaning. In one role data holds a digest and value sets the
 * output size for a keyed transform. In another it holds a single image and its capture id. Other
 * roles cache a codec array, read variable-length integers through an eight-byte scratch buffer
 * with value as a running byte count, or keep a pointer-tracker list with value as its live
 * length. Each method casts data to the type its own role expects, so calling a method on a holder
 * built for another role throws ClassCastException.
 */
package app.input;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;
import android.util.SparseArray;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageProxyBundle;
import androidx.recyclerview.widget.NestedAdapterWrapper;
import androidx.recyclerview.widget.ViewTypeStorage;
import androidx.recyclerview.widget.Z0_2;

import com.android.inputmethod.keyboard.PointerTracker;
import com.google.common.util.concurrent.ListenableFuture;

import app.hashing.DigestType;
import app.metrics.telemetry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiPurposeHolder implements DailyWeatherFlowMapper, androidx.concurrent.futures.k_2, ImageProxyBundle, ViewTypeStorage {
    /**
     * Fixed by the constructor; only toString branches on it.
     */
    public final int type;
    public int value;
    public Object data;

    /**
     * Builds the keyed-transform role: value becomes the output length that transform produces and
     * encryptWithKey checks keys against. A null digest fails before any field is set.
     */
    public MultiPurposeHolder(int value, DigestType digest) {
        type = 13;
        if (digest == null) {
            throw new NullPointerException("digest == null");
        }
        data = org.bouncycastle.pqc.crypto.xmss.c_2.a(digest);
        this.value = value;
    }

    /**
     * Leaves value at 0 and data at null; ofSource fills in data afterwards.
     */
    public MultiPurposeHolder(int type, boolean flag) {
        this.type = type;
    }

    public MultiPurposeHolder(Object data, int value, int type) {
        this.type = type;
        this.data = data;
        this.value = value;
    }

    /**
     * Builds the single-image role: value becomes the integer stored under tag in the image's tag
     * bundle. It throws IllegalArgumentException if the image has no ImageInfo or no entry for the
     * tag.
     */
    public MultiPurposeHolder(ImageProxy image, String tag) {
        type = 6;
        ImageInfo imageInfo = image.getImageInfo();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }
        Integer integer = (Integer) imageInfo.getTagBundle().a.get(tag);
        if (integer == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }
        value = integer;
        this.data = image;
    }

    /**
     * Type 9 starts an empty pointer queue whose live length is value, and type 12 gives readVint
     * its scratch buffer with a running count of 0. Any type other than 8, 9 and 12 ends with data
     * null and value 255.
     */
    public MultiPurposeHolder(int type) {
        this.type = type;
        switch (type) {
            case 8:
                value = 4;
                return;
            case 9:
                data = new ArrayList(10);
                value = 0;
                return;
            case 12:
                data = new app.buffers.ScratchBuffer(8);
                return;
            default:
                value = 255;
                data = null;
                return;
        }
    }

    public MultiPurposeHolder(int value, telemetry entry) {
        this.type = 10;
        this.value = value;
        data = new telemetry[]{entry};
    }

    public MultiPurposeHolder(telemetry first, telemetry second) {
        type = 10;
        value = 62;
        data = new telemetry[]{first, second};
    }

    public MultiPurposeHolder(int value, telemetry[] entries) {
        type = 11;
        this.value = value;
        this.data = entries;
    }

    /**
     * value is 1 if either flag is set and 0 only when both are false; for example (false, true)
     * gives 1.
     */
    public MultiPurposeHolder(boolean first, boolean second) {
        type = 0;
        value = (first || second) ? 1 : 0;
    }

    public static MultiPurposeHolder ofSource(app.search.SearchSuggestionsWatcher source) {
        MultiPurposeHolder multiPurposeHolder = new MultiPurposeHolder(1, false);
        multiPurposeHolder.data = source;
        return multiPurposeHolder;
    }

    /**
     * The bundle has exactly one capture id, the one read from the image tag.
     */
    @Override
    public List getCaptureIds() {
        return Collections.singletonList(value);
    }

    /**
     * data must be a SparseArray keyed by global view type; an unknown type throws instead of
     * returning null.
     */
    @Override
    public NestedAdapterWrapper getWrapperForGlobalType(int nonNegInt) {
        NestedAdapterWrapper wrapper = (NestedAdapterWrapper) ((SparseArray) data).get(nonNegInt);
        if (wrapper == null) {
            throw new IllegalArgumentException(androidx.activity.compose.m_2.j(nonNegInt, "Cannot find the wrapper for global view type "));
        }
        return wrapper;
    }

    /**
     * Only the single stored id is accepted; any other id yields a failed future carrying the
     * exception rather than throwing.
     */
    @Override
    public ListenableFuture getImageProxy(int id) {
        if (id != value) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Capture id does not exist in the bundle");
            return new app.callbacks.FailedFuture(illegalArgumentException, 1);
        }

        return app.callbacks.Futures.immediateFuture((ImageProxy) data);
    }

    @Override
    public Z0_2 createViewTypeWrapper(NestedAdapterWrapper wrapper) {
        return new androidx.work.impl.model.m_2(this, wrapper);
    }

    /**
     * The key must be exactly value bytes long and the address exactly 32, checked before any
     * digest work is done.
     */
    public byte[] encryptWithKey(byte[] key, byte[] address) {
        if (key.length != value) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (address.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        }
        return transform(3, key, address);
    }

    @Override
    public boolean hasSupportedFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(feature);
    }

    // Feeds the mode prefix, key and address into the digest and returns an output of the configured size.
    public byte[] transform(int mode, byte[] key, byte[] address) {
        int size = this.value;
        byte[] prf = app.helpers.BundleMapper.toBigEndianBytes(size, mode);
        int length = prf.length;
        org.bouncycastle.crypto.g_2 parent = (org.bouncycastle.crypto.g_2) this.data;
        parent.e(0, length, prf);
        parent.e(0, key.length, key);
        parent.e(0, address.length, address);
        byte[] result = new byte[size];
        // Extendable-output digests are finalized to exactly size bytes; the other branch writes
        // into the same size-byte array.
        if (parent instanceof app.xof.ExtendableOutput) {
            ((app.xof.ExtendableOutput) parent).doFinal(0, size, result);
        } else {
            parent.d(0, result);
        }
        return result;
    }

    /**
     * The codec array is built lazily from MediaCodecList with value as its kind and cached in
     * data, so the first call to either this method or getCodecInfoAt does the enumeration for
     * both.
     */
    @Override
    public int getCodecCount() {
        if ((MediaCodecInfo[]) data == null) {
            data = new MediaCodecList(this.value).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data).length;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        if ((MediaCodecInfo[]) data == null) {
            data = new MediaCodecList(this.value).getCodecInfos();
        }
        // Indices outside the cached array throw ArrayIndexOutOfBoundsException.
        return ((MediaCodecInfo[]) data)[i];
    }

    @Override
    public boolean hasRequiredFeature(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    public boolean hasCache() {
        return (app.drawing.CacheEntry) data != null;
    }

    // The leading zero bits of the first byte give the number of extra bytes; the consumed length is added to value.
    public long readVint(app.extractor.PeekableInput input) throws IOException {
        // A zero first byte returns Long.MIN_VALUE and leaves value unchanged. For a first byte of
        // 0x81, the top bit is already set, so there are 0 extra bytes, the result is 1 and value
        // grows by 1. For 0x40 followed by 0x05, the mask stops at 64 with one extra byte, the
        // masked first byte is 0, the result is 5 and value grows by 2.
        app.buffers.ScratchBuffer scratch = (app.buffers.ScratchBuffer) this.data;
        byte[] bytes = scratch.data;
        int index = 0;
        input.peekFully(bytes, 0, 1, false);
        int firstByte = scratch.data[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int result = (~mask) & firstByte;
        input.peekFully(scratch.data, 1, extraBytes, false);
        while (index < extraBytes) {
            byte[] current = scratch.data;
            // The index is incremented before the read, so bytes 1 through extraBytes are consumed
            // and byte 0, already masked into result, is skipped.
            index++;
            result = (result << 8) + (current[index] & 255);
        }
        this.value += extraBytes + 1;
        return result;
    }

    /**
     * Every entry not identical to the given tracker gets an up event at its last position, then
     * has its tracking cancelled. Matching entries are compacted to the front and value becomes
     * their count. For [A, B, A] keeping A, B is released, a duplicate warning is logged, value
     * becomes 2 and the list reads [A, A, A]. Slots at or past value are ignored rather than
     * cleared.
     */
    public void releaseAllPointersExcept(long eventTime, PointerTracker keyboardActionListener) {
        synchronized (((ArrayList) this.data))
        {
            ArrayList elements = (ArrayList) this.data;
            int length = this.value;
            int newIndex = 0;
            int count = 0;
            for (int i = 0; i < length; i++) {
                com.android.inputmethod.keyboard.internal.QueueElement element = (com.android.inputmethod.keyboard.internal.QueueElement) elements.get(i);
                if (element == keyboardActionListener) {
                    count++;
                    if (count > 1) {
                        Log.w("u", "Found duplicated element in releaseAllPointersExcept: " + keyboardActionListener);
                    }
                    if (newIndex != i) {
                        elements.set(newIndex, element);
                    }
                    newIndex++;
                } else {
                    PointerTracker tracker = (PointerTracker) element;
                    tracker.onUpEvent(tracker.lastX, tracker.lastY, eventTime);
                    tracker.cancelTracking();
                }
            }
            this.value = newIndex;
        }
    }

    /**
     * This is the inverse compaction: entries identical to the tracker are dropped and the rest
     * move forward. For [A, B, A] removing A, the warning fires at the second A, value becomes 1
     * and the list reads [B, B, A]. Both methods and toString lock the same list, so they never
     * interleave.
     */
    public void removePointer(PointerTracker keyboardActionListener) {
        synchronized (((ArrayList) this.data))
        {
            ArrayList elements = (ArrayList) this.data;
            int length = this.value;
            int newIndex = 0;
            for (int i = 0; i < length; i++) {
                com.android.inputmethod.keyboard.internal.QueueElement element = (com.android.inputmethod.keyboard.internal.QueueElement) elements.get(i);
                if (element == keyboardActionListener) {
                    if (newIndex != i) {
                        Log.w("u", "Found duplicated element in remove: " + keyboardActionListener);
                    }
                } else {
                    if (newIndex != i) {
                        elements.set(newIndex, element);
                    }
                    newIndex++;
                }
            }
            this.value = newIndex;
        }
    }

    /**
     * The completer is stored under value while holding the registry's lock, so the store is
     * serialized with any other code that takes that lock.
     */
    @Override
    public Object q(androidx.concurrent.futures.j_2 completer) {
        synchronized (((app.receivers.ImageProxyRegistry) data).lock) {
            ((SparseArray) ((app.receivers.ImageProxyRegistry) data).completers).put(value, completer);
        }
        StringBuilder sb = new StringBuilder("getImageProxy(id: ");
        return androidx.activity.compose.m_2.l(value, ")", sb);
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    /**
     * For the pointer queue, only the first value entries are printed, space-separated in
     * brackets, for example "[A B]"; other types use Object's default.
     */
    @Override
    public String toString() {
        switch (type) {
            case 9:
                synchronized (((ArrayList) data)){
                    StringBuilder sb = new StringBuilder();
                    ArrayList elements = (ArrayList) data;
                    int length = value;
                    for (int i = 0; i < length; i++) {
                        com.android.inputmethod.keyboard.internal.QueueElement element = (com.android.inputmethod.keyboard.internal.QueueElement) elements.get(i);
                        if (sb.length() > 0) {
                            sb.append(" ");
                        }
                        sb.append(element.toString());
                    }
                    return "[" + sb.toString() + "]";
                }
            default:
                return super.toString();
        }
    }
}
