// Stand-in for the operator's handling of multipart/form-data uploads (document photos): reads
// one named part of the request body, with its file name and bytes.
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Finds one named part of a multipart request body by taking the boundary from the content-type
 * header, scanning the raw bytes for each delimiter and reading the part headers up to the blank
 * line. It returns the part whose content-disposition name matches, with its filename and the
 * bytes up to the next delimiter, or null once the structure ends or breaks.
 */
final class Multipart {

    static final class Part {
        final String name;
        final String fileName;
        final byte[] content;

        Part(String name, String fileName, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.content = content;
        }
    }

    private Multipart() {
    }

    /** The part with this form name, or null when the body is not multipart or has no such part. */
    static Part part(Exchange ex, String name) {
        String type = ex.header("content-type");
        if (type == null || !type.toLowerCase().startsWith("multipart/")) {
            return null;
        }
        String boundary = null;
        for (String p : type.split(";")) {
            String t = p.trim();
            if (t.toLowerCase().startsWith("boundary=")) {
                boundary = t.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return null;
        }
        byte[] body = ex.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int headerStart = pos + delimiter.length;
            if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') {
                return null; // closing delimiter
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (headerEnd < 0) {
                return null;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), contentStart);
            if (next < 0) {
                return null;
            }
            String partName = attribute(headers, "name");
            if (name.equals(partName)) {
                return new Part(partName, attribute(headers, "filename"), Arrays.copyOfRange(body, contentStart, next));
            }
            pos = next + 2;
        }
        return null;
    }

    private static String attribute(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String p : line.split(";")) {
                String t = p.trim();
                if (t.startsWith(key + "=")) {
                    return t.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
