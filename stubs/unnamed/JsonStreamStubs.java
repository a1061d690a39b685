// Stands in for kotlinx.serialization JSON's stream reader and writer, the kotlinx-io buffer under them, and Kotlin's Intrinsics.areEqual.
package unnamed;

import java.io.InputStream;
import java.nio.charset.Charset;

interface JsonSink {
    void appendText(String text);

    void appendChar(char value);

    void writeEscapedString(String value);

    void writeLong(long value);
}

interface CharSource {
    int writeChars(char[] buffer, int offset, int length);
}

class StreamDecoder {
    StreamDecoder(InputStream stream, Charset charset) {
    }

    /**
     * Reads nothing and gives 0, where a real decoder returns the number of chars read, or -1 at
     * end of stream.
     */
    int read(char[] buffer, int offset, int length) {
        return 0;
    }
}

class CharsetHolder {
    static Charset DEFAULT;
}

class JsonEscapes {
    static String[] REPLACEMENTS;
}

class DigitTable {
    static byte[] DIGITS;
}

class OutBuffer {
    long size;

    void writeByte(byte value) {
    }

    BufferSegment writableSegment(int minimumCapacity) {
        return null;
    }
}

class BufferSegment {
    byte[] data;
    int limit;
}

class Support {
    static void writeRange(OutBuffer buffer, String text, int start, int end) {
    }

    static void writeChar(OutBuffer buffer, int value) {
    }

    static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
