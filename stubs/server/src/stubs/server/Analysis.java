// Stands in for the app servers' motion analysis: reads an uploaded recording (gzipped JSON of sensor channels, as
// the app's and the SDK's recorders write it) and computes the measurement's figures from its samples.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class Analysis {

    /** StateResult values of the app: NONE 0, MINIMAL 1, PARTIAL 2, FULL 3. */
    public static final int NONE = 0, MINIMAL = 1, PARTIAL = 2, FULL = 3;

    public static final class Result {
        public final Map<String, Double> params = new LinkedHashMap<>();
        public Integer steps;
        public double seconds;
        public int resultState = NONE;
        public String error;
        /** The app's error codes (SummaryErrorKt): STATIC 1 no movement, SHORT 2 too short; 0 other. */
        public long errorCode;
    }

    /** One sample: time from start in ms and the channel's values. */
    static final class Sample {
        final long t;
        final double x, y, z, w;

        Sample(long t, double x, double y, double z, double w) {
            this.t = t;
            this.x = x;
            this.y = y;
            this.z = z;
            this.w = w;
        }
    }

    static Map<String, List<Sample>> read(byte[] file) throws Exception {
        byte[] data = file;
        if (file.length > 2 && (file[0] & 0xff) == 0x1f && (file[1] & 0xff) == 0x8b) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(file))) {
                data = AppServer.readAll(in);
            }
        }
        JsonElement root = JsonParser.parseReader(new InputStreamReader(new ByteArrayInputStream(data), StandardCharsets.UTF_8));
        JsonObject o = root.getAsJsonObject();
        JsonObject channels = o.has("channels") ? o.getAsJsonObject("channels") : o.has("data") ? o.getAsJsonObject("data") : new JsonObject();
        Map<String, List<Sample>> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> ch : channels.entrySet()) {
            JsonElement v = ch.getValue();
            JsonArray events = v.isJsonArray() ? v.getAsJsonArray() : v.getAsJsonObject().getAsJsonArray("events");
            List<Sample> list = new ArrayList<>();
            if (events != null) {
                for (JsonElement e : events) {
                    JsonObject s = e.getAsJsonObject();
                    list.add(new Sample(s.get("t").getAsLong(), num(s, "x"), num(s, "y"), num(s, "z"), num(s, "w")));
                }
            }
            out.put(ch.getKey().toUpperCase(), list);
        }
        return out;
    }

    private static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** Analyzes a recording of the given activity (walk, 6min, running, sts, tug, stairs, rom, functional_reach). */
    public static Result analyze(byte[] file, String activity) {
        Result r = new Result();
        Map<String, List<Sample>> ch;
        try {
            ch = read(file);
        } catch (Exception e) {
            r.error = "recording unreadable: " + e.getMessage();
            return r;
        }
        List<Sample> acc = ch.getOrDefault("ACCELERATION", List.of());
        if (acc.size() < 10) {
            r.error = "recording too short";
            r.errorCode = 2;
            return r;
        }
        r.seconds = (acc.get(acc.size() - 1).t - acc.get(0).t) / 1000.0;
        if (r.seconds <= 0) {
            r.error = "recording has no duration";
            r.errorCode = 2;
            return r;
        }
        String a = activity == null ? "walk" : activity.toLowerCase();
        double[] mag = smooth(magnitudes(acc), 3);
        List<Integer> peaks = peaks(acc, mag);
        List<Sample> counter = ch.getOrDefault("STEP_COUNTER", List.of());
        int steps = counter.size() >= 2 ? (int) Math.round(counter.get(counter.size() - 1).x - counter.get(0).x) : peaks.size();
        if (a.contains("sts") || a.contains("sit")) {
            r.params.put("REPETITIONS", (double) repetitions(acc));
            r.resultState = r.params.get("REPETITIONS") > 0 ? FULL : NONE;
            // NON_REPETITIVE_MOVEMENT in the app's codes.
            if (r.resultState == NONE) { r.error = "no repetitions found"; r.errorCode = 8; }
            return r;
        }
        if (a.contains("tug")) {
            tug(acc, mag, peaks, r);
            return r;
        }
        if (a.contains("stair")) {
            stairs(ch.getOrDefault("ALTIMETER", List.of()), steps, r);
            return r;
        }
        if (a.contains("rom")) {
            r.params.put("RANGE_OF_MOTION", rangeOfMotion(ch.getOrDefault("ROTATION", List.of())));
            r.resultState = FULL;
            return r;
        }
        if (a.contains("reach")) {
            r.params.put("REACH_DISTANCE", round(reach(acc) * 100, 1));
            r.resultState = FULL;
            return r;
        }
        gait(acc, mag, peaks, steps, r);
        return r;
    }

    static double[] magnitudes(List<Sample> acc) {
        double[] m = new double[acc.size()];
        for (int i = 0; i < m.length; i++) {
            Sample s = acc.get(i);
            m[i] = Math.sqrt(s.x * s.x + s.y * s.y + s.z * s.z);
        }
        return m;
    }

    static double[] smooth(double[] v, int half) {
        double[] out = new double[v.length];
        for (int i = 0; i < v.length; i++) {
            double sum = 0;
            int n = 0;
            for (int j = Math.max(0, i - half); j <= Math.min(v.length - 1, i + half); j++) {
                sum += v[j];
                n++;
            }
            out[i] = sum / n;
        }
        return out;
    }

    /** Heel strikes: peaks of the smoothed acceleration magnitude above mean + half a deviation, 250 ms apart. */
    static List<Integer> peaks(List<Sample> acc, double[] mag) {
        double mean = 0, var = 0;
        for (double m : mag) mean += m;
        mean /= mag.length;
        for (double m : mag) var += (m - mean) * (m - mean);
        double threshold = Math.max(mean + 0.5 * Math.sqrt(var / mag.length), 0.8);
        List<Integer> out = new ArrayList<>();
        for (int i = 1; i < mag.length - 1; i++) {
            if (mag[i] < threshold || mag[i] < mag[i - 1] || mag[i] < mag[i + 1]) continue;
            if (!out.isEmpty() && acc.get(i).t - acc.get(out.get(out.size() - 1)).t < 250) {
                int last = out.get(out.size() - 1);
                if (mag[i] > mag[last]) out.set(out.size() - 1, i);
                continue;
            }
            out.add(i);
        }
        return out;
    }

    static void gait(List<Sample> acc, double[] mag, List<Integer> peaks, int steps, Result r) {
        r.steps = steps;
        r.params.put("STEPS", (double) steps);
        r.params.put("DURATION", round(r.seconds, 1));
        if (steps < 4 || peaks.size() < 4) {
            r.resultState = steps > 0 ? MINIMAL : NONE;
            if (steps == 0) { r.error = "no steps found"; r.errorCode = 1; }
            return;
        }
        // Step intervals between heel strikes, and step length by Weinberg's rule from each step's acceleration range.
        List<Double> intervals = new ArrayList<>();
        double lengthSum = 0;
        for (int k = 1; k < peaks.size(); k++) {
            int from = peaks.get(k - 1), to = peaks.get(k);
            intervals.add((acc.get(to).t - acc.get(from).t) / 1000.0);
            double max = -1e9, min = 1e9;
            for (int i = from; i <= to; i++) {
                max = Math.max(max, mag[i]);
                min = Math.min(min, mag[i]);
            }
            lengthSum += 0.48 * Math.pow(Math.max(max - min, 0), 0.25);
        }
        double stepLength = lengthSum / intervals.size();
        double meanInterval = mean(intervals);
        double cadence = 60.0 / meanInterval;
        double walkingSeconds = intervals.stream().mapToDouble(Double::doubleValue).sum();
        double distance = stepLength * steps;
        double velocity = stepLength * intervals.size() / walkingSeconds;
        double cv = Math.sqrt(variance(intervals)) / meanInterval;
        List<Double> odd = new ArrayList<>(), even = new ArrayList<>();
        for (int i = 0; i < intervals.size(); i++) (i % 2 == 0 ? even : odd).add(intervals.get(i));
        double asym = odd.isEmpty() ? 0 : Math.abs(mean(odd) - mean(even)) / meanInterval * 100;
        r.params.put("STEP_RATE", round(cadence, 1));
        r.params.put("STEP_LENGTH", round(stepLength * 100, 1));
        r.params.put("STRIDE_LENGTH", round(stepLength * 200, 1));
        r.params.put("VELOCITY", round(velocity, 2));
        r.params.put("DISTANCE", round(distance, 1));
        r.params.put("CONSISTENCY", round(Math.max(0, 100 - cv * 100), 1));
        r.params.put("SYMMETRY_DIF", round(asym, 1));
        r.resultState = steps >= 10 && r.seconds >= 10 ? FULL : PARTIAL;
        // A walk analysed only in part gets no score.
        if (r.resultState == PARTIAL) return;
        double score = 100 * (Math.min(1, velocity / 1.2) + Math.min(1, cadence / 110) + Math.max(0, 1 - asym / 20)
                + Math.max(0, 1 - cv / 0.2)) / 4;
        r.params.put("WALK_SCORE", (double) Math.round(score));
    }

    /** Sit-to-stand repetitions: swings of the smoothed vertical (y) acceleration through a band around zero. */
    static int repetitions(List<Sample> acc) {
        double[] y = new double[acc.size()];
        for (int i = 0; i < y.length; i++) y[i] = acc.get(i).y;
        y = smooth(y, 10);
        int reps = 0;
        boolean up = false;
        for (double v : y) {
            if (!up && v > 0.6) {
                up = true;
                reps++;
            } else if (up && v < -0.6) up = false;
        }
        return reps;
    }

    static void tug(List<Sample> acc, double[] mag, List<Integer> peaks, Result r) {
        // The test runs from the first to the last movement above rest level.
        int first = -1, last = -1;
        for (int i = 0; i < mag.length; i++) {
            if (mag[i] > 0.5) {
                if (first < 0) first = i;
                last = i;
            }
        }
        double duration = first < 0 ? 0 : (acc.get(last).t - acc.get(first).t) / 1000.0;
        r.params.put("TUG_DURATION", round(duration, 1));
        r.steps = peaks.size();
        r.resultState = duration > 0 ? FULL : NONE;
        if (duration == 0) { r.error = "no movement found"; r.errorCode = 1; }
    }

    static void stairs(List<Sample> alt, int steps, Result r) {
        // The altimeter channel holds hPa / 10; one hPa is about 8.3 m near sea level.
        double climbed = 0;
        for (int i = 1; i < alt.size(); i++) {
            double dm = -(alt.get(i).x - alt.get(i - 1).x) * 10 * 8.3;
            if (dm > 0) climbed += dm;
        }
        int count = climbed > 0 ? (int) Math.round(climbed / 0.17) : steps;
        r.steps = steps;
        r.params.put("STAIRS_COUNT", (double) count);
        r.params.put("STAIRS_PER_MINUTE", round(count / r.seconds * 60, 1));
        r.params.put("STAIRS_TOTAL_METERS_CLIMBED", round(climbed, 1));
        r.resultState = count > 0 ? FULL : MINIMAL;
    }

    /** The widest angle between any orientation of the rotation-vector channel and the first one, in degrees. */
    static double rangeOfMotion(List<Sample> rot) {
        if (rot.isEmpty()) return 0;
        Sample q0 = rot.get(0);
        double w0 = q0.w != 0 ? q0.w : Math.sqrt(Math.max(0, 1 - q0.x * q0.x - q0.y * q0.y - q0.z * q0.z));
        double best = 0;
        for (Sample q : rot) {
            double w = q.w != 0 ? q.w : Math.sqrt(Math.max(0, 1 - q.x * q.x - q.y * q.y - q.z * q.z));
            double dot = Math.abs(w0 * w + q0.x * q.x + q0.y * q.y + q0.z * q.z);
            best = Math.max(best, Math.toDegrees(2 * Math.acos(Math.min(1, dot))));
        }
        return round(best, 1);
    }

    /** Forward reach: the largest displacement from double integration of the horizontal (z) acceleration, in m. */
    static double reach(List<Sample> acc) {
        double v = 0, x = 0, best = 0;
        for (int i = 1; i < acc.size(); i++) {
            double dt = (acc.get(i).t - acc.get(i - 1).t) / 1000.0;
            v += acc.get(i).z * dt;
            x += v * dt;
            best = Math.max(best, Math.abs(x));
        }
        return best;
    }

    static double mean(List<Double> v) {
        double s = 0;
        for (double d : v) s += d;
        return v.isEmpty() ? 0 : s / v.size();
    }

    static double variance(List<Double> v) {
        double m = mean(v), s = 0;
        for (double d : v) s += (d - m) * (d - m);
        return v.isEmpty() ? 0 : s / v.size();
    }

    static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }
}
