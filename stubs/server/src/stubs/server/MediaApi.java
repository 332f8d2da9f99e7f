// Stands in for the media host the app's Cloudinary uploads go to (cloudinary-android-core posts each file to
// <upload_prefix>/v1_1/<cloud>/<resource_type>/upload): checks the signature api/v4/media/sign gave, keeps the file
// and answers with the fields the app reads (asset_id, public_id, format, resource_type, version, secure_url);
// the file is then served back from its secure_url.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import stubs.server.AppServer.J;
import stubs.server.AppServer.Refused;
import stubs.server.AppServer.Reply;

final class MediaApi {

    static final long API_KEY = 100000000000000L;
    static final String SECRET = "local-media-secret";

    static void register(AppServer s) {
        State st = s.state;

        s.on("POST", "v1_1/{cloud}/{type}/upload", r -> {
            try {
                return upload(s, r);
            } catch (Refused e) {
                // The media host's error form, which the SDK turns into a failed upload (400: a 401 without an
                // authentication challenge leaves the SDK's connection no body to read).
                return Reply.json(400, J.o("error", J.o("message", e.getMessage())));
            }
        });
        s.on("GET", "_media/{name}", r -> {
            String name = r.param("name");
            int dot = name.lastIndexOf('.');
            byte[] file = st.uploads.get("media/" + (dot < 0 ? name : name.substring(0, dot)));
            if (file == null) throw new Refused(404, "no media " + name);
            String ext = dot < 0 ? "bin" : name.substring(dot + 1);
            String mime = switch (ext) {
                case "png" -> "image/png";
                case "jpg" -> "image/jpeg";
                case "gif" -> "image/gif";
                case "mp4" -> "video/mp4";
                default -> "application/octet-stream";
            };
            return new Reply(200, file, mime);
        });
    }

    /** One upload: the signed form's file is kept and described as the media host does. */
    static Reply upload(AppServer s, AppServer.Req r) throws Exception {
        State st = s.state;
        Map<String, Object> form = Multipart.parse(r);
        if (!(form.get("file") instanceof byte[])) throw new Refused(400, "file required");
        byte[] file = (byte[]) form.get("file");
        if (!String.valueOf(API_KEY).equals(form.get("api_key"))) throw new Refused(401, "unknown api_key");
        TreeMap<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, Object> e : form.entrySet()) {
            String k = e.getKey();
            if (k.equals("file") || k.equals("api_key") || k.equals("signature") || k.equals("resource_type")
                    || k.equals("cloud_name") || !(e.getValue() instanceof String) || ((String) e.getValue()).isEmpty()) continue;
            signed.put(k, (String) e.getValue());
        }
        if (!signed.containsKey("timestamp")) throw new Refused(400, "timestamp required");
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        if (!PatientApi.sha1(b + SECRET).equals(form.get("signature"))) throw new Refused(401, "Invalid Signature");

        String format = format(file);
        String type = r.param("type");
        if (type.equals("auto")) type = format.equals("png") || format.equals("jpg") || format.equals("gif") ? "image" : format.equals("bin") ? "raw" : "video";
        String id = signed.get("public_id") != null ? signed.get("public_id") : UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        String folder = signed.get("folder");
        String publicId = folder == null ? id : folder + "/" + id;
        String assetId = UUID.randomUUID().toString().replace("-", "");
        st.uploads.put("media/" + assetId, file);
        long version = State.now();
        String url = s.baseUrl() + "_media/" + assetId + "." + format;
        return Reply.json(J.o("asset_id", assetId, "public_id", publicId, "version", version, "format", format,
                "resource_type", type, "type", "upload", "bytes", file.length, "folder", folder,
                "created_at", java.time.Instant.ofEpochSecond(version).toString(), "url", url, "secure_url", url));
    }

    /** The file's format from its first bytes, as the media host reports it. */
    static String format(byte[] f) {
        if (f.length > 8 && (f[0] & 0xff) == 0x89 && f[1] == 'P' && f[2] == 'N' && f[3] == 'G') return "png";
        if (f.length > 3 && (f[0] & 0xff) == 0xff && (f[1] & 0xff) == 0xd8) return "jpg";
        if (f.length > 6 && new String(f, 0, 3, StandardCharsets.ISO_8859_1).equals("GIF")) return "gif";
        if (f.length > 12 && new String(f, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp")) return "mp4";
        return "bin";
    }
}
