// Stands in for the app servers' storage: the accounts, clinics, walks and measurements, courses, questionnaires,
// clinical records and care log the local server keeps in memory (see AppServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class State {

    public abstract static class Account {
        public String uuid = UUID.randomUUID().toString();
        public String token;
        public String firstName;
        public String lastName;
        public String email;
        public String phone;
    }

    public static final class Clinic {
        public String uuid = UUID.randomUUID().toString();
        public String name;
        public String displayName;
        public String orgName;
        public String joinCode;
        public boolean signUpByPhone = true;
        public boolean rtmEnabled = true;
        /** The clinic's feature: the short summary shown right after a measurement. */
        public boolean alternativeSummary;
        public final List<String> tagOptions = new ArrayList<>();
        public final List<String> medicalDevices = new ArrayList<>();
        /** ClinicConfigData (splash and theme) served by the clinic config host. */
        public JsonObject branding;
        /** The intake form's further blocks (surgery, physical, ...), by name, each mandatory or not. */
        public final Map<String, Boolean> intakeBlocks = new LinkedHashMap<>();
    }

    public static final class Clinician extends Account {
        public String discipline;
        public String pendingOtp;
        public String currentClinic;
        public boolean countRtmTime = true;
        public final List<String> clinicUuids = new ArrayList<>();
    }

    public static final class Patient extends Account {
        public String agentUuid = UUID.randomUUID().toString();
        public String sdkToken;
        public String passwordHash;
        public String clinicUuid;
        public String therapistUuid;
        public String invitationCode;
        public String dateOfBirth;
        public Integer gender;
        public String address;
        public String locationCode;
        public String contactEmail;
        public String locale;
        public String profileImageUrl;
        public boolean phoneVerified;
        public boolean consentAcquired;
        public boolean isTest;
        public Long firstLogin;
        public Long lastLogin;
        public long createdAt = now();
        public final List<String> goals = new ArrayList<>();
        public final JsonObject appConfig = new JsonObject();
        public final JsonObject clinical = new JsonObject();
        public final JsonObject configuration = new JsonObject();
        public final List<String> icdCodes = new ArrayList<>();
        public final List<JsonObject> episodes = new ArrayList<>();
        public final List<JsonObject> falls = new ArrayList<>();
        public final List<JsonObject> surgeries = new ArrayList<>();
        public final List<JsonObject> deviceAdjustments = new ArrayList<>();
        public final List<JsonObject> questionnaires = new ArrayList<>();
        public final List<JsonObject> vas = new ArrayList<>();
        public final List<JsonObject> events = new ArrayList<>();
        public final Map<String, Integer> dailySteps = new LinkedHashMap<>();
        public int stepsGoal = 5000;
        /** Remote-monitoring seconds per clinician uuid, and who is watching now. */
        public final Map<String, Long> rtmSeconds = new LinkedHashMap<>();
        public final List<String> rtmActive = new ArrayList<>();
        public String rtmSince;
        public String sendbirdChannel;
    }

    public static final class Perception {
        public String uuid;
        public String patientUuid;
        public String activityName;
        public long perceiveTime;
        public int seconds;
        public String note;
        public List<String> tags = new ArrayList<>();
        public Integer rating;
        public Integer pedometer;
        public String s3Key;
        public String s3KeyAudio;
        public Double geoLat;
        public Double geoLng;
        public Integer levelOfAssistance;
        public Integer assistiveDevice;
        public Boolean useOfHands;
        public List<String> medicalDevices = new ArrayList<>();
        public boolean excludeRtm;
        public boolean fromSdk;
        public long uploadTime = now();
        public JsonObject customMetadata;
        public Analysis.Result result;
        public Double selfReportedTug;
    }

    public final Map<String, Clinic> clinics = new LinkedHashMap<>();
    public final Map<String, Clinician> clinicians = new LinkedHashMap<>();
    public final Map<String, Patient> patients = new LinkedHashMap<>();
    public final Map<String, Account> tokens = new LinkedHashMap<>();
    public final Map<String, Perception> perceptions = new LinkedHashMap<>();
    /** Uploaded files by storage key, and the signed keys still waiting for their file. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final Map<String, String> signedKeys = new LinkedHashMap<>();
    /** Codes sent by SMS: the last code per phone number, and every message in order. */
    public final Map<String, String> phoneCodes = new LinkedHashMap<>();
    public final List<String[]> outbox = new ArrayList<>();
    public final Map<String, String> invitations = new LinkedHashMap<>();
    public final Map<String, JsonObject> courses = new LinkedHashMap<>();
    public final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    public final Map<String, JsonObject> tasks = new LinkedHashMap<>();
    public final Map<String, String> courseOwner = new LinkedHashMap<>();
    public final List<JsonObject> baseTasks = new ArrayList<>();
    public final List<JsonObject> equipment = new ArrayList<>();
    public final Map<String, String> webOtps = new LinkedHashMap<>();
    /** Background walks the SDK uploaded, as it lists them. */
    public final List<JsonObject> background = new ArrayList<>();
    /** Whether the storage signs the audio of an in-app walk; when not, asking for its upload signature is refused. */
    public boolean signsWalkAudio = true;
    /** The current Android version number the update check answers. */
    public int currentVersion = 32522;

    private final SecureRandom random = new SecureRandom();

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String newToken(Account a) {
        if (a.token != null) tokens.remove(a.token);
        a.token = UUID.randomUUID().toString().replace("-", "") + code(8);
        tokens.put(a.token, a);
        return a.token;
    }

    void sendSms(String to, String text) {
        outbox.add(new String[]{to, text});
    }

    /** The last code sent by SMS to this number, or null. */
    public String lastCodeSentTo(String phone) {
        return phoneCodes.get(normalizePhone(phone));
    }

    static String normalizePhone(String phone) {
        return phone == null ? null : phone.replaceAll("[^0-9+]", "");
    }

    // ---- set-up the clinic side does on its web portal --------------------------------------------------------

    public Clinic addClinic(String orgName, String name, String joinCode) {
        Clinic c = new Clinic();
        c.orgName = orgName;
        c.name = name;
        c.displayName = name;
        c.joinCode = joinCode;
        c.branding = AppServer.J.o(
                "splash", AppServer.J.o("bgColor", "#FFFFFF", "logoUrl", "", "type", "color"),
                "theme", AppServer.J.o("primary", "#2F6FED", "secondary", "#1B3A73", "error", "#D32F2F"));
        clinics.put(c.uuid, c);
        return c;
    }

    public Clinician addClinician(Clinic clinic, String phone, String email, String firstName, String lastName) {
        Clinician c = new Clinician();
        c.phone = normalizePhone(phone);
        c.email = email;
        c.firstName = firstName;
        c.lastName = lastName;
        c.discipline = "PT";
        c.clinicUuids.add(clinic.uuid);
        c.currentClinic = clinic.uuid;
        clinicians.put(c.uuid, c);
        return c;
    }

    /** The clinic portal's sign-in step: a one-time code for the app, sent to the clinician's phone. */
    public String issueClinicianOtp(String phoneOrUuid) {
        Clinician c = findClinician(phoneOrUuid);
        if (c == null) throw new IllegalArgumentException("unknown clinician " + phoneOrUuid);
        c.pendingOtp = code(6);
        sendSms(c.phone, "Your sign-in code: " + c.pendingOtp);
        return c.pendingOtp;
    }

    Clinician findClinician(String phoneOrUuid) {
        if (phoneOrUuid == null) return null;
        Clinician c = clinicians.get(phoneOrUuid);
        if (c != null) return c;
        String p = normalizePhone(phoneOrUuid);
        for (Clinician x : clinicians.values()) if (x.phone != null && x.phone.equals(p)) return x;
        for (Clinician x : clinicians.values()) if (phoneOrUuid.equalsIgnoreCase(x.email)) return x;
        return null;
    }

    Patient findPatientByPhone(String phone) {
        String p = normalizePhone(phone);
        for (Patient x : patients.values()) if (p != null && p.equals(x.phone)) return x;
        return null;
    }

    Patient newPatient() {
        Patient p = new Patient();
        p.configuration.addProperty("isPoa", false);
        p.configuration.addProperty("simplifiedApp", false);
        p.configuration.addProperty("isExactStep", false);
        p.episodes.add(AppServer.J.o("start", java.time.LocalDate.now().toString(), "isCurrent", true));
        patients.put(p.uuid, p);
        return p;
    }

    /** The exercise library the clinic programs are built from. */
    void seedLibrary() {
        if (!baseTasks.isEmpty()) return;
        String band = UUID.randomUUID().toString();
        equipment.add(AppServer.J.o("uuid", band, "title", "Resistance band", "image", null));
        String[][] lib = {
                {"Heel raises", "45", "Stand behind a chair, holding its back.|Rise onto your toes, then lower slowly.", "Keep your knees straight.", ""},
                {"Sit to stand", "60", "Sit at the front of a chair.|Stand up without using your hands, then sit down slowly.", "Lean forward as you stand.", ""},
                {"Side leg raise", "45", "Stand holding a chair.|Lift one leg out to the side and lower it.", "Keep your trunk upright.", band},
                {"Marching", "60", "Stand tall.|March on the spot, lifting your knees.", "Hold on if you need to.", ""},
        };
        for (String[] t : lib) {
            List<String> eq = new ArrayList<>();
            if (!t[4].isEmpty()) eq.add(t[4]);
            baseTasks.add(AppServer.J.o("uuid", UUID.randomUUID().toString(), "seconds", Integer.parseInt(t[1]), "title", t[0],
                    "instructions", List.of(t[2].split("\\|")), "hints", List.of(t[3]), "equipmentUuids", eq,
                    "isFlippable", t[0].startsWith("Side"), "audio", null, "image", null, "video", null, "videoFlipped", null,
                    "isCountdown", false));
        }
    }

    /** One organization, one clinic with a join code and one clinician, for the start command. */
    public Clinician seedDemo() {
        Clinic clinic = addClinic("demo-org", "Demo Clinic", "DEMO01");
        clinic.tagOptions.add("indoor");
        clinic.tagOptions.add("outdoor");
        clinic.medicalDevices.add("Knee brace");
        clinic.medicalDevices.add("Ankle foot orthosis");
        return addClinician(clinic, "+15550100", "clinician@demo.example", "Dana", "Reed");
    }

    // ---- courses ----------------------------------------------------------------------------------------------

    /** Starts the patient's next course: five sessions of the library's exercises. */
    JsonObject startNextCourse(Patient p) {
        seedLibrary();
        int n = 1;
        for (String owner : courseOwner.values()) if (owner.equals(p.uuid)) n++;
        for (Map.Entry<String, String> e : courseOwner.entrySet()) {
            JsonObject c = courses.get(e.getKey());
            if (e.getValue().equals(p.uuid) && c.get("status").getAsInt() == 1) c.addProperty("status", 2);
        }
        JsonObject course = AppServer.J.o("uuid", UUID.randomUUID().toString(), "title", "Home program " + n,
                "description", "Exercises from your clinic", "currentSession", 0, "status", 1, "imageUrl", "");
        JsonArray ss = new JsonArray();
        for (int i = 0; i < 5; i++) {
            JsonArray ts = new JsonArray();
            for (JsonObject bt : baseTasks) {
                JsonObject t = AppServer.J.o("uuid", UUID.randomUUID().toString(), "baseTaskUuid", bt.get("uuid").getAsString(),
                        "status", 0, "personalMsg", null, "seconds", bt.get("seconds").getAsInt(), "feedback", null,
                        "timestamp", null, "taskContent", null, "prepAudioUrl", null, "prepTime", 15, "side", null);
                tasks.put(t.get("uuid").getAsString(), t);
                ts.add(t);
            }
            JsonObject s = AppServer.J.o("uuid", UUID.randomUUID().toString(), "description", "Day " + (i + 1),
                    "personalMsg", null, "status", 0, "sessionIndex", i, "personalizedVideo", null, "tasks", ts,
                    "lastSeen", null, "firstSeen", null, "feedback", null);
            sessions.put(s.get("uuid").getAsString(), s);
            ss.add(s);
        }
        course.add("sessions", ss);
        courses.put(course.get("uuid").getAsString(), course);
        courseOwner.put(course.get("uuid").getAsString(), p.uuid);
        return course;
    }

    JsonObject currentCourse(Patient p) {
        JsonObject last = null;
        for (Map.Entry<String, String> e : courseOwner.entrySet()) if (e.getValue().equals(p.uuid)) last = courses.get(e.getKey());
        return last;
    }

    String courseOfSession(String sessionUuid) {
        for (JsonObject c : courses.values())
            for (var s : c.getAsJsonArray("sessions")) if (s.getAsJsonObject().get("uuid").getAsString().equals(sessionUuid)) return c.get("uuid").getAsString();
        return null;
    }
}
