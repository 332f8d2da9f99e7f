// Stands in for the app servers' patient side (api/v4 and api/camel paths of com.lorvorix.retrofit.APIService),
// the signed-upload storage, the clinic config host (api/papi/config) and the update check
// (android_current_version_number); answers from what State keeps.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import stubs.server.AppServer.J;
import stubs.server.AppServer.Refused;
import stubs.server.AppServer.Reply;
import stubs.server.AppServer.Req;

final class PatientApi {

    static void register(AppServer s) {
        State st = s.state;

        // ---- update check, clinic config, storage, SMS outbox -------------------------------------------------
        s.on("GET", "android_current_version_number", r -> Reply.text(st.currentVersion + "\n"));
        s.on("GET", "api/papi/config/{clinicId}", r -> {
            String id = r.param("clinicId");
            for (State.Clinic c : st.clinics.values())
                if (c.uuid.equals(id) || c.name.equalsIgnoreCase(id) || c.joinCode.equalsIgnoreCase(id)) return Reply.json(c.branding);
            throw new Refused(404, "unknown clinic " + id);
        });
        s.on("POST", "_storage/upload", r -> {
            Map<String, Object> form = Multipart.parse(r);
            Object key = form.get("key");
            Object file = form.get("file");
            if (!(key instanceof String) || !(file instanceof byte[])) throw new Refused(400, "key and file required");
            if (!st.signedKeys.containsKey(key)) throw new Refused(403, "upload not signed: " + key);
            st.uploads.put((String) key, (byte[]) file);
            return Reply.noContent();
        });
        s.on("GET", "_admin/outbox", r -> {
            JsonArray out = new JsonArray();
            String to = State.normalizePhone(r.query("to"));
            for (String[] m : st.outbox) if (to == null || to.equals(m[0])) out.add(J.o("to", m[0], "text", m[1]));
            return Reply.json(out);
        });
        s.on("POST", "_admin/clinician_otp", r -> {
            try {
                return Reply.json(J.o("otp", st.issueClinicianOtp(r.query("clinician"))));
            } catch (IllegalArgumentException e) {
                throw new Refused(404, e.getMessage());
            }
        });
        s.on("PUT", "_admin/current_version", r -> {
            st.currentVersion = Integer.parseInt(new String(r.raw, StandardCharsets.UTF_8).trim());
            return Reply.ok();
        });

        // ---- sign-up and sign-in ------------------------------------------------------------------------------
        s.on("POST", "api/v4/auth/phone_number/one_time_password", r -> {
            String phone = phone(r.need("phoneNumber"));
            String code = st.code(4);
            st.phoneCodes.put(phone, code);
            st.sendSms(phone, "Your verification code: " + code);
            return Reply.ok();
        });
        s.on("POST", "api/v4/auth/login/phone_number", r -> {
            String phone = phone(r.need("phoneNumber"));
            checkCode(st, phone, r.need("oneTimePassword"));
            r.need("deviceId");
            State.Patient p = st.findPatientByPhone(phone);
            if (p == null) {
                p = st.newPatient();
                p.phone = phone;
            }
            p.phoneVerified = true;
            return Reply.json(login(st, p));
        });
        s.on("POST", "api/v4/auth/login/invitation", r -> {
            String code = r.need("invitationCode").trim().toUpperCase();
            r.need("deviceId");
            String uuid = st.invitations.get(code);
            if (uuid == null) throw new Refused(404, "unknown invitation code");
            return Reply.json(login(st, st.patients.get(uuid)));
        });
        s.on("POST", "api/v4/auth/login/email", r -> {
            String email = r.need("email").trim().toLowerCase();
            String hash = hash(r.need("password"));
            r.need("deviceId");
            State.Patient p = null;
            for (State.Patient x : st.patients.values()) if (email.equalsIgnoreCase(x.email)) p = x;
            if (Boolean.TRUE.equals(J.bool(r.body(), "signUp"))) {
                if (p != null) throw new Refused(409, "email already registered");
                p = st.newPatient();
                p.email = email;
                p.passwordHash = hash;
            } else if (p == null) {
                // The app words 404 and 422 as wrong credentials: 404 no account has this email, 422 its password differs.
                throw new Refused(404, "unknown email");
            } else if (!hash.equals(p.passwordHash)) {
                throw new Refused(422, "wrong password");
            }
            return Reply.json(login(st, p));
        });
        s.on("POST", "api/v4/auth/login/google", r -> {
            r.need("idToken");
            // A token that cannot be verified is refused as a credential the server does not accept (422).
            throw new Refused(422, "Google sign-in cannot be verified by this server");
        });
        s.on("POST", "api/v4/auth/forgot_password", r -> emailCode(st, r, "Your password reset code: "));
        s.on("POST", "api/v4/auth/one_time_password", r -> emailCode(st, r, "Your sign-in code: "));
        s.on("PATCH", "api/v4/patient/profile/phone_number/verify", r -> {
            State.Patient p = r.patient();
            String phone = phone(r.need("phoneNumber"));
            checkCode(st, phone, r.need("oneTimePassword"));
            State.Patient other = st.findPatientByPhone(phone);
            if (other != null && other != p) throw new Refused(409, "phone number belongs to another account");
            p.phone = phone;
            p.phoneVerified = true;
            return Reply.ok();
        });
        s.on("POST", "api/v4/auth/web_token", r -> {
            State.Patient p = r.patient();
            String otp = st.code(6);
            st.webOtps.put(otp, p.uuid);
            return Reply.json(J.o("otp", otp, "expires", State.now() + 600));
        });

        // ---- profile, config, clinic ------------------------------------------------------------------------
        s.on("GET", "api/v4/patient/profile", r -> Reply.json(profile(r.patient())));
        s.on("PATCH", "api/v4/patient/profile", r -> {
            State.Patient p = r.patient();
            JsonObject b = r.body();
            if (J.str(b, "firstName") != null) p.firstName = J.str(b, "firstName");
            if (J.str(b, "lastName") != null) p.lastName = J.str(b, "lastName");
            if (J.str(b, "profileImageUrl") != null) p.profileImageUrl = J.str(b, "profileImageUrl");
            if (J.str(b, "dateOfBirth") != null) p.dateOfBirth = J.str(b, "dateOfBirth");
            if (J.integer(b, "gender") != null) p.gender = J.integer(b, "gender");
            if (J.str(b, "locationCodeIso3166") != null) p.locationCode = J.str(b, "locationCodeIso3166");
            if (J.str(b, "goalText") != null) p.goals.add(J.str(b, "goalText"));
            if (J.str(b, "phoneNumber") != null && !phone(J.str(b, "phoneNumber")).equals(p.phone)) {
                p.phone = phone(J.str(b, "phoneNumber"));
                p.phoneVerified = false;
            }
            return Reply.json(profile(p));
        });
        s.on("GET", "api/v4/config", r -> Reply.json(config(st, r.patient())));
        s.on("PATCH", "api/v4/config", r -> {
            J.merge(r.patient().appConfig, r.body());
            return Reply.ok();
        });
        s.on("POST", "api/v4/patient/consent_acquired", r -> {
            r.patient().consentAcquired = true;
            return Reply.ok();
        });
        s.on("GET", "api/v4/partnership_code/{joinCode}", r -> Reply.json(partnership(clinicByCode(st, r.param("joinCode")))));
        s.on("POST", "api/v4/partnership_code/{joinCode}/join", r -> {
            State.Patient p = r.patient();
            State.Clinic c = clinicByCode(st, r.param("joinCode"));
            p.clinicUuid = c.uuid;
            if (p.therapistUuid == null)
                for (State.Clinician x : st.clinicians.values()) if (x.clinicUuids.contains(c.uuid)) {
                    p.therapistUuid = x.uuid;
                    break;
                }
            p.events.add(J.o("timestamp", State.now(), "title", "Joined " + c.displayName, "text", null));
            return Reply.ok();
        });
        s.on("GET", "api/v4/call_to_action/list", r -> Reply.json(J.o("result", ctaCards(st, s, r.patient()))));
        s.on("GET", "api/camel/communication/sendbird/access_token", r -> {
            State.Account a = r.account();
            return Reply.json(J.o("accessToken", "sb-" + Integer.toHexString((a.uuid + a.token).hashCode()), "expiresAt", State.now() + 86400));
        });
        s.on("GET", "api/camel/communication/sendbird/channel/{user}", r -> {
            State.Account a = r.account();
            String other = r.param("user");
            String[] pair = {a.uuid, other};
            java.util.Arrays.sort(pair);
            return Reply.json(J.o("channelUrl", "sendbird_group_channel_" + Integer.toHexString((pair[0] + pair[1]).hashCode())));
        });
        s.on("POST", "api/v4/media/sign", r -> {
            r.account();
            long ts = State.now();
            TreeMap<String, String> sorted = new TreeMap<>();
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) sorted.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            sorted.put("timestamp", String.valueOf(ts));
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, String> e : sorted.entrySet()) b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            return Reply.json(J.o("apiKey", 100000000000000L, "signature", sha1(b + "local-media-secret"), "timestamp", ts));
        });

        // ---- walks and measurements ---------------------------------------------------------------------------
        s.on("POST", "api/camel/perception/signed_s3_url", r -> {
            State.Patient p = r.patient();
            String perception = r.need("perceptionUuid");
            if (!p.uuid.equals(r.need("patientUuid"))) throw new Refused(403, "not this patient");
            String type = J.str(r.body(), "fileType") == null ? "motion" : J.str(r.body(), "fileType");
            if (type.equals("audio") && !st.signsWalkAudio) throw new Refused(403, "audio uploads are not signed");
            return Reply.json(sign(st, s, p.uuid, "inapp/" + p.uuid + "/" + perception + "/" + type));
        });
        s.on("POST", "api/camel/perception", r -> {
            State.Patient p = r.patient();
            JsonObject b = r.body();
            String uuid = r.need("uuid");
            String key = r.need("s3Key");
            String activity = r.need("activityName");
            if (!p.uuid.equals(r.need("patientUuid"))) throw new Refused(403, "not this patient");
            if (J.integer(b, "seconds") == null) throw new Refused(422, "field required: seconds");
            byte[] file = st.uploads.get(key);
            if (file == null) throw new Refused(422, "no file uploaded under " + key);
            State.Perception x = new State.Perception();
            x.uuid = uuid;
            x.patientUuid = p.uuid;
            x.activityName = activity;
            x.perceiveTime = time(r.need("perceiveTime"));
            x.seconds = J.integer(b, "seconds");
            x.note = J.str(b, "note");
            x.tags = J.strings(b, "tags");
            x.pedometer = J.integer(b, "pedometer");
            x.geoLat = J.dbl(b, "geoLat");
            x.geoLng = J.dbl(b, "geoLng");
            x.s3Key = key;
            x.s3KeyAudio = J.str(b, "s3KeyAudio");
            x.excludeRtm = Boolean.TRUE.equals(J.bool(b, "excludeRtm"));
            x.result = Analysis.analyze(file, activity);
            st.perceptions.put(uuid, x);
            return Reply.json(J.o("uuid", uuid));
        });
        s.on("GET", "api/v4/background/{uuid}/s3_url", r -> {
            State.Patient p = r.patient();
            return Reply.json(sign(st, s, p.uuid, "background/" + p.uuid + "/" + r.param("uuid")));
        });
        s.on("PUT", "api/v4/background", r -> {
            State.Patient p = r.patient();
            String key = r.need("s3Key");
            r.need("uuid");
            if (!st.uploads.containsKey(key)) throw new Refused(422, "no file uploaded under " + key);
            return Reply.ok();
        });
        s.on("GET", "api/v4/perception", r -> {
            State.Patient p = r.patient();
            JsonArray out = new JsonArray();
            for (State.Perception x : st.perceptions.values()) if (x.patientUuid.equals(p.uuid)) out.add(perceptionApi(x));
            return Reply.json(J.o("result", out));
        });
        s.on("GET", "api/v4/perception/last_perception_config", r -> {
            State.Patient p = r.patient();
            return Reply.json(lastConfig(st, p.uuid, r.query("activityName")));
        });
        s.on("GET", "api/v4/perception/{uuid}", r -> Reply.json(perceptionApi(own(st, r))));
        s.on("PUT", "api/v4/perception/{uuid}", r -> {
            State.Perception x = own(st, r);
            editPerception(x, r.body());
            return Reply.json(perceptionApi(x));
        });
        s.on("DELETE", "api/v4/perception/{uuid}", r -> {
            State.Perception x = own(st, r);
            st.perceptions.remove(x.uuid);
            return Reply.json(perceptionApi(x));
        });
        for (String a : new String[]{"tug", "6min", "sts", "walk", "stairs", "rom", "running"}) {
            s.on("GET", "api/v4/perception_v2/{uuid}/" + a, r -> {
                own(st, r);
                return Reply.json(Summaries.summary(st, r.param("uuid"), a));
            });
        }
        s.on("GET", "api/v4/perception_v2/trend/{uuid}", r -> {
            own(st, r);
            return Reply.json(Summaries.trends(st, r.param("uuid"), r.query("scope"), null));
        });
        s.on("GET", "api/v4/perception_v2/walk_fall_indicators/{uuid}", r -> {
            own(st, r);
            return Reply.json(Summaries.fallIndicators(st, r.param("uuid"), true));
        });
        s.on("GET", "api/v4/perception_v2/activity_fall_indicators/{uuid}", r -> {
            own(st, r);
            return Reply.json(Summaries.fallIndicators(st, r.param("uuid"), false));
        });
        s.on("POST", "api/v4/fall/report", r -> {
            State.Patient p = r.patient();
            String ts = r.need("timestamp");
            p.falls.add(J.o("patientUuid", p.uuid, "uuid", UUID.randomUUID().toString(), "dateOfFall", ts,
                    "createdAt", Instant.now().toString(), "description", "Reported in the app", "witnessed", null, "location", null));
            return Reply.ok();
        });
        s.on("PUT", "api/v4/daily_steps", r -> {
            State.Patient p = r.patient();
            Integer steps = J.integer(r.body(), "steps");
            if (steps == null) throw new Refused(422, "field required: steps");
            String date = J.str(r.body(), "countDate") == null ? LocalDate.now().toString() : J.str(r.body(), "countDate");
            p.dailySteps.put(date, steps);
            return Reply.ok();
        });
        s.on("GET", "api/v4/daily_steps/goal", r -> {
            State.Patient p = r.patient();
            // The goal follows the patient: the mean of the last seven days reported, rounded up to 500, at least 3000.
            List<Integer> last = new ArrayList<>(p.dailySteps.values());
            int from = Math.max(0, last.size() - 7), sum = 0;
            for (int i = from; i < last.size(); i++) sum += last.get(i);
            int goal = last.isEmpty() ? p.stepsGoal : Math.max(3000, (int) Math.ceil(sum / (double) (last.size() - from) / 500) * 500);
            return Reply.json(J.o("goal", goal));
        });

        // ---- journey --------------------------------------------------------------------------------------------
        s.on("GET", "api/v4/journey", r -> {
            State.Patient p = r.patient();
            if ("true".equals(r.query("walks"))) return Reply.json(J.o("walks", walks(st, p)));
            if ("true".equals(r.query("sessions"))) return Reply.json(J.o("sessions", networkSessions(st, p)));
            if ("true".equals(r.query("weeklyObjective"))) return Reply.json(J.o("weeklyObjective", objectives(st, p)));
            return Reply.json(journey(st, p, !"false".equals(r.query("get_minimal"))));
        });
        s.on("GET", "api/v4/adherence/daily", r -> {
            State.Patient p = r.patient();
            for (String q : new String[]{"start", "end", "inapp", "timezone"}) if (r.query(q) == null) throw new Refused(422, "query required: " + q);
            LocalDate start = LocalDate.parse(r.query("start").substring(0, 10)), end = LocalDate.parse(r.query("end").substring(0, 10));
            JsonArray days = new JsonArray();
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                int walks = 0, secs = 0, steps = 0, ex = 0, exSecs = 0;
                for (State.Perception x : st.perceptions.values()) {
                    if (!x.patientUuid.equals(p.uuid) || !day(x.perceiveTime).equals(d)) continue;
                    walks++;
                    secs += x.seconds;
                    steps += x.result != null && x.result.steps != null ? x.result.steps : 0;
                }
                for (Map.Entry<String, JsonObject> e : st.tasks.entrySet()) {
                    JsonObject t = e.getValue();
                    if (t.get("timestamp").isJsonNull() || !owns(st, p, t)) continue;
                    if (day(t.get("timestamp").getAsLong()).equals(d)) {
                        ex++;
                        exSecs += t.get("seconds").getAsInt();
                    }
                }
                days.add(J.o("isoDate", d.toString(), "walk", walks == 0 ? null : J.o("samples", walks, "totalSeconds", secs, "totalSteps", steps),
                        "exercise", ex == 0 ? null : J.o("samples", ex, "totalSeconds", exSecs)));
            }
            return Reply.json(J.o("result", days));
        });

        // ---- courses and exercises ------------------------------------------------------------------------------
        s.on("GET", "api/v4/base_tasks", r -> {
            r.account();
            st.seedLibrary();
            JsonArray activities = new JsonArray();
            for (String[] a : ACTIVITIES) activities.add(J.o("baseTaskUuid", null, "category", a[2], "displayName", a[1], "isActive", true, "name", a[0]));
            JsonArray gps = new JsonArray();
            for (Object[] m : Summaries.PARAMS) gps.add(J.o("gpEnum", m[0], "title", m[1], "units", "".equals(m[2]) ? null : m[2], "info", null));
            for (String[] m : Summaries.CATALOGUE_ONLY) gps.add(J.o("gpEnum", m[0], "title", m[1], "units", m[2], "info", null));
            return Reply.json(J.o("result", st.baseTasks, "equipment", st.equipment, "activity", activities, "gaitParameter", gps));
        });
        s.on("POST", "api/v4/courses/start_next_course", r -> Reply.json(st.startNextCourse(r.patient())));
        s.on("GET", "api/v4/courses/{courseUUID}", r -> Reply.json(course(st, r)));
        s.on("PATCH", "api/v4/courses/{courseUUID}", r -> {
            JsonObject c = course(st, r);
            JsonObject b = r.body();
            if (J.integer(b, "status") != null) c.addProperty("status", J.integer(b, "status"));
            if (J.integer(b, "currentSession") != null) c.addProperty("currentSession", J.integer(b, "currentSession"));
            return Reply.json(J.o("status", c.get("status").getAsInt()));
        });
        s.on("PATCH", "api/v4/sessions/{sessionUUID}", r -> {
            State.Patient p = r.patient();
            JsonObject ses = st.sessions.get(r.param("sessionUUID"));
            if (ses == null || !p.uuid.equals(st.courseOwner.get(st.courseOfSession(r.param("sessionUUID"))))) throw new Refused(404, "unknown session");
            JsonObject b = r.body();
            long now = State.now();
            if (ses.get("firstSeen").isJsonNull()) ses.addProperty("firstSeen", now);
            ses.addProperty("lastSeen", now);
            if (J.integer(b, "status") != null) ses.addProperty("status", J.integer(b, "status"));
            if (b.has("feedback") && b.get("feedback").isJsonObject()) ses.add("feedback", feedback(b.getAsJsonObject("feedback")));
            JsonObject c = st.courses.get(st.courseOfSession(ses.get("uuid").getAsString()));
            if (ses.get("status").getAsInt() == 2) c.addProperty("currentSession", Math.max(c.get("currentSession").getAsInt(), ses.get("sessionIndex").getAsInt() + 1));
            return Reply.json(b.has("feedback") ? ses : J.o("status", ses.get("status").getAsInt()));
        });
        s.on("PATCH", "api/v4/tasks/{taskUUID}", r -> {
            State.Patient p = r.patient();
            JsonObject t = st.tasks.get(r.param("taskUUID"));
            if (t == null || !owns(st, p, t)) throw new Refused(404, "unknown task");
            JsonObject b = r.body();
            if (J.integer(b, "status") != null) {
                t.addProperty("status", J.integer(b, "status"));
                t.addProperty("timestamp", State.now());
            }
            if (J.str(b, "side") != null) t.addProperty("side", J.str(b, "side"));
            if (b.has("feedback") && b.get("feedback").isJsonObject()) t.add("feedback", feedback(b.getAsJsonObject("feedback")));
            return Reply.json(t);
        });

        // ---- questionnaires -------------------------------------------------------------------------------------
        s.on("GET", "api/v4/questionnaire", r -> Reply.json(J.o("result", r.patient().questionnaires)));
        s.on("GET", "api/v4/questionnaire/{uuid}", r -> {
            for (JsonObject q : r.patient().questionnaires) if (q.get("uuid").getAsString().equals(r.param("uuid"))) return Reply.json(q);
            throw new Refused(404, "unknown questionnaire");
        });
        // Answers to a questionnaire the patient was sent: they replace the stored ones.
        s.on("PUT", "api/v4/questionnaire/{uuid}", r -> {
            JsonArray list = r.body().getAsJsonArray("questionsList");
            if (list == null) throw new Refused(422, "field required: questionsList");
            for (JsonObject q : r.patient().questionnaires) {
                if (!q.get("uuid").getAsString().equals(r.param("uuid"))) continue;
                JsonArray answers = new JsonArray();
                int score = 0;
                for (JsonElement e : list) {
                    JsonObject a = e.getAsJsonObject();
                    answers.add(J.o("questionId", J.str(a, "questionId"), "answerId", J.str(a, "answerId"), "rawAnswer", J.str(a, "rawAnswer"), "other", J.str(a, "other")));
                    score += number(J.str(a, "rawAnswer"), J.str(a, "answerId"));
                }
                q.add("questionsList", answers);
                q.addProperty("score", score);
                return Reply.json(q);
            }
            throw new Refused(404, "unknown questionnaire");
        });
        s.on("POST", "api/v4/questionnaire/vas", r -> Reply.json(vas(r.patient(), r)));
        s.on("PUT", "api/camel/data_collection/{patient_uuid}/lefs", r -> {
            State.Patient p = patientFor(st, r, r.param("patient_uuid"));
            String name = r.need("name");
            JsonArray list = r.body().getAsJsonArray("questionsList");
            if (list == null) throw new Refused(422, "field required: questionsList");
            Integer score = J.integer(r.body(), "score");
            if (score == null) {
                score = 0;
                for (JsonElement e : list) score += number(J.str(e.getAsJsonObject(), "rawAnswer"), J.str(e.getAsJsonObject(), "answerId"));
            }
            JsonArray answers = new JsonArray();
            for (JsonElement e : list) {
                JsonObject q = e.getAsJsonObject();
                answers.add(J.o("questionId", J.str(q, "questionId"), "answerId", J.str(q, "answerId"), "rawAnswer", J.str(q, "rawAnswer"), "other", J.str(q, "other")));
            }
            JsonObject item = J.o("uuid", UUID.randomUUID().toString(), "name", name, "createdAt", State.now(), "questionsList", answers, "score", score);
            p.questionnaires.add(item);
            return Reply.json(item);
        });
        s.on("POST", "api/v4/clinical_questionnaire/pain_function_limitation", r -> {
            State.Patient p = r.patient();
            JsonObject b = r.body();
            String[] severity = {"painInterfering", "functionLimit", "getUpFromSittingDifficulty", "shoppingDifficulty"};
            String[] irritability = {"emotionalWellbeing", "socialActivityInterfering", "painInterfering"};
            double sev = answered(b, severity), irr = answered(b, irritability);
            if (Double.isNaN(sev) && Double.isNaN(irr)) throw new Refused(422, "no answers");
            long severityScore = Double.isNaN(sev) ? 0 : Math.round(sev), irritabilityScore = Double.isNaN(irr) ? 0 : Math.round(irr);
            JsonObject res = J.o("irritabilityScore", irritabilityScore, "severityScore", severityScore);
            p.questionnaires.add(J.o("uuid", UUID.randomUUID().toString(), "name", "pain_function_limitation", "createdAt", State.now(),
                    "questionsList", answersOf(b), "score", severityScore));
            return Reply.json(res);
        });
        s.on("POST", "api/v4/clinical_questionnaire/fall_confidence", r -> Reply.json(fallConfidence(st, r.patient(), r)));
    }

    static final String[][] ACTIVITIES = {
            {"walk", "Walk", "gait"}, {"6min", "6 minute walk", "gait"}, {"tug", "Timed up and go", "balance"},
            {"sts", "Sit to stand", "strength"}, {"stairs", "Stairs", "strength"}, {"rom", "Range of motion", "mobility"},
            {"running", "Running", "gait"}, {"functional_reach", "Functional reach", "balance"},
    };

    // ---- helpers -------------------------------------------------------------------------------------------------

    static String phone(String raw) {
        String p = State.normalizePhone(raw);
        if (p.replace("+", "").length() < 7) throw new Refused(422, "invalid phone number");
        return p;
    }

    static void checkCode(State st, String phone, String code) {
        String expected = st.phoneCodes.get(phone);
        if (expected == null) throw new Refused(400, "no code was sent to this number");
        if (!expected.equals(code.trim())) throw new Refused(400, "wrong code");
        st.phoneCodes.remove(phone);
    }

    static Reply emailCode(State st, Req r, String text) {
        String email = r.need("email").trim();
        for (State.Patient p : st.patients.values()) {
            if (email.equalsIgnoreCase(p.email)) {
                String code = st.code(6);
                st.phoneCodes.put(email.toLowerCase(), code);
                st.sendSms(email.toLowerCase(), text + code);
                return Reply.ok();
            }
        }
        throw new Refused(404, "unknown email");
    }

    static String hash(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    static String sha1(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    static JsonObject login(State st, State.Patient p) {
        long now = State.now();
        if (p.firstLogin == null) p.firstLogin = now;
        p.lastLogin = now;
        st.newToken(p);
        return J.o("apiToken", p.token, "patientUuid", p.uuid, "agentUuid", p.agentUuid, "patientEmail", p.email,
                "patientPhone", p.phoneVerified ? p.phone : null, "config", config(st, p));
    }

    static JsonObject profile(State.Patient p) {
        JsonArray goals = new JsonArray();
        for (String g : p.goals) goals.add(J.o("text", g));
        return J.o("firstName", p.firstName, "lastName", p.lastName, "profileImageUrl", p.profileImageUrl,
                "locationCodeIso3166", p.locationCode, "gender", p.gender, "dateOfBirth", p.dateOfBirth, "goals", goals,
                "email", p.email, "phoneNumber", p.phone, "firstLogin", p.firstLogin, "lastLogin", p.lastLogin);
    }

    static State.Clinic clinicByCode(State st, String code) {
        for (State.Clinic c : st.clinics.values()) if (c.joinCode != null && c.joinCode.equalsIgnoreCase(code.trim())) return c;
        throw new Refused(404, "unknown clinic code");
    }

    static JsonObject partnership(State.Clinic c) {
        return J.o("joinCode", c.joinCode, "title", c.displayName, "description", "Join " + c.displayName + " to share your progress", "imageUrl", null);
    }

    /** The patient app's configuration (NetworkConfig), from the patient's record, clinic and therapist. */
    static JsonObject config(State st, State.Patient p) {
        State.Clinic c = p.clinicUuid == null ? null : st.clinics.get(p.clinicUuid);
        State.Clinician t = p.therapistUuid == null ? null : st.clinicians.get(p.therapistUuid);
        JsonObject course = st.currentCourse(p);
        JsonObject cfg = p.configuration;
        boolean simplified = cfg.has("simplifiedApp") && cfg.get("simplifiedApp").getAsBoolean();
        boolean exact = cfg.has("isExactStep") && cfg.get("isExactStep").getAsBoolean();
        return J.o(
                "organization", c == null ? null : J.o("name", c.orgName, "displayName", c.orgName, "profileImage", null),
                "clinic", c == null ? null : J.o("uuid", c.uuid),
                "therapist", t == null ? null : J.o("uuid", t.uuid, "email", t.email, "firstName", t.firstName, "lastName", t.lastName,
                        "fullName", t.firstName + " " + t.lastName, "profileImageUrl", null, "description", t.discipline),
                "currentCourse", course == null ? null : J.o("uuid", course.get("uuid").getAsString(), "status", course.get("status").getAsInt(), "isTutorial", false),
                "sendbirdConfig", J.o("enabled", t != null, "ptChannelUrl", p.sendbirdChannel == null ? "" : p.sendbirdChannel),
                "ftAllowedJoinByPartnershipCode", c == null,
                // The plans the paywall offers (set on the patient's record), and the fields older app versions read.
                "paymentConfig", cfg.get("paymentConfig"), "android", J.o("oldVersionCode", 0),
                "meetings", J.o("calendlyLink", null, "cta", false, "enabled", false, "last", null, "next", null),
                "events", J.o("latestAchievement", null, "latestInsight", null), "gaitLab", J.o("enabled", false),
                "distributionChannel", c == null ? null : J.o("name", c.name, "partnershipCode", partnership(c),
                        "greeting", J.o("body", null, "imageUrl", null, "title", "Welcome to " + c.displayName),
                        "profile", J.o("displayName", c.displayName, "profileImageUrl", null), "homeScreenLogoImageUrl", null, "consentLink", null),
                "exactStep", J.o("enabled", exact),
                "firstName", p.firstName, "lastName", p.lastName,
                "firstTime", p.lastLogin == null || p.lastLogin.equals(p.firstLogin),
                "isApos", false, "firstLogin", p.firstLogin, "isResearch", false,
                "consentAcquired", p.consentAcquired, "accessibilityMode", simplified,
                "backgroundRecorderEnabled", true, "onestepSdkIdentity", p.agentUuid,
                "onestepSdkIdentityVerification", sdkVerification(p),
                "enhancedBgMonitorEnabled", false, "isPhoneVerified", p.phoneVerified,
                "forcePhoneVerification", c != null && !p.phoneVerified, "disableVerificationReminder", false,
                "invitingUser", t == null ? null : t.firstName + " " + t.lastName,
                "enableDailyStepGoal", true, "dualTaskV2", false, "alternativeSummary", c != null && c.alternativeSummary, "fallAlertEnabled", c != null,
                "enableWhiteLabel", false);
    }

    /** The identity proof the SDK sends when it connects: a hash of the agent id under the server's secret. */
    static String sdkVerification(State.Patient p) {
        try {
            return sha1("sdk-identity:" + p.agentUuid);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The questionnaires the Today tab offers by the app's CTA names, besides those answered on a web page (WebForms). */
    static final String[] QUESTIONNAIRES = {"vas", "lefs", "fall_confidence", "pain_function_limitation", "amppro"};

    /** The Today tab's cards: walk, tug and sts, and the questionnaires; each is due when not done in the last 7 days. */
    static JsonArray ctaCards(State st, AppServer s, State.Patient p) {
        JsonArray out = new JsonArray();
        for (String a : new String[]{"walk", "tug", "sts"}) {
            Long last = null;
            for (State.Perception x : st.perceptions.values())
                if (x.patientUuid.equals(p.uuid) && Summaries.kind(x.activityName).equals(a) && (last == null || x.perceiveTime > last)) last = x.perceiveTime;
            out.add(card(p, a, last, null, !a.equals("walk"), a.equals("walk") ? null : 30));
        }
        for (String q : QUESTIONNAIRES) out.add(card(p, q, lastSent(p, q), null, false, null));
        for (String q : WebForms.NAMES) out.add(card(p, q, lastSent(p, q), WebForms.url(s, p, q), false, null));
        return out;
    }

    static JsonObject card(State.Patient p, String name, Long last, String url, boolean countDown, Integer seconds) {
        boolean due = last == null || State.now() - last > 7 * 86400;
        return J.o("uuid", p.uuid + "-" + name, "isEnabled", due, "lastActionTimestamp", last, "activityName", name, "webviewUrl", url,
                "context", J.o("activityName", name, "countDown", countDown, "second", seconds));
    }

    /** When the patient last sent this questionnaire, or null. */
    static Long lastSent(State.Patient p, String name) {
        Long last = null;
        for (JsonObject q : name.equals("vas") ? p.vas : p.questionnaires)
            if ((name.equals("vas") || name.equals(J.str(q, "name"))) && (last == null || q.get("createdAt").getAsLong() > last)) last = q.get("createdAt").getAsLong();
        return last;
    }

    static JsonObject sign(State st, AppServer s, String owner, String key) {
        st.signedKeys.put(key, owner);
        return J.o("key", key, "url", s.baseUrl() + "_storage/upload",
                "uploadFileFormFields", J.o("key", key, "policy", HexFormat.of().formatHex(key.getBytes(StandardCharsets.UTF_8))),
                "uuid", key, "bucket", "local");
    }

    /** A time sent as epoch seconds, epoch milliseconds or ISO text, as epoch seconds. */
    static long time(String v) {
        try {
            long n = (long) Double.parseDouble(v);
            return n > 100_000_000_000L ? n / 1000 : n;
        } catch (NumberFormatException e) {
            try {
                return Instant.parse(v).getEpochSecond();
            } catch (Exception e2) {
                try {
                    return java.time.LocalDateTime.parse(v.replace(' ', 'T')).toEpochSecond(ZoneOffset.UTC);
                } catch (Exception e3) {
                    throw new Refused(422, "unreadable time: " + v);
                }
            }
        }
    }

    static LocalDate day(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** The measurement named in the path, if it belongs to the signed-in patient (or a clinician of theirs). */
    static State.Perception own(State st, Req r) {
        State.Perception x = Summaries.perception(st, r.param("uuid"));
        State.Account a = r.account();
        if (a instanceof State.Patient && !x.patientUuid.equals(a.uuid)) throw new Refused(404, "unknown measurement");
        if (a instanceof State.Clinician) ClinicianApi.patientOf(st, (State.Clinician) a, x.patientUuid);
        return x;
    }

    static State.Patient patientFor(State st, Req r, String patientUuid) {
        State.Account a = r.account();
        if (a instanceof State.Patient) {
            if (!a.uuid.equals(patientUuid)) throw new Refused(403, "not this patient");
            return (State.Patient) a;
        }
        return ClinicianApi.patientOf(st, (State.Clinician) a, patientUuid);
    }

    static JsonObject perceptionApi(State.Perception x) {
        Double score = x.result == null ? null : x.result.params.get("WALK_SCORE");
        return J.o("activityName", x.activityName, "uuid", x.uuid, "perceiveTime", x.perceiveTime, "note", x.note, "rating", x.rating,
                "tags", x.tags, "seconds", x.seconds, "pedometer", x.pedometer, "geoLat", x.geoLat, "geoLng", x.geoLng,
                "steps", x.result == null ? null : x.result.steps, "extractionLevel", x.result == null ? null : x.result.resultState,
                "walkScore", score == null ? null : (int) Math.round(score));
    }

    static void editPerception(State.Perception x, JsonObject b) {
        if (b.has("note")) x.note = J.str(b, "note");
        if (J.integer(b, "rating") != null) x.rating = J.integer(b, "rating");
        if (b.has("tags") && b.get("tags").isJsonArray()) x.tags = J.strings(b, "tags");
        if (J.integer(b, "assistiveDevice") != null) x.assistiveDevice = J.integer(b, "assistiveDevice");
        if (J.integer(b, "levelOfAssistance") != null) x.levelOfAssistance = J.integer(b, "levelOfAssistance");
        if (J.bool(b, "useOfHands") != null) x.useOfHands = J.bool(b, "useOfHands");
        if (b.has("medicalDevices") && b.get("medicalDevices").isJsonArray()) x.medicalDevices = J.strings(b, "medicalDevices");
    }

    /** The metadata of the patient's latest measurement of an activity (ClinicianPerceptionMetaData). */
    static JsonObject lastConfig(State st, String patientUuid, String activity) {
        if (activity == null || activity.isEmpty()) throw new Refused(422, "query required: activityName");
        State.Perception last = null;
        for (State.Perception x : st.perceptions.values())
            if (x.patientUuid.equals(patientUuid) && activity.equalsIgnoreCase(x.activityName) && (last == null || x.perceiveTime >= last.perceiveTime)) last = x;
        if (last == null) return J.o("assistiveDevice", null, "levelOfAssistance", null, "note", null, "tags", null, "useOfHands", null, "medicalDevices", null);
        return J.o("assistiveDevice", last.assistiveDevice, "levelOfAssistance", last.levelOfAssistance, "note", last.note,
                "tags", last.tags, "useOfHands", last.useOfHands, "medicalDevices", last.medicalDevices);
    }

    static JsonArray walks(State st, State.Patient p) {
        JsonArray out = new JsonArray();
        for (State.Perception x : st.perceptions.values()) {
            if (!x.patientUuid.equals(p.uuid)) continue;
            JsonArray params = new JsonArray();
            if (x.result != null) for (Map.Entry<String, Double> e : x.result.params.entrySet()) params.add(J.o("value", e.getValue(), "gaitParameter", e.getKey()));
            Double score = x.result == null ? null : x.result.params.get("WALK_SCORE");
            out.add(J.o("uuid", x.uuid, "perceiveTime", x.perceiveTime, "seconds", x.seconds, "note", x.note, "tags", x.tags,
                    "rating", x.rating, "steps", x.result == null ? null : x.result.steps, "walkScore", score == null ? null : (int) Math.round(score),
                    "activityName", x.activityName, "parameters", params, "resultState", x.result == null ? null : x.result.resultState));
        }
        return out;
    }

    static boolean owns(State st, State.Patient p, JsonObject task) {
        String t = task.get("uuid").getAsString();
        for (Map.Entry<String, JsonObject> c : st.courses.entrySet()) {
            if (!p.uuid.equals(st.courseOwner.get(c.getKey()))) continue;
            for (JsonElement s : c.getValue().getAsJsonArray("sessions"))
                for (JsonElement x : s.getAsJsonObject().getAsJsonArray("tasks")) if (x.getAsJsonObject().get("uuid").getAsString().equals(t)) return true;
        }
        return false;
    }

    static JsonArray networkSessions(State st, State.Patient p) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> c : st.courses.entrySet()) {
            if (!p.uuid.equals(st.courseOwner.get(c.getKey()))) continue;
            for (JsonElement e : c.getValue().getAsJsonArray("sessions")) {
                JsonObject s = e.getAsJsonObject();
                out.add(J.o("uuid", s.get("uuid").getAsString(), "title", J.str(s, "description"), "firstSeen", s.get("firstSeen").isJsonNull() ? 0 : s.get("firstSeen").getAsLong(),
                        "lastSeen", s.get("lastSeen").isJsonNull() ? 0 : s.get("lastSeen").getAsLong(), "status", s.get("status").getAsInt(),
                        "sessionIndex", s.get("sessionIndex").getAsInt(), "courseUuid", c.getKey(), "courseTitle", J.str(c.getValue(), "title")));
            }
        }
        return out;
    }

    /**
     * Weekly objectives: walk three times a week, counted from the patient's measurements of the current week; and, with a
     * current course, its sessions still to do this week, counted from those finished this week.
     */
    static JsonArray objectives(State st, State.Patient p) {
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(java.time.DayOfWeek.MONDAY);
        long from = monday.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        int walks = 0;
        for (State.Perception x : st.perceptions.values()) if (x.patientUuid.equals(p.uuid) && x.perceiveTime >= from) walks++;
        JsonArray out = J.a(List.of(J.o("uuid", p.uuid + "-" + monday, "createdAt", from, "aggParam", 1, "timesReached", walks, "targetValue", 3)));
        JsonObject course = st.currentCourse(p);
        if (course != null) {
            int left = 0, done = 0;
            for (JsonElement e : course.getAsJsonArray("sessions")) {
                JsonObject ses = e.getAsJsonObject();
                boolean finished = ses.get("status").getAsInt() == 2, thisWeek = !ses.get("lastSeen").isJsonNull() && ses.get("lastSeen").getAsLong() >= from;
                if (!finished || thisWeek) left++;
                if (finished && thisWeek) done++;
            }
            out.add(J.o("uuid", course.get("uuid").getAsString() + "-" + monday, "createdAt", from, "aggParam", 4, "timesReached", done, "targetValue", left));
        }
        return out;
    }

    static JsonObject journey(State st, State.Patient p, boolean minimal) {
        JsonArray courses = new JsonArray();
        JsonArray sessions = new JsonArray();
        for (Map.Entry<String, JsonObject> c : st.courses.entrySet()) {
            if (!p.uuid.equals(st.courseOwner.get(c.getKey()))) continue;
            JsonObject co = c.getValue();
            long first = Long.MAX_VALUE, last = 0;
            for (JsonElement e : co.getAsJsonArray("sessions")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("firstSeen").isJsonNull()) continue;
                first = Math.min(first, s.get("firstSeen").getAsLong());
                last = Math.max(last, s.get("lastSeen").getAsLong());
                JsonObject fb = s.get("feedback").isJsonNull() ? null : s.getAsJsonObject("feedback");
                sessions.add(J.o("courseUuid", c.getKey(), "courseTitle", J.str(co, "title"), "status", s.get("status").getAsInt(),
                        "sessionIndex", s.get("sessionIndex").getAsInt(), "firstSeen", s.get("firstSeen").getAsLong(), "lastSeen", s.get("lastSeen").getAsLong(),
                        "feedback", fb == null ? null : J.o("chips", J.strings(fb, "tags"), "comment", J.str(fb, "comment"), "rating", null)));
            }
            courses.add(J.o("uuid", c.getKey(), "title", J.str(co, "title"), "status", co.get("status").getAsInt(),
                    "firstSeen", first == Long.MAX_VALUE ? 0 : first, "lastSeen", last, "currentSession", co.get("currentSession").getAsInt()));
        }
        JsonArray questionnaires = new JsonArray();
        for (JsonObject q : p.questionnaires)
            questionnaires.add(J.o("uuid", q.get("uuid").getAsString(), "createdAt", q.get("createdAt").getAsLong(), "name", q.get("name").getAsString(),
                    "score", q.has("score") ? q.get("score").getAsInt() : 0));
        JsonArray goals = new JsonArray();
        for (int i = 0; i < p.goals.size(); i++) goals.add(J.o("uuid", p.uuid + "-goal-" + i, "createdAt", p.createdAt, "text", p.goals.get(i), "achieved", null, "type", 0));
        JsonArray vas = new JsonArray();
        for (JsonObject v : p.vas) vas.add(J.o("vasDate", J.str(v, "vasDate"), "rating", v.get("score").getAsInt(), "comment", J.str(v, "comment"),
                "chips", J.str(v, "symptoms") == null ? List.of() : List.of(J.str(v, "symptoms").split(","))));
        JsonArray mm = new JsonArray();
        for (State.Perception x : st.perceptions.values()) {
            if (!x.patientUuid.equals(p.uuid) || Summaries.kind(x.activityName).equals("walk")) continue;
            String key = Summaries.mainParam(x.activityName);
            Double v = x.result == null ? null : x.result.params.get(key);
            Object[] m = Summaries.meta(key);
            JsonArray extra = new JsonArray();
            if (x.result != null) for (Map.Entry<String, Double> e : x.result.params.entrySet()) if (!e.getKey().equals(key))
                extra.add(J.o("key", e.getKey(), "displayName", Summaries.meta(e.getKey())[1], "value", e.getValue(), "units", Summaries.meta(e.getKey())[2]));
            mm.add(J.o("activityName", x.activityName, "perceptionUuid", x.uuid, "dominantFlag", null,
                    "mainParameter", v == null ? null : J.o("key", key, "displayName", m[1], "value", v, "units", m[2]),
                    "extraParameters", extra, "interpretation", null, "perceiveTime", x.perceiveTime,
                    "resultState", x.result == null ? null : x.result.resultState));
        }
        JsonArray walks = new JsonArray();
        for (JsonElement w : walks(st, p)) if (Summaries.kind(J.str(w.getAsJsonObject(), "activityName")).equals("walk")) walks.add(w);
        return J.o("walks", walks, "meetings", new JsonArray(), "courses", courses, "sessions", minimal ? null : sessions,
                "questionnaires", questionnaires, "goals", goals, "reports", new JsonArray(), "vas", vas,
                "motionMeasurement", mm, "events", p.events, "weeklyObjective", objectives(st, p));
    }

    static JsonObject course(State st, Req r) {
        State.Patient p = r.patient();
        String id = r.param("courseUUID");
        JsonObject c = st.courses.get(id);
        if (c == null || !p.uuid.equals(st.courseOwner.get(id))) throw new Refused(404, "unknown course");
        return c;
    }

    static JsonObject feedback(JsonObject f) {
        return J.o("comment", J.str(f, "comment"), "createdAt", State.now(), "reply", null, "replyTimestamp", null,
                "audio", f.has("audio") ? f.get("audio") : null, "video", f.has("video") ? f.get("video") : null, "tags", J.strings(f, "tags"));
    }

    static JsonObject vas(State.Patient p, Req r) {
        Integer score = J.integer(r.body(), "score");
        if (score == null) throw new Refused(422, "field required: score");
        if (score < 0 || score > 10) throw new Refused(422, "score must be 0 to 10");
        JsonObject v = J.o("score", score, "excludeRtm", J.bool(r.body(), "excludeRtm"), "comment", J.str(r.body(), "comment"),
                "symptoms", J.str(r.body(), "symptoms"));
        JsonObject stored = v.deepCopy();
        stored.addProperty("vasDate", LocalDate.now(ZoneOffset.UTC).toString());
        stored.addProperty("createdAt", State.now());
        p.vas.add(stored);
        return v;
    }

    static JsonObject fallConfidence(State st, State.Patient p, Req r) {
        Boolean fell = J.bool(r.body(), "didFallLast6Months");
        String estimate = J.str(r.body(), "futureFallEstimation");
        if (fell == null) throw new Refused(422, "field required: didFallLast6Months");
        if (estimate == null) throw new Refused(422, "field required: futureFallEstimation");
        // One point for a recent fall, one to three for the patient's own estimate (low, mid, high) of falling again.
        int est = List.of("low", "mid", "high").indexOf(estimate.toLowerCase()) + 1;
        int score = (fell ? 1 : 0) + est;
        p.questionnaires.add(J.o("uuid", UUID.randomUUID().toString(), "name", "fall_confidence", "createdAt", State.now(),
                "questionsList", J.a(List.of(J.o("questionId", "didFallLast6Months", "answerId", null, "rawAnswer", fell.toString(), "other", null),
                        J.o("questionId", "futureFallEstimation", "answerId", null, "rawAnswer", estimate, "other", null))), "score", score));
        return J.o("score", score);
    }

    static int number(String... candidates) {
        for (String c : candidates) {
            if (c == null) continue;
            try {
                return (int) Math.round(Double.parseDouble(c.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    /** The pain and function questions answered on 0 to 10; the others are answered on 0 to 4. */
    static final List<String> PAIN_TENS = List.of("functionLimit", "emotionalWellbeing");

    /** The mean of the answers given, each on 0 to 100 of its own scale; NaN without any. */
    static double answered(JsonObject b, String[] keys) {
        double sum = 0;
        int n = 0;
        for (String k : keys) {
            if (!b.has(k) || !b.get(k).isJsonObject()) continue;
            Integer v = J.integer(b.getAsJsonObject(k), "value");
            if (v == null) continue;
            sum += v * 100.0 / (PAIN_TENS.contains(k) ? 10 : 4);
            n++;
        }
        return n == 0 ? Double.NaN : sum / n;
    }

    static JsonArray answersOf(JsonObject b) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getValue().isJsonObject()) continue;
            JsonObject a = e.getValue().getAsJsonObject();
            out.add(J.o("questionId", e.getKey(), "answerId", J.str(a, "value"), "rawAnswer", J.str(a, "text"), "other", null));
        }
        return out;
    }
}
