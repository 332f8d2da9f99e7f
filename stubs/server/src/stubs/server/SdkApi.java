// Stands in for the OneStep SDK's backend (the sdk/v1 paths of co.quaneno...remote.ktor.KtorDataSource): connect,
// features, agent and profile updates, signed uploads, in-app and background measurements, their analysis, norms
// and insights; shares the patients and measurements of State with the app's own API.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubs.server.AppServer.J;
import stubs.server.AppServer.Refused;
import stubs.server.AppServer.Reply;

final class SdkApi {

    /** The API key the app is issued for the SDK (CelloApplication's ONESTEP_API_KEY); connect refuses any other. */
    static final String API_KEY = "YOUR_ONESTEP_API_KEY";

    /** The SDK's parameter names for the app's parameter keys. */
    static final String[][] NAMES = {
            {"WALK_SCORE", "walking_walk_score"}, {"VELOCITY", "walking_velocity"}, {"STEP_RATE", "walking_cadence"},
            {"STEP_LENGTH", "walking_step_length"}, {"STRIDE_LENGTH", "walking_stride_length"}, {"CONSISTENCY", "walking_consistency"},
            {"DISTANCE", "walking_distance"}, {"SYMMETRY_DIF", "walking_step_length_asymmetry"},
    };

    static String sdkName(String key) {
        for (String[] n : NAMES) if (n[0].equals(key)) return n[1];
        return key.toLowerCase();
    }

