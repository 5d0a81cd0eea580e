/*
 * Trims a byte stream. After a configure step it drops the first i times b.d bytes and keeps the
 * latest j times b.d bytes held back, emitting only what comes before them. q() must run before
 * i() and k() for new counts to take effect. Held bytes are flushed through b() once super.f() is
 * true or discarded by l(), and o adds up the dropped bytes divided by b.d.
 */
package com.google.android.gms.internal.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

final class pt4 extends wr0 {
    private byte[] m;
    private int l;
    private int n;
    private long o;
    private boolean k;
    private int i;
    private int j;

    public pt4() {
        byte[] bArr = ja2.f;
        this.m = bArr;
    }

    @Override
    public final ByteBuffer b() {
        // Trailing bytes are released only once super.f() is true. n is then cleared so that f()
        // can report true.
        if (super.f() && this.n > 0) {
            ((Buffer) j(this.n).put(this.m, 0, this.n)).flip();
            this.n = 0;
        }
        return super.b();
    }

    @Override
    public final void c(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        if (size == 0) {
            return;
        }
        // Drop the leading bytes that still have to be skipped.
        int skipped = Math.min(size, this.l);
        // This is integer division: a skipped count that is not a multiple of b.d adds only whole
        // b.d units to o.
        this.o += (long) (skipped / b.d);
        this.l -= skipped;
        ((Buffer) byteBuffer).position(position + skipped);
        if (this.l > 0) {
            return;
        }
        // Hold back the last m.length bytes and output only what comes before them.
        int remaining = size - skipped;
        // outputSize can be negative. With m.length 4, n 2 and remaining 1 it is -1, so nothing is
        // emitted and n grows to 3. With n 4 and remaining 6 it is 6: the four held bytes and the
        // first two input bytes go out, and the last four input bytes are held.
        int outputSize = this.n + remaining - this.m.length;
        ByteBuffer byteBuffer2 = this.j(outputSize);
        // Held bytes go out first to keep byte order. Clamping to the range 0 to n keeps a
        // negative outputSize from copying anything.
        int fromHeld = Math.max(0, Math.min(outputSize, this.n));
        byteBuffer2.put(this.m, 0, fromHeld);
        int fromInput = Math.max(0, Math.min(outputSize - fromHeld, remaining));
        ((Buffer) byteBuffer).limit(byteBuffer.position() + fromInput);
        byteBuffer2.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        int toHold = remaining - fromInput;
        this.n -= fromHeld;
        byte[] bArr = this.m;
        // Unsent held bytes are shifted to the front before new bytes are appended, so afterwards
        // n never exceeds m.length.
        System.arraycopy(bArr, fromHeld, bArr, 0, this.n);
        byteBuffer.get(this.m, this.n, toHold);
        this.n += toHold;
        ((Buffer) byteBuffer2).flip();
    }

    @Override
    public final boolean f() {
        return super.f() && this.n == 0;
    }

    @Override
    public final ro0 i(ro0 format) throws up0 {
        // Any format whose c is not 2 is rejected before k is set.
        if (format.c != 2) {
            throw new up0("Unhandled input format:", format);
        }
        this.k = true;
        // When both counts are zero, ro0.e is returned instead of the input format.
        if (this.i == 0 && this.j == 0) {
            return ro0.e;
        }
        return format;
    }

    @Override
    protected final void k() {
        if (this.k) {
            this.k = false;
            // Buffers are reallocated only after i() has marked a change; otherwise only n is
            // reset.
            this.m = new byte[this.j * b.d];
            this.l = b.d * this.i;
        }
        this.n = 0;
    }

    @Override
    protected final void l() {
        if (this.k) {
            if (this.n > 0) {
                // In l(), held bytes are discarded and counted in o instead of being output.
                this.o += (long) (this.n / b.d);
            }
            this.n = 0;
        }
    }

    @Override
    protected final void m() {
        this.m = ja2.f;
    }

    public final long o() {
        return this.o;
    }

    public final void p() {
        this.o = 0;
    }

    public final void q(int leading, int trailing) {
        this.i = leading;
        this.j = trailing;
    }
}
