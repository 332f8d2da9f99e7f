// Stands in for the app servers' measurement summaries: builds the per-activity summaries, trends, comparisons
// and fall-risk indicators from the stored measurements and their analysis (see Analysis).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import stubs.server.AppServer.J;
import stubs.server.AppServer.Refused;

final class Summaries {

    /** Parameter key, display name, units, category, sort key, red/yellow limit, yellow/green limit, higher is better. */
    static final Object[][] PARAMS = {
            {"WALK_SCORE", "Walk score", "", "general", 0, 50.0, 75.0, true},
            {"VELOCITY", "Speed", "m/s", "general", 1, 0.8, 1.0, true},
            {"STEP_RATE", "Step rate", "steps/min", "general", 2, 90.0, 100.0, true},
            {"STEP_LENGTH", "Step length", "cm", "spatial", 3, 50.0, 60.0, true},
            {"STRIDE_LENGTH", "Stride length", "cm", "spatial", 4, 100.0, 120.0, true},
            {"CONSISTENCY", "Consistency", "%", "general", 5, 80.0, 90.0, true},
            {"SYMMETRY_DIF", "Asymmetry", "%", "spatial", 6, 10.0, 5.0, false},
            {"DISTANCE", "Distance", "m", "general", 7, 0.0, 0.0, true},
            {"REPETITIONS", "Repetitions", "", "general", 8, 8.0, 12.0, true},
            {"TUG_DURATION", "TUG duration", "s", "temporal", 9, 13.5, 10.0, false},
            {"STAIRS_COUNT", "Stairs", "", "general", 10, 0.0, 0.0, true},
            {"STAIRS_PER_MINUTE", "Stairs per minute", "stairs/min", "temporal", 11, 40.0, 60.0, true},
            {"STAIRS_TOTAL_METERS_CLIMBED", "Meters climbed", "m", "spatial", 12, 0.0, 0.0, true},
            {"RANGE_OF_MOTION", "Range of motion", "deg", "range_of_motion", 13, 90.0, 120.0, true},
            {"REACH_DISTANCE", "Reach", "cm", "spatial", 14, 15.0, 25.0, true},
            {"STEPS", "Steps", "", "general", 15, 0.0, 0.0, true},
            {"DURATION", "Duration", "s", "temporal", 16, 0.0, 0.0, true},
    };

    /** Parameters the content catalogue names (the journey's progress cards) that this analysis doesn't measure. */
    static final String[][] CATALOGUE_ONLY = {{"STEP_LENGTH_ASYMMETRY", "Step length asymmetry", "%"}, {"HIP_RANGE", "Hip range", "deg"}};

    static Object[] meta(String key) {
        for (Object[] p : PARAMS) if (p[0].equals(key)) return p;
        return new Object[]{key, key, "", "general", 99, 0.0, 0.0, true};
    }

    static JsonObject norm(String key) {
        Object[] m = meta(key);
        double low = (Double) m[5], high = (Double) m[6];
        if (low == 0 && high == 0) return null;
        boolean up = (Boolean) m[7];
        double a = Math.min(low, high), b = Math.max(low, high), top = Math.max(b * 2, 1);
        JsonArray parts = new JsonArray();
        parts.add(part(up ? "red" : "green", 0, a, true, false));
        parts.add(part("yellow", a, b, true, false));
        parts.add(part(up ? "green" : "red", b, top, true, true));
        return J.o("parts", parts);
    }

    private static JsonObject part(String color, double start, double end, boolean inStart, boolean inEnd) {
        return J.o("color", color, "start", start, "end", end, "includeStart", inStart, "includeEnd", inEnd);
    }

    static JsonObject paramObject(String key, Double value, State.Perception p) {
        if (value == null) return null;
        Object[] m = meta(key);
        return J.o("category", m[3], "key", key, "displayName", m[1], "norm", norm(key), "units", m[2], "value", value,
                "fallRiskNorm", norm(key), "sortKey", m[4],
                "timestamp", p == null ? null : new SimpleDateFormat("MMMM dd, yyyy | hh:mm a", Locale.US).format(new Date(p.perceiveTime * 1000)),
                "fallComment", null);
    }

    static State.Perception perception(State s, String uuid) {
        State.Perception p = s.perceptions.get(uuid);
        if (p == null) throw new Refused(404, "unknown measurement " + uuid);
        return p;
    }

