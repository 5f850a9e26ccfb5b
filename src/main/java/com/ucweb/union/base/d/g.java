package com.ucweb.union.base.d;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public final class g {

    /**
     * Writes UTF-8 text to the stream.
     */
    public static Writer a(OutputStream out) {
        return new OutputStreamWriter(out, Charset.forName("UTF-8"));
    }

    public static b a(Writer out) {
        return new b(out);
    }
}
