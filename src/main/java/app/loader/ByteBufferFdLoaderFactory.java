/*
 * Wraps data objects for a loader, with the data kind fixed by the constructor argument. a(Object)
 * wraps a ByteBuffer in a BufferRewinder and any other input in an h_2, and b() reports the
 * matching data class.
 */
package app.loader;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

import rewind.BufferRewinder;

public final class ByteBufferFdLoaderFactory implements f_2 {

    // Selects the data type: 0 = ByteBuffer, 1 = any object, otherwise ParcelFileDescriptor.
    public final int kind;

    public ByteBufferFdLoaderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final g_2 a(Object obj) {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // Kind 0 casts its input, so passing anything but a ByteBuffer throws
                // ClassCastException.
                return new BufferRewinder(byteBuffer, 4);
            case 1:
                return new h_2(obj);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new h_2(parcelFileDescriptor);
        }
    }

    @Override
    public final Class b() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // Kind 1 accepts any object in a(), so there is no single class it can report.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
