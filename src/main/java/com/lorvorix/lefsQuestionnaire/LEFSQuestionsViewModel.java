/*
 * Holds the list of LEFS questions and turns it into one LEFSQuestionFragment per question, in
 * list order. Each fragment receives its question, a position label and its 1-based position
 * through its own new argument Bundle. An empty list yields an empty fragment list.
 */
package com.lorvorix.lefsQuestionnaire;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lorvorix.data.repository.QuestionnaireRepository;

import db.AppLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSQuestionFragment;

public final class LEFSQuestionsViewModel extends ViewModel {
    public final QuestionnaireRepository repository;

    /**
     * Starts empty. createFragments uses whatever list is held at the time it is called.
     */
    public ArrayList<LEFSQuestion> questions;

    public LEFSQuestionsViewModel(QuestionnaireRepository questionnaireRepository) {
        super();
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        this.repository = questionnaireRepository;
        AppLog.d("LEFSQuestionsViewModel", "create");
        this.questions = new ArrayList<>();
    }

    public final ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        int size = this.questions.size();
        if(0 < size) {
            int index = 0;
            while(true) {
                int position = index + 1;
                // Built with Locale.US so the digits stay ASCII. For three questions the labels
                // are "1 of 3", "2 of 3" and "3 of 3".
                String indexText = String.format(Locale.US, "%d of %d", Arrays.copyOf(new Object[]{position, Integer.valueOf(this.questions.size())}, 2));
                Intrinsics.checkNotNullExpressionValue(indexText, "format(locale, format, *args)");
                LEFSQuestion question = this.questions.get(index);
                Intrinsics.checkNotNullExpressionValue(question, "questions[i]");
                Fragment fragment = new LEFSQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("question", question);
                bundle.putString("index_text", indexText);
                // Stores the 1-based position, not the list index.
                bundle.putInt("index", position);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                // Stops after the last question. For size 3 the positions run 1, 2, 3.
                if(position >= size) {
                    break;
                }
                index = position;
            }
        }
        return fragments;
    }
}
