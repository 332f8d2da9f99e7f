package com.lorvorix.questionnaires.painQuestinnaire

import com.lorvorix.data.PainQuestion
import com.lorvorix.data.PainQuestionType

private val interferenceChoices = listOf(
    Pair("Not at all", 0),
    Pair("A little bit", 1),
    Pair("Somewhat", 2),
    Pair("Quite a bit", 3),
    Pair("Very much", 4)
)

private val difficultyChoices = listOf(
    Pair("Without any difficulty", 0),
    Pair("With a little difficulty", 1),
    Pair("With some difficulty", 2),
    Pair("With much difficulty", 3),
    Pair("Unable to do", 4)
)

/**
 * The questions of the pain and function questionnaire, in the order they are asked. Each id is
 * one of the field ids PainQuestionnaireViewModel.setFieldValue accepts; NUMBER_VALUE questions
 * are answered on a 0 to 10 scale.
 */
enum class PainQuestionObj(val type: PainQuestionType, val question: PainQuestion) {
    FUNCTION_LIMIT(
        PainQuestionType.NUMBER_VALUE,
        PainQuestion(PainQuestionnaireViewModel.functionLimit, "How limited is your function today, from 0 to 10?")
    ),
    PAIN_INTERFERING(
        PainQuestionType.SINGLE_CHOICE,
        PainQuestion(PainQuestionnaireViewModel.painInterfering, "How much did pain interfere with your day-to-day activities?", interferenceChoices)
    ),
    SOCIAL_ACTIVITY_INTERFERING(
        PainQuestionType.SINGLE_CHOICE,
        PainQuestion(PainQuestionnaireViewModel.socialActivityInterfering, "How much did pain interfere with your social activities?", interferenceChoices)
    ),
    SHOPPING_DIFFICULTY(
        PainQuestionType.SINGLE_CHOICE,
        PainQuestion(PainQuestionnaireViewModel.shoppingDifficulty, "Are you able to go shopping?", difficultyChoices)
    ),
    GET_UP_FROM_SITTING_DIFFICULTY(
        PainQuestionType.SINGLE_CHOICE,
        PainQuestion(PainQuestionnaireViewModel.getUpFromSittingDifficulty, "Are you able to get up from sitting?", difficultyChoices)
    ),
    EMOTIONAL_WELLBEING(
        PainQuestionType.NUMBER_VALUE,
        PainQuestion(PainQuestionnaireViewModel.emotionalWellbeing, "How is your emotional wellbeing today, from 0 to 10?")
    )
}