    /** The same activity's measurements of the same patient, oldest first. */
    static List<State.Perception> sameActivity(State s, State.Perception p) {
        List<State.Perception> out = new ArrayList<>();
        for (State.Perception x : s.perceptions.values())
            if (x.patientUuid.equals(p.patientUuid) && kind(x.activityName).equals(kind(p.activityName)) && x.result != null && x.result.error == null) out.add(x);
        out.sort(Comparator.comparingLong(x -> x.perceiveTime));
        return out;
    }

    static String kind(String activity) {
        String a = activity == null ? "walk" : activity.toLowerCase();
        for (String k : new String[]{"6min", "sts", "tug", "stairs", "rom", "running", "reach"}) if (a.contains(k)) return k;
        return "walk";
    }

    /** Scopes this measurement can be compared with, and the measurements in each. */
    static Map<String, List<State.Perception>> scopes(State s, State.Perception p) {
        List<State.Perception> all = sameActivity(s, p);
        all.removeIf(x -> x.uuid.equals(p.uuid) || x.perceiveTime > p.perceiveTime);
        Map<String, List<State.Perception>> out = new LinkedHashMap<>();
        if (all.isEmpty()) return out;
        out.put("last", List.of(all.get(all.size() - 1)));
        List<State.Perception> week = new ArrayList<>(), month = new ArrayList<>();
        for (State.Perception x : all) {
            if (p.perceiveTime - x.perceiveTime <= 7 * 86400) week.add(x);
            if (p.perceiveTime - x.perceiveTime <= 30 * 86400) month.add(x);
        }
        if (!week.isEmpty()) out.put("week", week);
        if (!month.isEmpty()) out.put("month", month);
        out.put("first", List.of(all.get(0)));
        return out;
    }

    static String scopeName(String scope) {
        switch (scope) {
            case "now": return "This measurement";
            case "last": return "Previous measurement";
            case "week": return "Past week";
            case "month": return "Past month";
            case "first": return "First measurement";
            default: return scope;
        }
    }

