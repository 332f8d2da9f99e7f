// Stands in for the app servers' clinician side (the paths of com.lorvorix.retrofit.APIClinicianService):
// sign-in by one-time code, clinics, intake and invitations, patient files, measurements, care log and RTM time.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.server.AppServer.J;
import stubs.server.AppServer.Refused;
import stubs.server.AppServer.Reply;
import stubs.server.AppServer.Req;

final class ClinicianApi {

    static final String[] ALLOWED = {"view_patients", "add_patient", "edit_patient", "record", "invite", "discharge"};

    static void register(AppServer s) {
        State st = s.state;

        s.on("POST", "api/clinician/v1/auth/login/otp", r -> {
            String who = r.need("uuid");
            String otp = r.need("otp");
            r.need("deviceId");
            State.Clinician c = st.findClinician(who);
            if (c == null) throw new Refused(404, "unknown clinician");
            if (c.pendingOtp == null || !c.pendingOtp.equals(otp.trim())) throw new Refused(401, "wrong or expired code");
            c.pendingOtp = null;
            st.newToken(c);
            return Reply.json(J.o("token", c.token, "user", myProfile(c)));
        });
        s.on("POST", "api/clinician_app_otp", r -> {
            State.Clinician c = r.clinician();
            String otp = st.code(6);
            st.webOtps.put(otp, c.uuid);
            return Reply.json(J.o("result", otp));
        });
        s.on("GET", "api/clinician/v1/config", r -> Reply.json(clinicianConfig(st, r.clinician())));
        s.on("GET", "api/camel/config/app_data", r -> {
            State.Clinician c = r.clinician();
            State.Clinic k = st.clinics.get(c.currentClinic);
            JsonArray filters = new JsonArray();
            filters.add(J.o("displayName", "Last 30 days", "filterType", 0, "default", true));
            filters.add(J.o("displayName", "Last 90 days", "filterType", 1, "default", false));
            filters.add(J.o("displayName", "All time", "filterType", 2, "default", false));
            return Reply.json(J.o("medicalDevices", k.medicalDevices, "fraFilters", filters));
        });
        s.on("GET", "api/camel/workspace/{uuid}", r -> {
            State.Clinician c = r.clinician();
            String id = r.param("uuid");
            if (!c.clinicUuids.contains(id)) throw new Refused(403, "not a member of this clinic");
            c.currentClinic = id;
            State.Clinic k = st.clinics.get(id);
            JsonArray members = new JsonArray();
            for (State.Clinician m : st.clinicians.values())
                if (m.clinicUuids.contains(id))
                    members.add(J.o("uuid", m.uuid, "allowedActions", List.of(ALLOWED), "fullName", m.firstName + " " + m.lastName, "email", m.email,
                            "verifiedPhoneNumber", m.phone, "profileImageUrl", null, "discipline", m.discipline, "username", m.email));
            return Reply.json(J.o("uuid", k.uuid, "token", st.newToken(c), "org", k.orgName, "name", k.displayName, "members", members,
                    "featureMap", featureMap(k), "allowedActions", List.of(ALLOWED)));
        });

        // ---- intake and invitations -------------------------------------------------------------------------
        s.on("GET", "api/camel/intake/init_data", r -> {
            State.Clinician c = r.clinician();
            State.Clinic k = st.clinics.get(c.currentClinic);
            JsonArray diagnoses = new JsonArray();
            for (String[] d : DIAGNOSES) diagnoses.add(J.o("diagnosisDescription", d[1], "displayTitle", d[1], "icdCode", d[0]));
            JsonArray blocks = J.a(List.of(J.o("name", "personal", "isRequired", true), J.o("name", "clinical", "isRequired", false)));
            k.intakeBlocks.forEach((name, required) -> blocks.add(J.o("name", name, "isRequired", required)));
            return Reply.json(J.o("diagnoses", diagnoses, "joinCodes", J.o(k.uuid, k.joinCode),
                    "tocOptions", J.a(List.of(J.o("uuid", "outpatient", "displayName", "Outpatient", "therapyType", 0),
                            J.o("uuid", "home-health", "displayName", "Home health", "therapyType", 1))),
                    "payorOptions", J.a(List.of(J.o("displayText", "Medicare", "value", 0), J.o("displayText", "Private", "value", 1))),
                    "config", J.o("methods", J.o("byPhone", k.signUpByPhone, "byDob", true),
                            "blocks", blocks),
                    "locations", List.of(k.displayName)));
        });
        s.on("POST", "api/camel/intake/create", r -> {
            State.Clinician c = r.clinician();
            JsonObject b = r.body();
            r.need("firstName");
            r.need("lastName");
            State.Patient p = st.newPatient();
            p.firstName = J.str(b, "firstName");
            p.lastName = J.str(b, "lastName");
            p.dateOfBirth = J.str(b, "dateOfBirth");
            p.gender = J.integer(b, "gender");
            p.address = J.str(b, "address");
            p.clinicUuid = c.currentClinic;
            if (!Boolean.FALSE.equals(J.bool(b, "assignPt"))) p.therapistUuid = c.uuid;
            for (String k : new String[]{"height", "weight"}) if (J.integer(b, k) != null) p.clinical.addProperty(k + (k.equals("height") ? "Cm" : "Kg"), J.integer(b, k));
            if (J.str(b, "assistiveDevice") != null) p.clinical.addProperty("assistiveDevice", J.str(b, "assistiveDevice"));
            if (J.bool(b, "nonAmbulatory") != null) p.clinical.addProperty("nonAmbulatory", J.bool(b, "nonAmbulatory"));
            if (J.str(b, "emrNumber") != null) p.clinical.addProperty("externalEmrId", J.str(b, "emrNumber"));
            if (J.integer(b, "kLevel") != null) p.clinical.addProperty("kLevel", J.integer(b, "kLevel"));
            p.icdCodes.addAll(J.strings(b, "diagnosis"));
            if (b.has("surgeries") && b.get("surgeries").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("surgeries"))
                    addSurgery(p, J.str(e.getAsJsonObject(), "surgeryType"), J.str(e.getAsJsonObject(), "surgeryDate"));
            if (J.str(b, "fallDate") != null) addFall(p, J.str(b, "fallDate"), null, null, null);
            for (String k : new String[]{"simplifiedApp", "poa", "exactStepOnly"})
                if (J.bool(b, k) != null) p.configuration.addProperty(k.equals("poa") ? "isPoa" : k.equals("exactStepOnly") ? "isExactStep" : k, J.bool(b, k));
            return Reply.json(J.o("uuid", p.uuid));
        });
        s.on("POST", "api/camel/intake/{uuid}/invitation", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("uuid"));
            if (p.invitationCode == null) {
                p.invitationCode = invitationCode(st);
                st.invitations.put(p.invitationCode, p.uuid);
            }
            String url = s.baseUrl() + "invite/" + p.invitationCode;
            return Reply.json(J.o("qrBase64Png", qrPlaceholder(url), "url", url, "code", p.invitationCode));
        });
        s.on("POST", "api/camel/intake/{uuid}/send_invite_sms", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("uuid"));
            String phone = PatientApi.phone(r.need("phoneNumber"));
            State.Patient other = st.findPatientByPhone(phone);
            if (other != null && other != p && !Boolean.TRUE.equals(J.bool(r.body(), "force"))) throw new Refused(409, "phone number belongs to another patient");
            if (p.invitationCode == null) {
                p.invitationCode = invitationCode(st);
                st.invitations.put(p.invitationCode, p.uuid);
            }
            p.phone = phone;
            st.sendSms(phone, "Your clinic invited you. Invitation code: " + p.invitationCode);
            return Reply.ok();
        });
        s.on("POST", "api/camel/intake/one_time_password", r -> {
            r.clinician();
            String phone = PatientApi.phone(r.need("phoneNumber"));
            String code = st.code(6);
            st.phoneCodes.put(phone, code);
            st.sendSms(phone, "Your verification code: " + code);
            return Reply.ok();
        });

        // ---- patients ---------------------------------------------------------------------------------------
        s.on("GET", "api/camel/patients", r -> {
            State.Clinician c = r.clinician();
            String clinic = r.header("x-Current-clinic-uuid");
            if (clinic == null || clinic.isEmpty()) clinic = c.currentClinic;
            if (!c.clinicUuids.contains(clinic)) throw new Refused(403, "not a member of this clinic");
            JsonArray out = new JsonArray();
            for (State.Patient p : st.patients.values()) if (clinic.equals(p.clinicUuid)) out.add(patientInfo(st, c, p));
            return Reply.json(J.o("result", out));
        });
        s.on("GET", "api/camel/patients/fall_risk", r -> {
            State.Clinician c = r.clinician();
            JsonArray out = new JsonArray();
            for (State.Patient p : st.patients.values()) {
                if (!c.clinicUuids.contains(p.clinicUuid)) continue;
                JsonObject fr = fallRiskOf(st, p);
                if (fr != null) out.add(fr);
            }
            return Reply.json(J.o("fallRisk", out));
        });
        s.on("GET", "api/camel/patients/{uuid}/fall_risk", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("uuid"));
            if (r.query("locale") == null) throw new Refused(422, "query required: locale");
            return Reply.json(patientFallRisk(st, p, r.query("filterType")));
        });
        s.on("GET", "api/camel/patients/{patient_uuid}/overview", r -> {
            State.Clinician c = r.clinician();
            State.Patient p = patientOf(st, c, r.param("patient_uuid"));
            return Reply.json(overview(st, c, p));
        });
        s.on("PUT", "api/camel/patients/{patient_uuid}/assign", r -> {
            State.Clinician c = r.clinician();
            State.Patient p = patientOf(st, c, r.param("patient_uuid"));
            String to = r.raw.length == 0 ? c.uuid : J.str(r.body(), "userUuid");
            State.Clinician t = to == null ? c : st.clinicians.get(to);
            if (t == null || !t.clinicUuids.contains(p.clinicUuid)) throw new Refused(404, "unknown clinician");
            changePt(st, p, t);
            return Reply.ok();
        });
        s.on("PUT", "api/camel/patients/{patient_uuid}/unassign", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("patient_uuid"));
            p.therapistUuid = null;
            return Reply.ok();
        });
        s.on("PUT", "api/camel/patients/assign_workspace/{patient_uuid}", r -> {
            State.Clinician c = r.clinician();
            State.Patient p = patientOf(st, c, r.param("patient_uuid"));
            String ws = r.need("workspaceUuid");
            if (!c.clinicUuids.contains(ws)) throw new Refused(403, "not a member of this clinic");
            p.clinicUuid = ws;
            return Reply.ok();
        });
        s.on("GET", "api/camel/patient_profile/personal_info/{patient_uuid}", r -> Reply.json(personalInfo(st, patientOf(st, r.clinician(), r.param("patient_uuid")))));
        s.on("PUT", "api/camel/patient_profile/personal_info/{patient_uuid}", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("patient_uuid"));
            JsonObject b = r.body();
            if (b.has("firstName")) p.firstName = J.str(b, "firstName");
            if (b.has("lastName")) p.lastName = J.str(b, "lastName");
            if (b.has("dateOfBirth")) p.dateOfBirth = J.str(b, "dateOfBirth");
            if (b.has("gender")) p.gender = J.integer(b, "gender");
            if (b.has("contactEmail")) p.contactEmail = J.str(b, "contactEmail");
            if (b.has("address")) p.address = J.str(b, "address");
            if (b.has("locale")) p.locale = J.str(b, "locale");
            return Reply.json(personalInfo(st, p));
        });
        s.on("GET", "api/camel/patient_profile/clinical_info/{patient_uuid}", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("patient_uuid"));
            return Reply.json(clinicalData(p));
        });
        s.on("POST", "api/camel/patient_profile/clinical_info/{patient_uuid}", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("patient_uuid"));
            J.merge(p.clinical, r.body());
            return Reply.json(r.body());
        });
        s.on("PUT", "api/camel/patient_profile/clinical_info/{patient_uuid}/icd", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("patient_uuid"));
            if (!r.body().has("codes")) throw new Refused(422, "field required: codes");
            p.icdCodes.clear();
            p.icdCodes.addAll(J.strings(r.body(), "codes"));
            return Reply.ok();
        });
        s.on("GET", "api/camel/patient_profile/configuration/{patient_uuid}", r -> Reply.json(patientOf(st, r.clinician(), r.param("patient_uuid")).configuration));
        s.on("POST", "api/camel/patient_profile/configuration/{patient_uuid}", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("patient_uuid"));
            J.merge(p.configuration, r.body());
            return Reply.json(p.configuration);
        });
        s.on("POST", "api/camel/patient_profile/clinical_info/fall", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.need("patientUuid"));
            JsonObject b = r.body();
            addFall(p, r.need("dateOfFall"), J.str(b, "description"), J.bool(b, "witnessed"), J.str(b, "location"));
            return Reply.json(b);
        });
        s.on("PUT", "api/camel/patient_profile/clinical_info/fall/{uuid}", r -> {
            JsonObject f = find(st, r.clinician(), "falls", r.param("uuid"));
            r.need("dateOfFall");
            J.merge(f, r.body());
            return Reply.ok();
        });
        s.on("DELETE", "api/camel/patient_profile/clinical_info/fall/{uuid}", r -> remove(st, r.clinician(), "falls", r.param("uuid")));
        s.on("POST", "api/camel/patient_profile/clinical_info/surgery", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.need("patientUuid"));
            addSurgery(p, J.str(r.body(), "name"), r.need("eventDate"));
            return Reply.json(r.body());
        });
        s.on("PUT", "api/camel/patient_profile/clinical_info/surgery/{surgery_id}", r -> {
            JsonObject x = find(st, r.clinician(), "surgeries", r.param("surgery_id"));
            r.need("eventDate");
            J.merge(x, r.body());
            return Reply.ok();
        });
        s.on("DELETE", "api/camel/patient_profile/clinical_info/surgery/{surgery_id}", r -> remove(st, r.clinician(), "surgeries", r.param("surgery_id")));
        s.on("POST", "api/camel/patient_profile/clinical_info/medical_device_adjustment", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.need("patientUuid"));
            p.deviceAdjustments.add(J.o("uuid", UUID.randomUUID().toString(), "timestamp", PatientApi.time(r.need("timestamp")),
                    "medicalDeviceName", J.str(r.body(), "medicalDeviceName"), "description", J.str(r.body(), "description")));
            return Reply.ok();
        });
        s.on("PUT", "api/camel/patient_profile/clinical_info/medical_device_adjustment/{id}", r -> {
            JsonObject x = find(st, r.clinician(), "deviceAdjustments", r.param("id"));
            JsonObject b = r.body().deepCopy();
            b.remove("patientUuid");
            if (J.str(b, "timestamp") != null) b.addProperty("timestamp", PatientApi.time(J.str(b, "timestamp")));
            J.merge(x, b);
            return Reply.ok();
        });
        s.on("DELETE", "api/camel/patient_profile/clinical_info/medical_device_adjustment/{id}", r -> remove(st, r.clinician(), "deviceAdjustments", r.param("id")));
        s.on("GET", "api/camel/patient_profile/administration/{uuid}", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("uuid"));
            return Reply.json(J.o("uuid", p.uuid, "episodes", p.episodes));
        });
        s.on("POST", "api/camel/patient_profile/administration/{uuid}/discharge", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("uuid"));
            String end = r.need("end");
            for (JsonObject e : p.episodes) {
                if (e.get("isCurrent").getAsBoolean()) {
                    e.addProperty("isCurrent", false);
                    e.addProperty("end", end);
                }
            }
            p.events.add(J.o("timestamp", State.now(), "title", "Discharged", "text", null));
            return Reply.ok();
        });

        // ---- measurements -------------------------------------------------------------------------------------
        s.on("DELETE", "api/clinician/v1/perception/{uuid}", r -> {
            State.Perception x = PatientApi.own(st, r);
            st.perceptions.remove(x.uuid);
            return Reply.json(PatientApi.perceptionApi(x));
        });
        s.on("PATCH", "api/clinician/v1/perception/{uuid}", r -> {
            State.Perception x = PatientApi.own(st, r);
            PatientApi.editPerception(x, r.body());
            return Reply.json(PatientApi.perceptionApi(x));
        });
        s.on("POST", "api/clinician/v1/perception/{uuid}/motion_measurement/self_report", r -> {
            State.Perception x = PatientApi.own(st, r);
            Double d = J.dbl(r.body(), "tugDurationSeconds");
            if (d == null || d <= 0) throw new Refused(422, "field required: tugDurationSeconds");
            x.selfReportedTug = d;
            return Reply.ok();
        });
        String[][] summaries = {{"functional_reach", "functional_reach"}, {"6min", "6min"}, {"stairs", "stairs"}, {"running", "running"},
                {"rom", "rom"}, {"sts", "sts"}, {"tug", "tug"}, {"walk", "walk"}};
        for (String[] a : summaries) {
            s.on("GET", "api/clinician/v1/perception_v2/{uuid}/" + a[0], r -> {
                PatientApi.own(st, r);
                return Reply.json(Summaries.summary(st, r.param("uuid"), a[1]));
            });
        }
        s.on("GET", "api/clinician/v1/perception_v2/trend/{uuid}", r -> {
            PatientApi.own(st, r);
            for (String u : r.queryAll("compareUuids")) if (!u.isEmpty()) patientOf(st, r.clinician(), Summaries.perception(st, u).patientUuid);
            return Reply.json(Summaries.trends(st, r.param("uuid"), r.query("scope"), r.queryAll("compareUuids")));
        });
        s.on("GET", "api/clinician/v1/perception_v2/activity_fall_indicators/{uuid}", r -> {
            PatientApi.own(st, r);
            return Reply.json(Summaries.fallIndicators(st, r.param("uuid"), false));
        });
        s.on("GET", "api/clinician/v1/perception_v2/walk_fall_indicators/{uuid}", r -> {
            PatientApi.own(st, r);
            return Reply.json(Summaries.fallIndicators(st, r.param("uuid"), true));
        });
        s.on("GET", "api/clinician/v1/{clinic_uuid}/patient/{patient_uuid}/last_perception_config", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("patient_uuid"));
            return Reply.json(PatientApi.lastConfig(st, p.uuid, r.query("activityName")));
        });

        // ---- questionnaires by the clinician --------------------------------------------------------------------
        s.on("GET", "api/clinician/v1/clinic/{clinic_uuid}/questionnaire/web_url", r -> {
            State.Clinician c = r.clinician();
            String name = r.query("name");
            if (name == null || name.isEmpty()) throw new Refused(422, "query required: name");
            State.Patient p = patientOf(st, c, r.query("patientUuid"));
            return Reply.json(J.o("url", WebForms.url(s, p, name)));
        });
        s.on("POST", "api/camel/questionnaire/{patient_uuid}/vas", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("patient_uuid"));
            return Reply.json(PatientApi.vas(p, r));
        });
        s.on("POST", "api/clinician/v1/{clinic_uuid}/clinical_questionnaire/fall_confidence", r -> {
            State.Clinician c = r.clinician();
            State.Patient p = patientOf(st, c, r.need("patientUuid"));
            return Reply.json(PatientApi.fallConfidence(st, p, r));
        });
        // Taken by a clinician for a patient of the clinic, or by the patient for themselves (the Today card).
        s.on("POST", "api/camel/data_collection/{patient_uuid}/amppro", r -> {
            State.Patient p = PatientApi.patientFor(st, r, r.param("patient_uuid"));
            JsonArray qs = r.body().getAsJsonArray("questions");
            if (qs == null || qs.isEmpty()) throw new Refused(422, "field required: questions");
            int score = 0;
            JsonArray answers = new JsonArray();
            for (JsonElement e : qs) {
                JsonObject q = e.getAsJsonObject();
                for (JsonElement a : q.getAsJsonArray("answers")) {
                    int v = a.getAsJsonObject().get("value").getAsInt();
                    score += v;
                    answers.add(J.o("questionId", J.str(q, "questionId"), "questionText", J.str(q, "questionText"), "answerNumericValue", v,
                            "answerText", J.str(a.getAsJsonObject(), "answerText"), "other", J.str(q, "comment")));
                }
            }
            String uuid = UUID.randomUUID().toString();
            p.questionnaires.add(J.o("uuid", uuid, "name", "amppro", "createdAt", State.now(), "questionsList", new JsonArray(), "score", score, "answers", answers));
            return Reply.json(J.o("score", score, "uuid", uuid));
        });
        s.on("GET", "api/camel/data_collection/summary/{uuid}/amppro", r -> {
            for (State.Patient p : st.patients.values()) {
                for (JsonObject q : p.questionnaires) {
                    if (!q.get("uuid").getAsString().equals(r.param("uuid"))) continue;
                    PatientApi.patientFor(st, r, p.uuid);
                    int score = q.get("score").getAsInt();
                    int max = q.getAsJsonArray("answers").size() * 2;
                    JsonObject scoreParam = J.o("category", "amppro", "key", "AMPPRO_SCORE", "displayName", "AMPPRO score", "norm", null, "units", "",
                            "value", score, "fallRiskNorm", null, "sortKey", 0, "timestamp", null, "fallComment", null);
                    return Reply.json(J.o("timestamp", q.get("createdAt").getAsLong(), "patientData", Summaries.patientData(st, p.uuid), "score", scoreParam,
                            "maxScore", Math.max(max, score), "minScore", 0, "questions", q.getAsJsonArray("answers"), "insights", new JsonArray()));
                }
            }
            throw new Refused(404, "unknown questionnaire");
        });

        // ---- care log and RTM --------------------------------------------------------------------------------------
        s.on("GET", "api/camel/care_log/{patient_uuid}", r -> {
            State.Patient p = patientOf(st, r.clinician(), r.param("patient_uuid"));
            return Reply.json(J.o("result", careLog(st, p, r.query("activity"))));
        });
        s.on("POST", "api/camel/rtm_track", r -> {
            State.Clinician c = r.clinician();
            State.Patient p = patientOf(st, c, r.need("patientUuid"));
            if (!c.uuid.equals(r.need("clinicianUuid"))) throw new Refused(403, "not this clinician");
            String resource = r.need("eventResource");
            JsonObject b = r.body();
            boolean active = !Boolean.FALSE.equals(J.bool(b, "is_active"));
            Long total = b.has("total_time_in_sec") && !b.get("total_time_in_sec").isJsonNull() ? b.get("total_time_in_sec").getAsLong() : null;
            boolean first = !p.rtmSeconds.containsKey(c.uuid);
            if (total != null) p.rtmSeconds.put(c.uuid, Math.max(p.rtmSeconds.getOrDefault(c.uuid, 0L), total));
            else p.rtmSeconds.putIfAbsent(c.uuid, 0L);
            p.rtmActive.remove(c.uuid);
            if (active) p.rtmActive.add(c.uuid);
            return Reply.json(J.o("totalTimeInSec", p.rtmSeconds.get(c.uuid), "isActive", active, "activeAgents", p.rtmActive,
                    "isFirst", first, "eventResource", resource));
        });
    }

    static final String[][] DIAGNOSES = {
            {"M17.11", "Primary osteoarthritis, right knee"}, {"M17.12", "Primary osteoarthritis, left knee"},
            {"M16.11", "Primary osteoarthritis, right hip"}, {"S72.001A", "Fracture of neck of right femur"},
            {"R26.81", "Unsteadiness on feet"}, {"Z96.651", "Presence of right artificial knee joint"},
    };

    static State.Patient patientOf(State st, State.Clinician c, String patientUuid) {
        State.Patient p = patientUuid == null ? null : st.patients.get(patientUuid);
        if (p == null || p.clinicUuid == null || !c.clinicUuids.contains(p.clinicUuid)) throw new Refused(404, "unknown patient");
        return p;
    }

    static String invitationCode(State st) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder b = new StringBuilder();
            String digits = st.code(8);
            for (int i = 0; i < 8; i++) b.append(alphabet.charAt((digits.charAt(i) - '0') * 3 % alphabet.length() + (i % 2)));
            code = b.toString();
        } while (st.invitations.containsKey(code));
        return code;
    }

    /** A 1x1 PNG: the app shows the code and link beside it; no QR encoder is at hand. */
    static String qrPlaceholder(String url) {
        return "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    }

    static JsonObject myProfile(State.Clinician c) {
        return J.o("discipline", c.discipline, "email", c.email == null ? "" : c.email, "externalEmrId", null, "firstName", c.firstName,
                "lastName", c.lastName, "profileImage", null, "uuid", c.uuid, "countRtmTime", c.countRtmTime);
    }

    static JsonObject featureMap(State.Clinic k) {
        return J.o("rtmEnabled", k.rtmEnabled, "fallPreventionProgram", true, "homeExercisePlanEnabled", true, "communicationEnabled", true,
                "patientAppEnabled", true, "clinicianAppEnabled", true, "careEngineEnabled", false, "clinic2Rollout", false,
                "pointclick", false, "fraCompletionWidgetEnabled", true, "displayDeviceAdjustment", true,
                "excludeActivityFromRtmDialog", false, "dualTaskV2", false, "cptCode8081MaxUnits", 2);
    }

    static JsonObject clinicianConfig(State st, State.Clinician c) {
        st.seedLibrary();
        JsonArray clinics = new JsonArray();
        State.Clinic first = null;
        for (String id : c.clinicUuids) {
            State.Clinic k = st.clinics.get(id);
            if (first == null) first = k;
            JsonArray tags = new JsonArray();
            for (String t : k.tagOptions) tags.add(J.o("displayName", t, "tag", t));
            clinics.add(J.o("allowedActions", List.of(ALLOWED), "displayName", k.displayName,
                    "featureMap", J.o("independentMode", false, "intakeMap", J.o("affectedSide", true, "assistiveDevice", true,
                            "signUpByPhone", k.signUpByPhone, "typeOfCare", true), "signUp", true, "signUpV2", true, "alternativeSummary", k.alternativeSummary),
                    "name", k.name, "recordingContext", J.o("tagOptions", tags), "uuid", k.uuid));
        }
        JsonArray activities = new JsonArray();
        for (String[] a : PatientApi.ACTIVITIES)
            activities.add(J.o("baseTask", null, "category", a[2], "displayName", a[1], "isActive", true, "name", a[0], "taskActivity", a[0], "taskTag", null));
        JsonArray gps = new JsonArray();
        for (Object[] m : Summaries.PARAMS) {
            double lo = (Double) m[5], hi = (Double) m[6];
            gps.add(J.o("gpEnum", m[0], "info", null, "maxRange", (int) Math.ceil(Math.max(lo, hi) * 2), "minRange", 0, "scores", List.of(),
                    "scoresReverse", !(Boolean) m[7], "title", m[1], "units", m[2]));
        }
        return J.o("activityList", activities, "clinics", clinics, "gaitParameterList", gps, "myProfile", myProfile(c),
                "oldVersionCode", 0, "organization", J.o("assessmentProtocolTemplates", new JsonArray(),
                        "displayName", first == null ? null : first.orgName, "name", first == null ? "" : first.orgName, "profileImage", null));
    }

    static void changePt(State st, State.Patient p, State.Clinician to) {
        State.Clinician old = p.therapistUuid == null ? null : st.clinicians.get(p.therapistUuid);
        p.therapistUuid = to.uuid;
        p.events.add(J.o("timestamp", State.now(), "title", "Therapist changed", "text", to.firstName + " " + to.lastName,
                "oldPt", old == null ? null : old.firstName + " " + old.lastName, "newPt", to.firstName + " " + to.lastName));
    }

    static void addFall(State.Patient p, String date, String description, Boolean witnessed, String location) {
        p.falls.add(J.o("patientUuid", p.uuid, "uuid", UUID.randomUUID().toString(), "dateOfFall", date, "createdAt", Instant.now().toString(),
                "description", description, "witnessed", witnessed, "location", location));
    }

    static void addSurgery(State.Patient p, String name, String date) {
        int id = 1;
        for (JsonObject x : p.surgeries) id = Math.max(id, x.get("id").getAsInt() + 1);
        p.surgeries.add(J.o("id", id, "name", name, "eventDate", date));
    }

    /** A fall, surgery or device adjustment of any patient of the clinician's clinics, by its uuid or id. */
    static JsonObject find(State st, State.Clinician c, String list, String id) {
        for (State.Patient p : st.patients.values()) {
            if (p.clinicUuid == null || !c.clinicUuids.contains(p.clinicUuid)) continue;
            for (JsonObject x : listOf(p, list)) {
                String key = x.has("uuid") ? x.get("uuid").getAsString() : x.get("id").getAsString();
                if (key.equals(id)) return x;
            }
        }
        throw new Refused(404, "not found: " + id);
    }

    static Reply remove(State st, State.Clinician c, String list, String id) {
        JsonObject x = find(st, c, list, id);
        for (State.Patient p : st.patients.values()) listOf(p, list).remove(x);
        return Reply.ok();
    }

    static List<JsonObject> listOf(State.Patient p, String list) {
        switch (list) {
            case "falls": return p.falls;
            case "surgeries": return p.surgeries;
            default: return p.deviceAdjustments;
        }
    }

    static JsonObject personalInfo(State st, State.Patient p) {
        State.Clinician t = p.therapistUuid == null ? null : st.clinicians.get(p.therapistUuid);
        return J.o("uuid", p.uuid, "firstName", p.firstName, "lastName", p.lastName, "dateOfBirth", p.dateOfBirth, "gender", p.gender,
                "verifiedPhoneNumber", p.phoneVerified ? p.phone : null, "email", p.email, "contactEmail", p.contactEmail, "address", p.address,
                "locale", p.locale, "clinician", t == null ? null : J.o("uuid", t.uuid, "firstName", t.firstName, "lastName", t.lastName),
                "profileImageUrl", p.profileImageUrl);
    }

    static JsonObject clinicalData(State.Patient p) {
        JsonArray icd = new JsonArray();
        for (String code : p.icdCodes) {
            String d = code;
            for (String[] x : DIAGNOSES) if (x[0].equals(code)) d = x[1];
            icd.add(J.o("code", code, "description", d, "title", d));
        }
        JsonObject c = p.clinical;
        return J.o("heightCm", J.integer(c, "heightCm"), "weightKg", J.integer(c, "weightKg"), "assistiveDevice", J.str(c, "assistiveDevice"),
                "levelOfAssistance", J.integer(c, "levelOfAssistance"), "icd10", icd, "surgeries", p.surgeries, "externalEmrId", J.str(c, "externalEmrId"),
                "medicalDeviceAdjustments", p.deviceAdjustments, "falls", p.falls, "nonAmbulatory", J.bool(c, "nonAmbulatory"), "kLevel", J.integer(c, "kLevel"));
    }

    static List<State.Perception> measurements(State st, State.Patient p) {
        List<State.Perception> out = new ArrayList<>();
        for (State.Perception x : st.perceptions.values()) if (x.patientUuid.equals(p.uuid)) out.add(x);
        out.sort(Comparator.comparingLong(x -> x.perceiveTime));
        return out;
    }

    static JsonObject fallRiskOf(State st, State.Patient p) {
        List<State.Perception> ms = measurements(st, p);
        if (ms.isEmpty()) return null;
        State.Perception last = ms.get(ms.size() - 1);
        double confidence = Math.min(1, ms.size() / 5.0);
        return J.o("patientUuid", p.uuid, "evalScore", last.result == null ? 0 : Summaries.level(Summaries.fallRisk(last)), "confidence", confidence);
    }

    static JsonObject patientInfo(State st, State.Clinician c, State.Patient p) {
        State.Clinician t = p.therapistUuid == null ? null : st.clinicians.get(p.therapistUuid);
        List<State.Perception> ms = measurements(st, p);
        State.Perception lastWalk = null;
        for (State.Perception x : ms) if (Summaries.kind(x.activityName).equals("walk") && x.result != null && x.result.params.containsKey("WALK_SCORE")) lastWalk = x;
        JsonObject walkScore = lastWalk == null ? null : J.o("value", lastWalk.result.params.get("WALK_SCORE"), "timestamp", lastWalk.perceiveTime,
                "discreteScore", Math.round(lastWalk.result.params.get("WALK_SCORE") / 25.0), "status", lastWalk.result.resultState, "uuid", lastWalk.uuid);
        JsonObject fr = fallRiskOf(st, p);
        JsonObject cfg = p.configuration;
        return J.o("patientUuid", p.uuid, "myself", c.uuid.equals(p.therapistUuid),
                "activities", J.o("lastActivity", ms.isEmpty() ? null : String.valueOf(ms.get(ms.size() - 1).perceiveTime), "walkScore", walkScore),
                "medicalInformation", J.o("fallRisk", fr == null ? null : J.o("latestScore", fr.get("evalScore").getAsFloat(), "trend", null),
                        "surgeryDate", p.surgeries.isEmpty() ? null : J.str(p.surgeries.get(p.surgeries.size() - 1), "eventDate"),
                        "fallRiskCompletion", J.o("tasks", fraTasks())),
                "rtm", rtm(st, c, p),
                "protocolCompletion", protocol(st, p),
                "generalInfo", J.o("workspace", p.clinicUuid, "countryCode", p.locationCode,
                        "clinicalRecord", J.o("assistiveDevice", J.str(p.clinical, "assistiveDevice"), "dateOfBirth", p.dateOfBirth, "gender", p.gender,
                                "externalEmrId", J.str(p.clinical, "externalEmrId"), "height", J.integer(p.clinical, "heightCm"),
                                "isNonAmbulatory", J.bool(p.clinical, "nonAmbulatory"), "isPoaDevice", J.bool(cfg, "isPoa"), "occupation", null,
                                "weight", J.integer(p.clinical, "weightKg")),
                        "user", J.o("therapistDiscipline", t == null ? null : t.discipline, "therapistFirstName", t == null ? null : t.firstName,
                                "therapistLastName", t == null ? null : t.lastName, "therapistUuid", t == null ? null : t.uuid),
                        "patient", J.o("firstName", p.firstName, "lastName", p.lastName, "timezone", null, "uuid", p.uuid, "address", p.address,
                                "email", p.email, "isExactStep", J.bool(cfg, "isExactStep"), "profileImageUrl", p.profileImageUrl,
                                "verifiedPhoneNumber", p.phoneVerified ? p.phone : null, "isTest", p.isTest)),
                "fallRisk", fr);
    }

    static JsonArray fraTasks() {
        JsonArray out = new JsonArray();
        int i = 0;
        for (String[] a : new String[][]{{"walk", "Walk", "WALK_SCORE"}, {"tug", "TUG", "TUG_DURATION"}, {"sts", "Sit to stand", "REPETITIONS"}}) {
            out.add(J.o("name", a[0], "numberOfCircles", 1, "frequencyInDays", 7, "frequencyText", "Weekly", "sortKey", i++, "displayName", a[1],
                    "shortName", a[1], "units", Summaries.meta(a[2])[2], "mainParameterName", a[2]));
        }
        return out;
    }

    /** The patient's monitoring time this month; none in a clinic without RTM. */
    static JsonObject rtm(State st, State.Clinician c, State.Patient p) {
        State.Clinic k = p.clinicUuid == null ? null : st.clinics.get(p.clinicUuid);
        if (k != null && !k.rtmEnabled) return null;
        LocalDate start = LocalDate.now().withDayOfMonth(1);
        long from = start.atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC);
        java.util.Set<LocalDate> days = new java.util.HashSet<>();
        for (State.Perception x : st.perceptions.values()) if (x.patientUuid.equals(p.uuid) && x.perceiveTime >= from && !x.excludeRtm) days.add(PatientApi.day(x.perceiveTime));
        long seconds = 0;
        for (long v : p.rtmSeconds.values()) seconds += v;
        return J.o("currentCycle", J.o("countActiveDays", days.size(), "end", start.plusMonths(1).minusDays(1).toString(), "start", start.toString()),
                "monitorTimeInSeconds", (double) seconds, "lastRtmEvents", J.o("meeting", null, "education", null), "nextMeeting", null);
    }

    static JsonObject protocol(State st, State.Patient p) {
        JsonArray tasks = new JsonArray();
        for (State.Perception x : measurements(st, p)) {
            Double v = x.result == null ? null : x.result.params.get(Summaries.mainParam(x.activityName));
            if (v != null) tasks.add(J.o("activityName", x.activityName, "timestamp", x.perceiveTime, "score", v));
        }
        JsonArray protocol = new JsonArray();
        for (String a : new String[]{"walk", "tug", "sts"})
            protocol.add(J.o("activityName", a, "taskDaysFrequency", 7, "webviewUrl", null, "fraTask", true, "frequencyText", "Weekly", "shortName", a));
        return J.o("tasks", tasks, "protocol", protocol);
    }

    static JsonObject overview(State st, State.Clinician c, State.Patient p) {
        JsonArray walks = new JsonArray();
        for (State.Perception x : measurements(st, p)) {
            if (!Summaries.kind(x.activityName).equals("walk")) continue;
            JsonArray params = new JsonArray();
            // This camel-case API names the parameters in lower case ("walk_score").
            if (x.result != null) for (Map.Entry<String, Double> e : x.result.params.entrySet()) params.add(J.o("key", e.getKey().toLowerCase(), "value", e.getValue()));
            walks.add(J.o("uuid", x.uuid, "timestamp", x.perceiveTime, "parameters", params, "seconds", x.seconds,
                    "steps", x.result == null ? null : x.result.steps, "tags", x.tags, "levelOfAssistance", x.levelOfAssistance,
                    "assistiveDevice", x.assistiveDevice, "note", x.note, "medicalDevice", x.medicalDevices));
        }
        JsonArray norms = new JsonArray();
        for (Object[] m : Summaries.PARAMS)
            norms.add(J.o("key", ((String) m[0]).toLowerCase(), "displayName", m[1], "sortKey", m[4], "category", m[3], "norm", Summaries.norm((String) m[0]),
                    "fallRiskNorm", Summaries.norm((String) m[0]), "units", m[2]));
        JsonObject risk = patientFallRisk(st, p, null);
        JsonArray scores = new JsonArray();
        for (JsonElement e : risk.getAsJsonArray("scores")) {
            JsonObject o = e.getAsJsonObject();
            scores.add(J.o("timestamp", o.get("timestamp").getAsLong(), "score", o.get("score").getAsFloat(), "evalScore", o.get("evalScore").getAsFloat()));
        }
        return J.o("uuid", p.uuid, "protocolCompletion", protocol(st, p), "billableTime", rtm(st, c, p),
                "fallRisk", J.o("evaluationsScore", scores, "indicatorsList", new JsonArray(), "fallRiskCompletion", J.o("tasks", fraTasks()),
                        "evaluationInsights", new JsonArray()),
                "gait", J.o("walks", walks, "gaitNorms", norms));
    }

    /** Figures of the standard tests; the rest are gait-based (the app's fall-risk categories). */
    static final List<String> FALL_RISK_TESTS = List.of("REPETITIONS", "TUG_DURATION", "STAIRS_PER_MINUTE", "RANGE_OF_MOTION", "REACH_DISTANCE");

    static JsonObject patientFallRisk(State st, State.Patient p, String filterType) {
        long since = "0".equals(filterType) ? State.now() - 30 * 86400L : "1".equals(filterType) ? State.now() - 90 * 86400L : 0;
        JsonArray scores = new JsonArray();
        int n = 0;
        for (State.Perception x : measurements(st, p)) {
            if (x.result == null || x.perceiveTime < since) continue;
            n++;
            double risk = Summaries.fallRisk(x);
            JsonArray indicators = new JsonArray();
            int k = 0;
            for (Map.Entry<String, Double> e : x.result.params.entrySet()) {
                if (Summaries.norm(e.getKey()) == null) continue;
                indicators.add(J.o("key", k, "indicatorSortKey", Summaries.meta(e.getKey())[4], "activity", e.getKey(), "value", e.getValue(),
                        "timestamp", x.perceiveTime, "adjustedWeight", 1.0, "contribution", 0.0, "perceptionUuid", x.uuid,
                        "questionnaireUuid", null, "fallUuid", null, "fallComment", null));
                k++;
            }
            scores.add(J.o("timestamp", x.perceiveTime, "evalScore", Summaries.level(risk), "score", Analysis.round(risk * 100, 0), "confidence", Math.min(1, n / 5.0), "indicators", indicators));
        }
        JsonArray meta = new JsonArray();
        for (Object[] m : Summaries.PARAMS) {
            JsonObject norm = Summaries.norm((String) m[0]);
            if (norm == null) continue;
            meta.add(J.o("parameter", m[0], "norms", J.o("lowLimit", m[5], "highLimit", m[6], "units", m[2], "parts", norm.get("parts")),
                    "displayName", m[1], "shortName", m[1], "units", m[2], "fallRiskCategory", FALL_RISK_TESTS.contains(m[0]) ? "Standard tests indicators" : "Gait based indicators", "sortKey", m[4]));
        }
        JsonArray parts = Summaries.norm("WALK_SCORE").getAsJsonArray("parts");
        return J.o("scores", scores, "scoreMetadata", J.o("scoreNorm", J.o("lowLimit", 0, "highLimit", 100, "units", "", "parts", parts),
                        "confidenceThresholds", J.a(List.of(J.o("threshold", 0.4, "shouldShowBelow", true, "style", "dashed")))),
                "fallRiskCompletion", J.o("tasks", fraTasks()), "indicatorsMetadataList", meta,
                "trendInsight", scores.size() < 2 ? null : J.o("intent", "neutral", "title", "Fall risk over " + scores.size() + " measurements", "explanation", null));
    }

    /** The patient's care log: measurements, surgeries, falls, device adjustments, questionnaires, sessions, events. */
    static JsonArray careLog(State st, State.Patient p, String activity) {
        List<JsonObject> out = new ArrayList<>();
        for (State.Perception x : measurements(st, p)) {
            if (activity != null && !activity.equalsIgnoreCase(x.activityName)) continue;
            JsonObject params = J.o("tags", x.tags, "medicalDevices", x.medicalDevices, "assistiveDevice", x.assistiveDevice,
                    "levelOfAssistance", x.levelOfAssistance, "note", x.note, "useOfHands", x.useOfHands);
            Integer state = x.result == null ? null : x.result.resultState;
            if (Summaries.kind(x.activityName).equals("walk")) {
                Double score = x.result == null ? null : x.result.params.get("WALK_SCORE");
                out.add(log(x.uuid, "walk", x.perceiveTime, "walk", J.o("walkScore", score == null ? null : (int) Math.round(score), "activityName", x.activityName,
                        "duration", (float) x.seconds, "perceptionParams", params, "resultState", state, "steps", x.result == null ? null : x.result.steps)));
            } else {
                String key = Summaries.mainParam(x.activityName);
                Object[] m = Summaries.meta(key);
                Double v = x.selfReportedTug != null ? x.selfReportedTug : x.result == null ? null : x.result.params.get(key);
                out.add(log(x.uuid, "measurement", x.perceiveTime, "measurement", J.o("displayName", x.activityName, "mainParam", v, "mainParamName", m[1],
                        "activityName", x.activityName, "units", m[2], "perceptionParams", params, "resultState", state,
                        "isMainParamSelfReported", x.selfReportedTug != null)));
            }
        }
        if (activity == null) {
            for (JsonObject s : p.surgeries)
                out.add(J.o("uuid", s.get("id").getAsString(), "type", "surgery", "logDate", J.str(s, "eventDate"), "logDatetime", null,
                        "surgery", J.o("name", J.str(s, "name"), "affectedSide", null)));
            for (JsonObject f : p.falls)
                out.add(J.o("uuid", J.str(f, "uuid"), "type", "fall", "logDate", J.str(f, "dateOfFall"), "logDatetime", null,
                        "fall", J.o("description", J.str(f, "description"), "witnessed", J.bool(f, "witnessed"), "location", J.str(f, "location"))));
            for (JsonObject d : p.deviceAdjustments)
                out.add(log(J.str(d, "uuid"), "deviceAdjustment", d.get("timestamp").getAsLong(), "deviceAdjustment",
                        J.o("medicalDevice", J.str(d, "medicalDeviceName"), "description", J.str(d, "description"))));
            for (JsonObject q : p.questionnaires)
                out.add(log(J.str(q, "uuid"), "questionnaire", q.get("createdAt").getAsLong(), "questionnaire",
                        J.o("displayName", J.str(q, "name"), "score", J.integer(q, "score"), "maxScore", null)));
            for (JsonObject v : p.vas)
                out.add(log(null, "questionnaire", v.get("createdAt").getAsLong(), "questionnaire", J.o("displayName", "Pain (VAS)", "score", J.integer(v, "score"), "maxScore", 10)));
            for (JsonObject e : p.events)
                if (e.has("newPt")) out.add(log(null, "changeTherapist", e.get("timestamp").getAsLong(), "changedPt", J.o("ptName", J.str(e, "newPt"), "oldPtName", J.str(e, "oldPt"))));
            for (Map.Entry<String, JsonObject> c : st.courses.entrySet()) {
                if (!p.uuid.equals(st.courseOwner.get(c.getKey()))) continue;
                int done = 0;
                for (JsonElement e : c.getValue().getAsJsonArray("sessions")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("status").getAsInt() != 2 || s.get("lastSeen").isJsonNull()) continue;
                    done++;
                    out.add(log(J.str(s, "uuid"), "sessionEnd", s.get("lastSeen").getAsLong(), "session", J.o("title", J.str(s, "description"), "sessionIndex", s.get("sessionIndex").getAsInt())));
                }
                if (done > 0) out.add(log(c.getKey(), "courseStart", State.now(), "hep", J.o("title", J.str(c.getValue(), "title"), "sessionCount", done)));
            }
            for (JsonObject e : p.episodes)
                if (!e.get("isCurrent").getAsBoolean()) out.add(J.o("uuid", null, "type", "cycleEnd", "logDate", J.str(e, "end"), "logDatetime", null, "cycle", J.o("isAchieved", null)));
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("logDatetime").isJsonNull() ? 0 : o.get("logDatetime").getAsLong()).reversed());
        return J.a(out);
    }

    /** A log entry with its time; the day goes only on entries without a time (the app derives it, and lists an entry with both twice). */
    static JsonObject log(String uuid, String type, long time, String field, JsonObject value) {
        JsonObject o = J.o("uuid", uuid, "type", type, "logDate", null, "logDatetime", time);
        o.add(field, value);
        return o;
    }
}
