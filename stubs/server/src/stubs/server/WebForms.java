// Stands in for the app servers' web questionnaires, which the app opens in its web views: the partnership's daily
// questions (daily-questions) and the questionnaires answered on a page (questionnaire/{name}). Each page is a plain
// form; it posts the answers back to the same address and then calls the bridge the app gives the page
// (Android.closeForm()). The address carries the patient and a key the server signed for them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.UUID;
import stubs.server.AppServer.J;
import stubs.server.AppServer.Refused;
import stubs.server.AppServer.Reply;
import stubs.server.AppServer.Req;

final class WebForms {

    /** The app's CTA name of the daily questions, and of the questionnaires it opens in a web page. */
    static final String DAILY = "kinomatic_questionnaire";
    static final List<String> NAMES = List.of(DAILY, "fes", "psfs", "quick_dash", "oswestry", "fabq", "ndi",
            "generic_questionnaire", "womac", "sf_36", "plus_m");

    /** Question id, question, and its choices (answered by their position, 0 first). */
    static final String[][] DAILY_QUESTIONS = {
            {"pain", "How much pain do you feel today?", "None", "Mild", "Moderate", "Severe", "Worst possible"},
            {"sleep", "How did you sleep last night?", "Well", "Fairly well", "Badly"},
            {"exercises", "Did you do your exercises today?", "No", "Yes"},
    };
    static final String[][] LIMITS = {
            {"daily_activities", "How much does your condition limit your daily activities?", "Not at all", "A little", "Somewhat", "Quite a bit", "Unable to do them"},
            {"work", "How much does it limit your work or chores?", "Not at all", "A little", "Somewhat", "Quite a bit", "Unable to do them"},
            {"walking", "How much does it limit your walking?", "Not at all", "A little", "Somewhat", "Quite a bit", "Unable to walk"},
    };

    static void register(AppServer s) {
        State st = s.state;
        s.on("GET", "daily-questions", r -> page(st, r, DAILY));
        s.on("POST", "daily-questions", r -> answer(st, r, DAILY));
        s.on("GET", "questionnaire/{name}", r -> page(st, r, r.param("name")));
        s.on("POST", "questionnaire/{name}", r -> answer(st, r, r.param("name")));
    }

    /** The page's address for this patient. */
    static String url(AppServer s, State.Patient p, String name) {
        return s.baseUrl() + (name.equals(DAILY) ? "daily-questions" : "questionnaire/" + name) + "?patient=" + p.uuid + "&key=" + key(p);
    }

    static String key(State.Patient p) {
        try {
            return PatientApi.sha1("web-form:" + p.uuid);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static State.Patient patient(State st, Req r, String name) {
        if (!NAMES.contains(name)) throw new Refused(404, "unknown questionnaire " + name);
        State.Patient p = r.query("patient") == null ? null : st.patients.get(r.query("patient"));
        if (p == null || !key(p).equals(r.query("key"))) throw new Refused(403, "this link is not valid");
        return p;
    }

    static String[][] questions(String name) {
        return name.equals(DAILY) ? DAILY_QUESTIONS : LIMITS;
    }

    static Reply page(State st, Req r, String name) {
        patient(st, r, name);
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">")
                .append("<title>").append(title(name)).append("</title></head><body><h1>").append(title(name)).append("</h1><form id=\"form\">");
        for (String[] q : questions(name)) {
            b.append("<fieldset><legend>").append(q[1]).append("</legend>");
            for (int i = 2; i < q.length; i++)
                b.append("<label><input type=\"radio\" required name=\"").append(q[0]).append("\" value=\"").append(i - 2).append("\">").append(q[i]).append("</label><br>");
            b.append("</fieldset>");
        }
        return Reply.html(b.append("<p id=\"error\" hidden>Your answers could not be sent. Please try again.</p><button type=\"submit\">Send</button></form><script>")
                .append("document.getElementById('form').onsubmit = function (e) {")
                .append(" e.preventDefault(); var answers = {};")
                .append(" new FormData(this).forEach(function (v, k) { answers[k] = Number(v); });")
                .append(" fetch(location.href, {method: 'POST', headers: {'Content-Type': 'application/json'}, body: JSON.stringify({answers: answers})})")
                .append("  .then(function (res) { if (!res.ok) throw res; Android.closeForm(); })")
                .append("  .catch(function () { document.getElementById('error').hidden = false; });")
                .append("};</script></body></html>").toString());
    }

    /** The answers the page posts ({"answers": {question id: choice}}): kept as the patient's questionnaire, scored as their sum. */
    static Reply answer(State st, Req r, String name) {
        State.Patient p = patient(st, r, name);
        JsonObject given = r.body().has("answers") && r.body().get("answers").isJsonObject() ? r.body().getAsJsonObject("answers") : new JsonObject();
        JsonArray answers = new JsonArray();
        int score = 0;
        for (String[] q : questions(name)) {
            Integer v = J.integer(given, q[0]);
            if (v == null || v < 0 || v > q.length - 3) throw new Refused(422, "answer required: " + q[0]);
            score += v;
            answers.add(J.o("questionId", q[0], "answerId", String.valueOf(v), "rawAnswer", q[v + 2], "other", null));
        }
        JsonObject item = J.o("uuid", UUID.randomUUID().toString(), "name", name, "createdAt", State.now(), "questionsList", answers, "score", score,
                "excludeRtm", "true".equals(r.query("excludeRtm")));
        p.questionnaires.add(item);
        return Reply.json(J.o("uuid", item.get("uuid").getAsString(), "score", score));
    }

    static String title(String name) {
        return name.equals(DAILY) ? "Daily questions" : name.replace('_', ' ').toUpperCase();
    }
}