    static Double average(List<State.Perception> ps, String key) {
        double sum = 0;
        int n = 0;
        for (State.Perception x : ps) {
            Double v = x.result.params.get(key);
            if (v != null) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? null : Analysis.round(sum / n, 2);
    }

    static JsonObject patientData(State s, String patientUuid) {
        State.Patient pt = s.patients.get(patientUuid);
        return J.o("dateOfBirth", pt == null ? null : pt.dateOfBirth, "firstName", pt == null ? null : pt.firstName,
                "lastName", pt == null ? null : pt.lastName, "uuid", patientUuid);
    }

    static JsonObject perceptionData(State.Perception p) {
        return J.o("note", p.note, "levelOfAssistance", p.levelOfAssistance, "assistiveDevice", p.assistiveDevice,
                "tags", p.tags, "medicalDevice", p.medicalDevices, "useOfHands", p.useOfHands);
    }

    /** The fields every activity summary shares; the caller adds the activity's own figures. */
    static JsonObject base(State s, State.Perception p) {
        Analysis.Result r = p.result;
        boolean pending = r == null;
        Map<String, List<State.Perception>> scopes = scopes(s, p);
        JsonArray history = new JsonArray();
        JsonArray comparable = new JsonArray();
        for (Map.Entry<String, List<State.Perception>> e : scopes.entrySet()) {
            comparable.add(J.o("scope", e.getKey(), "scopeDisplayName", scopeName(e.getKey()), "numberOfMeasurements", e.getValue().size()));
            if (e.getValue().size() == 1) history.add(historyEntry(e.getKey(), e.getValue().get(0)));
        }
        JsonArray insights = insights(p, scopes.get("last")), sections = new JsonArray();
        // One section for each kind of finding present, in the order they first come.
        Set<String> kinds = new LinkedHashSet<>();
        for (JsonElement i : insights) kinds.add(i.getAsJsonObject().get("highlightType").getAsString());
        for (String k : kinds) sections.add(J.o("highlightType", k, "displayName", SECTIONS.get(k)));
        JsonObject meta = J.o("scopeHighlight", scopes.isEmpty() ? null : "last",
                "scopeHighlightDisplayName", scopes.isEmpty() ? null : scopeName("last"), "comparableScopes", comparable);
        return J.o("durationInSeconds", pending ? p.seconds : (int) Math.round(r.seconds),
                "error", pending || r.error == null ? null : J.o("code", r.errorCode, "message", r.error),
                "resultState", pending ? null : r.resultState,
                "insights", insights,
                "history", history, "historyMetadata", meta, "intervention", null, "pending", pending,
                "perceiveTime", p.perceiveTime, "patientData", patientData(s, p.patientUuid),
                "perceptionData", perceptionData(p), "highlightSections", sections);
    }

    static JsonObject historyEntry(String scope, State.Perception p) {
        JsonArray params = new JsonArray();
        if (p.result != null) for (Map.Entry<String, Double> e : p.result.params.entrySet()) params.add(J.o("key", e.getKey(), "value", e.getValue()));
        return J.o("scope", scope, "scopeDisplayName", scopeName(scope), "perceiveTime", p.perceiveTime, "params", params);
    }

    static final Map<String, String> SECTIONS = Map.of("trend", "Trends", "fall_risk", "Fall risk", "areas_of_interest", "Areas of interest");

    /** Figures a walk summary reports apart from its gait parameters. */
    static final List<String> NOT_GAIT = List.of("WALK_SCORE", "DISTANCE", "STEPS", "DURATION");

    /** Insights: how the main figure moved against the previous measurement, the fall risk and, for walks, each gait figure outside its normal range. */
    static JsonArray insights(State.Perception p, List<State.Perception> previous) {
        JsonArray out = new JsonArray();
        if (p.result == null) return out;
        boolean walk = kind(p.activityName).equals("walk");
        JsonObject trend = trendInsight(p, previous);
        if (trend != null) out.add(trend);
        JsonArray params = new JsonArray();
        boolean rated = false;
        for (Object[] m : PARAMS) {
            Double v = p.result.params.get((String) m[0]);
            if (v == null || norm((String) m[0]) == null) continue;
            rated = true;
            double band = band(m, v);
            if (walk && band > 0 && !NOT_GAIT.contains(m[0]))
                params.add(J.o("insightType", "parameter", "intent", band == 1 ? "bad" : "neutral", "highlightType", "areas_of_interest", "param", m[0],
                        "textMarkdown", m[1] + (band == 1 ? " is well " : " is slightly ") + ((Boolean) m[7] ? "below" : "above") + " the normal range.", "scope", "last"));
        }
        if (rated) {
            // In the words of the level the fall indicators give (level()): low, medium, high, very high.
            double risk = fallRisk(p), level = level(risk);
            out.add(J.o("insightType", walk ? "walk_fall_risk" : "fall_risk", "intent", level > 0.5 ? "bad" : level == 0.5 ? "neutral" : "good",
                    "highlightType", "fall_risk", "param", null, "scope", "last",
                    "textMarkdown", "Fall risk is " + LEVELS[(int) (level * 4) - 1] + " (" + Math.round(risk * 100) + " of 100)."));
        }
        out.addAll(params);
        return out;
    }

    /** How the main figure of this measurement moved against the previous one; null without a previous one. */
    static JsonObject trendInsight(State.Perception p, List<State.Perception> previous) {
        if (p.result == null || previous == null || previous.isEmpty()) return null;
        String key = mainParam(p.activityName);
        Double now = p.result.params.get(key), before = previous.get(0).result.params.get(key);
        if (now == null || before == null || before == 0) return null;
        double pct = Analysis.round((now - before) / before * 100, 1);
        boolean better = (pct >= 0) == (Boolean) meta(key)[7];
        return J.o("insightType", kind(p.activityName).equals("walk") ? "walk_trend" : "trend", "intent", Math.abs(pct) < 2 ? "neutral" : better ? "good" : "bad",
                "highlightType", "trend", "param", key,
                "textMarkdown", meta(key)[1] + (Math.abs(pct) < 2 ? " stayed about the same" : (pct > 0 ? " went up by " : " went down by ") + Math.abs(pct) + "%")
                        + " since the previous measurement.", "scope", "last");
    }

    static String mainParam(String activity) {
        switch (kind(activity)) {
            case "sts": return "REPETITIONS";
            case "tug": return "TUG_DURATION";
            case "stairs": return "STAIRS_COUNT";
            case "rom": return "RANGE_OF_MOTION";
            case "reach": return "REACH_DISTANCE";
            case "running": return "STEP_RATE";
            case "6min": return "DISTANCE";
            default: return "WALK_SCORE";
        }
    }

    static Double v(State.Perception p, String key) {
        return p.result == null ? null : p.result.params.get(key);
    }

    /** The summary of one measurement, in the shape of the app's summary class for the activity named. */
    static JsonObject summary(State s, String uuid, String activity) {
        State.Perception p = perception(s, uuid);
        JsonObject o = base(s, p);
        Integer steps = p.result == null ? null : p.result.steps;
        switch (activity) {
            case "walk": {
                JsonObject gait = new JsonObject();
                if (p.result != null)
                    for (Map.Entry<String, Double> e : p.result.params.entrySet())
                        if (!NOT_GAIT.contains(e.getKey())) gait.add(e.getKey(), paramObject(e.getKey(), e.getValue(), p));
                o.addProperty("stepsCount", steps);
                o.add("gaitParameters", gait);
                o.add("distance", paramObject("DISTANCE", v(p, "DISTANCE"), p));
                o.add("walkScore", paramObject("WALK_SCORE", v(p, "WALK_SCORE"), p));
                o.addProperty("showPartialAnalysis", p.result != null && p.result.resultState == Analysis.PARTIAL);
                break;
            }
            case "6min":
                o.add("distance", paramObject("DISTANCE", v(p, "DISTANCE"), p));
                o.addProperty("stepsCount", steps);
                break;
            case "sts":
                o.add("repetitions", paramObject("REPETITIONS", v(p, "REPETITIONS"), p));
                break;
            case "tug": {
                JsonObject d = paramObject("TUG_DURATION", p.selfReportedTug != null ? p.selfReportedTug : v(p, "TUG_DURATION"), p);
                o.add("tugDuration", d);
                o.add("speculatedTugDuration", paramObject("TUG_DURATION", v(p, "TUG_DURATION"), p));
                for (String k : new String[]{"tugBackward", "tugForward", "tugSitting", "tugStanding", "tugTurning", "tugTurningToChair"}) o.add(k, null);
                break;
            }
            case "stairs":
                o.add("stairsCount", paramObject("STAIRS_COUNT", v(p, "STAIRS_COUNT"), p));
                o.add("stairsPerMinute", paramObject("STAIRS_PER_MINUTE", v(p, "STAIRS_PER_MINUTE"), p));
                o.add("stairsTotalMetersClimbed", paramObject("STAIRS_TOTAL_METERS_CLIMBED", v(p, "STAIRS_TOTAL_METERS_CLIMBED"), p));
                break;
            case "rom":
                o.add("angle", paramObject("RANGE_OF_MOTION", v(p, "RANGE_OF_MOTION"), p));
                break;
            case "running":
                o.add("steps", paramObject("STEPS", v(p, "STEPS"), p));
                o.add("stepsPerMinute", paramObject("STEP_RATE", v(p, "STEP_RATE"), p));
                break;
            case "functional_reach":
                o.add("distance", paramObject("REACH_DISTANCE", v(p, "REACH_DISTANCE"), p));
                break;
            default:
                throw new Refused(404, "unknown activity " + activity);
        }
        return o;
    }

    /** Trend of one measurement against a scope (or, for clinicians, against chosen measurements). */
    static JsonObject trends(State s, String uuid, String scope, List<String> compareUuids) {
        State.Perception p = perception(s, uuid);
        if (scope == null || scope.isEmpty()) throw new Refused(422, "field required: scope");
        Map<String, List<State.Perception>> scopes = scopes(s, p);
        List<State.Perception> other = new ArrayList<>();
        // The app sends the pair compared, this measurement among them, and an empty uuid when none was picked.
        if (compareUuids != null) for (String c : compareUuids) if (!c.isEmpty() && !c.equals(p.uuid)) other.add(perception(s, c));
        if (other.isEmpty()) {
            other = scopes.get(scope);
            if (other == null && !scope.equals("last")) throw new Refused(404, "nothing to compare in scope " + scope);
        }
        JsonArray parameters = new JsonArray();
        JsonArray diffs = new JsonArray();
        if (p.result != null) {
            for (Map.Entry<String, Double> e : p.result.params.entrySet()) {
                String key = e.getKey();
                JsonArray values = new JsonArray();
                values.add(paramValue(key, e.getValue(), "now", p.perceiveTime, p.uuid));
                Double then = null;
                if (other != null) {
                    then = average(other, key);
                    values.add(paramValue(key, then, scope, other.size() == 1 ? other.get(0).perceiveTime : null, other.size() == 1 ? other.get(0).uuid : null));
                }
                parameters.add(J.o("param", key, "values", values));
                if (then != null) {
                    double diff = Analysis.round(e.getValue() - then, 2);
                    double pct = then == 0 ? 0 : Analysis.round(diff / then * 100, 1);
                    int trend = Math.abs(pct) < 2 ? 0 : diff > 0 ? 1 : -1;
                    double mcid = Math.abs(then) * 0.1;
                    int trendMcid = Math.abs(diff) < mcid ? 0 : trend;
                    diffs.add(J.o("param", key, "trend", trend, "arrow", trend > 0 ? "up" : trend < 0 ? "down" : "flat", "diff", diff,
                            "percentDiff", pct, "trendMcid", trendMcid, "arrowMcid", trendMcid > 0 ? "up" : trendMcid < 0 ? "down" : "flat",
                            "mcid", Analysis.round(mcid, 2)));
                }
            }
        }
        JsonObject diffBlock = J.o("scope1", J.o("uuid", p.uuid, "scope", "now", "perceiveTime", p.perceiveTime),
                "scope2", other == null ? null : J.o("uuid", other.size() == 1 ? other.get(0).uuid : null, "scope", scope,
                        "perceiveTime", other.size() == 1 ? other.get(0).perceiveTime : null), "paramsDiff", diffs);
        List<State.Perception> prev = scopes.get("last");
        JsonObject array = J.o("parameters", parameters, "insight", trendInsight(p, prev),
                "diffBetweenScopes", other == null ? new JsonArray() : J.a(List.of(diffBlock)));
        JsonObject meta = base(s, p).getAsJsonObject("historyMetadata");
        boolean walk = kind(p.activityName).equals("walk");
        return J.o("explanation", other == null ? null : "Compared with " + scopeName(scope).toLowerCase() + ".", "scope", scope,
                "activity", walk ? null : array, "walk", walk ? array : null, "historyMetadata", meta);
    }

    static JsonObject paramValue(String key, Double value, String scope, Long time, String uuid) {
        Object[] m = meta(key);
        return J.o("key", key, "displayName", m[1], "norm", norm(key), "units", m[2], "value", value, "fallRiskNorm", norm(key),
                "scope", scope, "perceiveTime", time, "sortKey", m[4], "category", m[3], "uuid", uuid);
    }

    static final String[] LEVELS = {"low", "medium", "high", "very high"};

    /** The fall-risk level the app shows for a score: 0.25 low, 0.5 medium, 0.75 high, 1 very high. */
    static double level(double risk) {
        return Math.max(1, Math.ceil(risk * 4)) / 4;
    }

    /** Fall-risk score in 0..1 from the figures: each fall-risk parameter in its red range adds its weight. */
    static double fallRisk(State.Perception p) {
        if (p.result == null) return 0;
        double risk = 0, weights = 0;
        for (Map.Entry<String, Double> e : p.result.params.entrySet()) {
            Object[] m = meta(e.getKey());
            if (norm(e.getKey()) == null) continue;
            risk += band(m, e.getValue());
            weights += 1;
        }
        return weights == 0 ? 0 : Analysis.round(risk / weights, 2);
    }

    /** Where a value lies against its parameter's limits: 1 in the red range, 0.5 in the yellow, 0 in the green. */
    static double band(Object[] m, double v) {
        double low = (Double) m[5], high = (Double) m[6];
        return (Boolean) m[7] ? (v < low ? 1 : v < high ? 0.5 : 0) : (v > low ? 1 : v > high ? 0.5 : 0);
    }

    static JsonObject fallIndicators(State s, String uuid, boolean walk) {
        State.Perception p = perception(s, uuid);
        JsonArray params = new JsonArray();
        if (p.result != null)
            for (Map.Entry<String, Double> e : p.result.params.entrySet()) if (norm(e.getKey()) != null) params.add(paramObject(e.getKey(), e.getValue(), p));
        double risk = fallRisk(p);
        JsonObject eval = p.result == null ? null : J.o("timestamp", String.valueOf(p.perceiveTime), "evalScore", level(risk));
        String explanation = p.result == null ? null : risk >= 0.5 ? "Several figures are in the fall-risk range." : "Figures are mostly outside the fall-risk range.";
        return walk ? J.o("gaitParameters", params, "explanation", explanation, "evaluation", eval)
                : J.o("parameters", params, "explanation", explanation, "evaluation", eval);
    }
}