    static void register(AppServer s) {
        State st = s.state;

        s.on("POST", "api/sdk/v1/auth/connect", r -> {
            if (!API_KEY.equals(r.need("api_key"))) throw new Refused(401, "unknown api key");
            String identity = r.need("distinct_id");
            State.Patient p = null;
            for (State.Patient x : st.patients.values()) if (x.agentUuid.equals(identity)) p = x;
            if (p == null) throw new Refused(404, "unknown identity");
            String proof = J.str(r.body(), "identity_verification_hmac_hexdigest");
            if (proof == null || !proof.equals(PatientApi.sdkVerification(p))) throw new Refused(401, "identity verification failed");
            if (p.sdkToken != null) st.tokens.remove(p.sdkToken);
            p.sdkToken = "sdk" + java.util.UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(p.sdkToken, p);
            State.Clinic c = p.clinicUuid == null ? null : st.clinics.get(p.clinicUuid);
            return Reply.json(J.o("api_token", p.sdkToken, "agent_uuid", p.agentUuid, "patient_uuid", p.uuid,
                    "workspace_uuid", c == null ? null : c.uuid, "org_uuid", c == null ? null : c.orgName));
        });
        s.on("GET", "api/sdk/v1/config/features", r -> {
            State.Patient p = r.patient();
            return Reply.json(J.o("terminate_network_traffic", false, "terminate_background_monitoring",
                    Boolean.FALSE.equals(J.bool(p.appConfig.getAsJsonObject("applicationSettings"), "recordBackground"))));
        });
        s.on("PATCH", "api/sdk/v1/config/agent", r -> {
            State.Patient p = r.patient();
            r.need("version");
            p.appConfig.add("agent", r.body());
            return Reply.ok();
        });
        s.on("PATCH", "api/sdk/v1/patient/profile", r -> {
            State.Patient p = r.patient();
            JsonObject b = r.body();
            if (J.str(b, "first_name") != null) p.firstName = J.str(b, "first_name");
            if (J.str(b, "last_name") != null) p.lastName = J.str(b, "last_name");
            if (J.str(b, "email") != null) p.email = J.str(b, "email");
            if (J.str(b, "date_of_birth") != null) p.dateOfBirth = J.str(b, "date_of_birth");
            if (J.str(b, "profile_image_url") != null) p.profileImageUrl = J.str(b, "profile_image_url");
            if (J.integer(b, "height_cm") != null) p.clinical.addProperty("heightCm", J.integer(b, "height_cm"));
            if (J.integer(b, "weight_kg") != null) p.clinical.addProperty("weightKg", J.integer(b, "weight_kg"));
            return Reply.ok();
        });
        s.on("POST", "api/sdk/v1/data_collection/perception/signed_s3_upload_url", r -> {
            State.Patient p = r.patient();
            String uuid = r.need("uuid");
            String target = r.need("target").toLowerCase().contains("back") ? "background" : "inapp";
            r.need("file_type");
            JsonObject o = PatientApi.sign(st, s, p.uuid, "sdk/" + target + "/" + p.uuid + "/" + uuid + "-" + st.code(6)); o.add("upload_file_form_fields", o.get("uploadFileFormFields")); return Reply.json(o);
        });
        s.on("POST", "api/sdk/v1/data_collection/perception/inapp", r -> {
            State.Patient p = r.patient();
            JsonObject b = r.body();
            String uuid = r.need("uuid");
            String key = r.need("s3_key");
            byte[] file = st.uploads.get(key);
            if (file == null) throw new Refused(422, "no file uploaded under " + key);
            State.Perception x = new State.Perception();
            x.uuid = uuid;
            x.patientUuid = p.uuid;
            JsonElement a = b.get("activity_name");
            x.activityName = a == null || a.isJsonNull() ? "walk" : (a.isJsonPrimitive() ? a.getAsString() : a.toString()).toLowerCase();
            x.perceiveTime = PatientApi.time(r.need("perceive_time"));
            x.seconds = J.integer(b, "seconds") == null ? 0 : J.integer(b, "seconds");
            x.tags = J.strings(b, "tags");
            x.note = J.str(b, "note");
            x.assistiveDevice = J.integer(b, "assistive_device");
            x.levelOfAssistance = J.integer(b, "level_of_assistance");
            x.geoLat = J.dbl(b, "geo_lat");
            x.geoLng = J.dbl(b, "geo_lng");
            x.pedometer = J.integer(b, "pedometer");
            x.customMetadata = b.has("custom_metadata") && b.get("custom_metadata").isJsonObject() ? b.getAsJsonObject("custom_metadata") : null;
            x.s3Key = key;
            x.fromSdk = true;
            x.result = Analysis.analyze(file, x.activityName);
            st.perceptions.put(uuid, x);
            return Reply.ok();
        });
        s.on("PATCH", "api/sdk/v1/data_collection/perception/inapp/{uuid}", r -> {
            State.Perception x = own(st, r);
            updateMetadata(x, r.body());
            return Reply.json(measurement(x));
        });
        s.on("PATCH", "api/sdk/v1/data/measurement/update/{uuid}", r -> {
            State.Perception x = own(st, r);
            updateMetadata(x, r.body());
            return Reply.ok();
        });
        s.on("DELETE", "api/sdk/v1/data_collection/perception/inapp/{uuid}", r -> {
            State.Perception x = own(st, r);
            st.perceptions.remove(x.uuid);
            return Reply.json(J.o("id", x.uuid, "deleted", true));
        });
        s.on("POST", "api/sdk/v1/data_collection/perception/background", r -> {
            State.Patient p = r.patient();
            String key = r.need("s3_key");
            byte[] file = st.uploads.get(key);
            if (file == null) throw new Refused(422, "no file uploaded under " + key);
            String time = r.need("perceive_time");
            Analysis.Result res = Analysis.analyze(file, "walk");
            JsonObject params = new JsonObject();
            for (Map.Entry<String, Double> e : res.params.entrySet()) params.addProperty(sdkName(e.getKey()), e.getValue());
            long t = PatientApi.time(time);
            {
                st.background.add(J.o("patient", p.uuid, "timestamp", iso(t), "date_local", PatientApi.day(t).toString(),
                        "metadata", J.o("locale", J.str(r.body(), "locale"), "seconds", (int) Math.round(res.seconds), "steps", res.steps,
                                "device", null, "analysis_version", "local-1", "last_modified", iso(State.now())),
                        "parameters", params, "modified", State.now()));
            }
            return Reply.ok();
        });
        s.on("GET", "api/sdk/v1/data/measurement/list", r -> {
            State.Patient p = r.patient();
            String uuid = r.query("uuid");
            String type = r.query("type");
            Long after = r.query("modified_after") == null ? null : PatientApi.time(r.query("modified_after"));
            List<State.Perception> list = new ArrayList<>();
            for (State.Perception x : st.perceptions.values()) {
                if (!x.patientUuid.equals(p.uuid)) continue;
                if (uuid != null && !uuid.equals(x.uuid)) continue;
                if (type != null && !type.equalsIgnoreCase(x.activityName)) continue;
                if (after != null && x.uploadTime < after) continue;
                list.add(x);
            }
            list.sort(Comparator.comparingLong(x -> x.perceiveTime));
            if ("true".equals(r.query("desc"))) java.util.Collections.reverse(list);
            List<JsonObject> items = new ArrayList<>();
            for (State.Perception x : list) items.add(measurement(x));
            return Reply.json(page(items, r.query("next_cursor"), r.query("limit")));
        });
        s.on("GET", "api/sdk/v1/data/background/list", r -> {
            State.Patient p = r.patient();
            Long after = r.query("modified_after") == null ? null : PatientApi.time(r.query("modified_after"));
            List<JsonObject> items = new ArrayList<>();
            {
                for (JsonObject b : st.background) {
                    if (!p.uuid.equals(J.str(b, "patient")) || (after != null && b.get("modified").getAsLong() < after)) continue;
                    JsonObject o = b.deepCopy();
                    o.remove("patient");
                    o.remove("modified");
                    items.add(o);
                }
            }
            items.sort(Comparator.comparing(o -> J.str(o, "timestamp")));
            if ("true".equals(r.query("desc"))) java.util.Collections.reverse(items);
            return Reply.json(page(items, r.query("next_cursor"), r.query("limit")));
        });
        s.on("GET", "api/sdk/v1/motion/metadata", r -> {
            r.patient();
            JsonArray out = new JsonArray();
            for (Object[] m : Summaries.PARAMS) {
                String kind = Summaries.kind(activityOf((String) m[0]));
                out.add(J.o("param_name", sdkName((String) m[0]), "display_name", m[1], "units", m[2], "sort_key", ((Integer) m[4]).floatValue(),
                        "category", m[3], "activity", kind, "is_main_param", Summaries.mainParam(kind).equals(m[0]),
                        "low_range", (Double) m[5] == 0 ? null : Math.min((Double) m[5], (Double) m[6]), "high_range", (Double) m[6] == 0 ? null : Math.max((Double) m[5], (Double) m[6]),
                        "round_digits", 1.0));
            }
            return Reply.json(J.o("parameters", out));
        });
        s.on("POST", "api/sdk/v1/motion/norms", r -> {
            r.patient();
            Integer age = J.integer(r.body(), "age");
            // Norms shift with age: from 60 on the speed and step limits drop by a tenth per decade.
            double factor = age == null || age < 60 ? 1 : Math.max(0.6, 1 - (age - 50) / 10 * 0.1);
            JsonArray norms = new JsonArray();
            for (Object[] m : Summaries.PARAMS) {
                double lo = (Double) m[5], hi = (Double) m[6];
                if (lo == 0 && hi == 0) continue;
                boolean up = (Boolean) m[7];
                double f = up ? factor : 1;
                JsonObject n = Summaries.norm((String) m[0]);
                JsonArray parts = new JsonArray();
                for (JsonElement e : n.getAsJsonArray("parts")) {
                    JsonObject pt = e.getAsJsonObject();
                    parts.add(J.o("start", pt.get("start").getAsDouble() * f, "end", pt.get("end").getAsDouble() * f, "color", J.str(pt, "color"),
                            "include_start", true, "include_end", false));
                }
                norms.add(J.o("param_name", sdkName((String) m[0]), "activity", Summaries.kind(activityOf((String) m[0])),
                        "low_limit", Math.min(lo, hi) * f, "high_limit", Math.max(lo, hi) * f,
                        "discrete_colors", J.o("units", m[2], "parts", parts), "boolean_norms", null));
            }
            return Reply.json(J.o("norms", norms));
        });
        s.on("GET", "api/sdk/v1/motion/measurement_insights/{uuid}", r -> {
            State.Perception x = own(st, r);
            Map<String, Double> params = x.result == null ? Map.of() : x.result.params;
            return Reply.json(J.o("insights", insights(params, true)));
        });
        s.on("POST", "api/sdk/v1/motion/measurement_insights_no_retention", r -> {
            r.patient();
            String id = r.need("id");
            JsonObject data = r.body().getAsJsonObject("data");
            if (data == null) throw new Refused(422, "field required: data");
            JsonArray ms = data.getAsJsonArray("measurements");
            Map<String, Double> params = new java.util.LinkedHashMap<>();
            if (ms != null)
                for (JsonElement e : ms) {
                    JsonObject m = e.getAsJsonObject();
                    if (!id.equals(J.str(m, "id")) || !m.has("parameters") || !m.get("parameters").isJsonObject()) continue;
                    for (Map.Entry<String, JsonElement> p : m.getAsJsonObject("parameters").entrySet()) params.put(p.getKey(), p.getValue().getAsDouble());
                }
            if (params.isEmpty()) throw new Refused(404, "measurement " + id + " not in data");
            return Reply.json(J.o("insights", insights(params, false)));
        });
    }

