// Stands in for the signed-upload storage's form reader: splits a multipart/form-data body into its fields
// (text) and files (bytes), as the app's and the SDK's uploads send them.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"?([^\";]+)\"?");

    static Map<String, Object> parse(AppServer.Req r) {
        String type = r.header("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("multipart/")) throw new AppServer.Refused(400, "multipart body expected");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) throw new AppServer.Refused(400, "multipart boundary missing");
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.raw;
        Map<String, Object> out = new LinkedHashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.ISO_8859_1);
            String name = null;
            boolean file = false;
            for (String line : head.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                Matcher n = NAME.matcher(line);
                if (n.find()) name = n.group(1);
                if (line.toLowerCase().contains("filename=")) file = true;
            }
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            if (name == null && file) name = "file";
            if (name != null) out.put(name, file || name.equals("file") ? value : new String(value, StandardCharsets.UTF_8));
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
