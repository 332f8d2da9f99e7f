/*
 * Callbacks for going back from a question or advancing to the next one.
 */
package com.lorvorix.questionnaires.painQuestinnaire

interface QuestionNavigationListener {
    fun onFragmentBackClicked()

    fun onNextQuestion()
}
