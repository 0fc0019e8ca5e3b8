/*
 * Wraps an OkHttp request body so that uploads report progress. writeTo places a counting sink
 * between the real body and the network sink. Every chunk written through it adds to a running
 * total, which is passed to the listener together with the body length. Content type and length
 * come straight from the wrapped body.
 */
package com.prinolia.basemode.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 包装上传的 RequestBody，写出字节时通过 ProgressListener 回调已上传字节数和总字节数
 */
public class FileProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        void transferred(long number, long total);
    }

    private final RequestBody requestBody;
    private final ProgressListener listener;

    public FileProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // total is -1 when the wrapped body does not know its length, and the listener then
        // receives -1 as the total.
        final long total = contentLength();
        // A new CountingSink is created for each writeTo call, so if the body is written again the
        // count restarts at 0.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink, total));
        requestBody.writeTo(bufferedSink);
        // Flush pushes bytes still held in the buffer into the counting sink, so the last chunk is
        // both sent and reported.
        bufferedSink.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private final long total;
        private long written;

        CountingSink(Sink delegate, long total) {
            super(delegate);
            this.total = total;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Counting happens after the delegate write, so a write that throws is never reported
            // as transferred.
            super.write(source, byteCount);
            written += byteCount;
            if (listener != null) {
                listener.transferred(written, total);
            }
        }
    }
}