    static String activityOf(String key) {
        switch (key) {
            case "REPETITIONS": return "sts";
            case "TUG_DURATION": return "tug";
            case "RANGE_OF_MOTION": return "rom";
            case "REACH_DISTANCE": return "reach";
            default: return key.startsWith("STAIRS") ? "stairs" : "walk";
        }
    }

    static State.Perception own(State st, AppServer.Req r) {
        State.Patient p = r.patient();
        State.Perception x = st.perceptions.get(r.param("uuid"));
        if (x == null || !x.patientUuid.equals(p.uuid)) throw new Refused(404, "unknown measurement");
        return x;
    }

    static void updateMetadata(State.Perception x, JsonObject b) {
        if (b.has("note")) x.note = J.str(b, "note");
        if (b.has("tags") && b.get("tags").isJsonArray()) x.tags = J.strings(b, "tags");
        if (b.has("level_of_assistance")) x.levelOfAssistance = J.integer(b, "level_of_assistance");
        if (b.has("assistive_device")) x.assistiveDevice = J.integer(b, "assistive_device");
        x.uploadTime = State.now();
    }

    static String iso(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).toString();
    }

    /** A measurement as the SDK reads it (MotionMeasurementDto); status DONE once analyzed. */
    static JsonObject measurement(State.Perception x) {
        JsonObject params = new JsonObject();
        Analysis.Result r = x.result;
        if (r != null) for (Map.Entry<String, Double> e : r.params.entrySet()) params.addProperty(sdkName(e.getKey()), e.getValue());
        return J.o("id", x.uuid, "status", r == null ? 1 : 2, "timestamp", iso(x.perceiveTime), "upload_time", iso(x.uploadTime),
                "type", x.activityName, "custom_metadata", x.customMetadata == null ? new JsonObject() : x.customMetadata,
                "metadata", J.o("locale", null, "seconds", x.seconds, "steps", r == null ? null : r.steps, "last_modified", iso(x.uploadTime),
                        "geo_lat", x.geoLat, "geo_lng", x.geoLng, "note", x.note, "tags", x.tags, "assistive_device", x.assistiveDevice,
                        "level_of_assistance", x.levelOfAssistance),
                "parameters", params, "error", r == null || r.error == null ? null : J.o("code", 422, "message", r.error, "details", null),
                "result_state", r == null ? null : sdkResultState(r.resultState));
    }

    /** The SDK's result state (FULL 0, PARTIAL 1, EMPTY 2) for the app's (NONE 0, MINIMAL 1, PARTIAL 2, FULL 3). */
    static int sdkResultState(int appState) {
        return appState == Analysis.FULL ? 0 : appState == Analysis.PARTIAL ? 1 : 2;
    }

    /** A page of items: the cursor is the index to start from, limit defaults to 50. */
    static JsonObject page(List<JsonObject> items, String cursor, String limit) {
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int n = limit == null ? 50 : Integer.parseInt(limit);
        int to = Math.min(items.size(), from + n);
        return J.o("result", J.a(items.subList(Math.min(from, items.size()), to)), "total", items.size(),
                "next_cursor", to < items.size() ? String.valueOf(to) : null);
    }

    /** Insights from parameters (app keys or SDK names): each parameter out of its green range, worst first. */
    static JsonArray insights(Map<String, Double> params, boolean appKeys) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Double> e : params.entrySet()) {
            String key = e.getKey();
            if (!appKeys) for (String[] n : NAMES) if (n[1].equals(key)) key = n[0];
            Object[] m = Summaries.meta(key);
            double lo = (Double) m[5], hi = (Double) m[6];
            if (lo == 0 && hi == 0) continue;
            boolean up = (Boolean) m[7];
            double v = e.getValue();
            boolean red = up ? v < lo : v > lo, yellow = !red && (up ? v < hi : v > hi);
            String text = m[1] + " is " + Analysis.round(v, 2) + " " + m[2] + (red ? ", outside the expected range." : yellow ? ", near the edge of the expected range." : ", within the expected range.");
            out.add(J.o("param_name", sdkName(key), "text_markdown", text, "intent", red ? "negative" : yellow ? "neutral" : "positive",
                    "insight_type", "norm", "rank", red ? 1.0f : yellow ? 2.0f : 3.0f));
        }
        out.sort(Comparator.comparingDouble(o -> o.get("rank").getAsDouble()));
        return J.a(out);
    }
}
