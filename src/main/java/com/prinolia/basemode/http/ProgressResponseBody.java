/*
 * Wraps an OkHttp response body so that downloads report progress. source() wraps the real source
 * in a forwarding source. Each read adds its byte count to a running total, which is passed to the
 * listener together with the body's length.
 */
package com.prinolia.basemode.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 包装响应体，读取字节时通过 ProgressListener 回调已下载字节数和总字节数（监听为 null 时只做透传）
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void transferred(long number, long total);
    }

    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The buffered source is created once and reused, so repeated calls return the same stream
        // and the count is not split across wrappers.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(countingSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source countingSource(Source source) {
        return new ForwardingSource(source) {
            long totalRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // read returns -1 at the end of the stream. Skipping that value keeps the total
                // from dropping by one.
                if (read != -1) {
                    totalRead += read;
                }
                // The listener is also called on the final -1 read, repeating the full count. The
                // total is -1 when the length is unknown, so computing a percentage needs a check
                // first.
                if (listener != null) {
                    listener.transferred(totalRead, responseBody.contentLength());
                }
                return read;
            }
        };
    }
}
