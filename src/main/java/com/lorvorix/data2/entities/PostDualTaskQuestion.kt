package com.lorvorix.data2.entities

/**
 * The questions asked after a dual-task walk, in the order they are shown: which extra task was
 * done while walking (several answers may be picked, and "Other" adds a free-text one), then how
 * hard walking with it felt (one answer).
 */
enum class PostDualTaskQuestion(val question: String, val answers: List<PostDualTaskAnswer>) {
    DUAL_TEST_LABEL(
        "Which task did you do while walking?",
        listOf(
            PostDualTaskAnswer("Subtracting numbers"),
            PostDualTaskAnswer("Naming words"),
            PostDualTaskAnswer("Carrying an object")
        )
    ),
    DUAL_TEST_FEEDBACK(
        "How hard was it to walk while doing the task?",
        listOf(
            PostDualTaskAnswer("Easy"),
            PostDualTaskAnswer("Somewhat hard"),
            PostDualTaskAnswer("Very hard")
        )
    )
}
