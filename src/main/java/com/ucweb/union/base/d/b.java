package com.ucweb.union.base.d;

import java.io.BufferedWriter;
import java.io.Writer;

/**
 * A buffered text stream over a file.
 */
public final class b extends BufferedWriter {

    public b(Writer out) {
        super(out);
    }
}
