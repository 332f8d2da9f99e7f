package questionnaire;

import android.webkit.JavascriptInterface;

/**
 * Bridge a questionnaire web page calls (as the global object "Android") when the user has
 * submitted the form; it tells the hosting screen through QuestionnaireListener.
 */
public class QuestionnaireForm {

    public interface QuestionnaireListener {
        void submitQuestionnaire();
    }

    private final QuestionnaireListener listener;

    public QuestionnaireForm(QuestionnaireListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void submitQuestionnaire() {
        listener.submitQuestionnaire();
    }
}
