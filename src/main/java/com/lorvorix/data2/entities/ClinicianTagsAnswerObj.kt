package com.lorvorix.data2.entities

/**
 * The answers a clinician (or, before a recording, the patient) can pick for a tag question. The
 * assistive device and assistance answers are stored by their Int id, footwear answers by their
 * String id (a perception's tags). Entries outside the default catalog are offered only where a
 * screen names them (the pre-recorder footwear choice).
 */
enum class ClinicianTagsAnswerObj(
    val type: ClinicianTagsQuestionType,
    val idAnswer: Any,
    val answer: String,
    val icon: Int? = null,
    private val defaultCatalog: Boolean = true
) {
    NO_DEVICE(ClinicianTagsQuestionType.ASSISTIVE_DEVICE, 0, "None"),
    CANE(ClinicianTagsQuestionType.ASSISTIVE_DEVICE, 1, "Cane"),
    CRUTCHES(ClinicianTagsQuestionType.ASSISTIVE_DEVICE, 2, "Crutches"),
    WALKER(ClinicianTagsQuestionType.ASSISTIVE_DEVICE, 3, "Walker"),
    ROLLATOR(ClinicianTagsQuestionType.ASSISTIVE_DEVICE, 4, "Rollator"),
    INDEPENDENT(ClinicianTagsQuestionType.ASSISTANCE, 0, "Independent"),
    SUPERVISION(ClinicianTagsQuestionType.ASSISTANCE, 1, "Supervision"),
    MINIMAL_ASSISTANCE(ClinicianTagsQuestionType.ASSISTANCE, 2, "Minimal assistance"),
    MODERATE_ASSISTANCE(ClinicianTagsQuestionType.ASSISTANCE, 3, "Moderate assistance"),
    MAXIMAL_ASSISTANCE(ClinicianTagsQuestionType.ASSISTANCE, 4, "Maximal assistance"),
    WITH_SHOES(ClinicianTagsQuestionType.FOOTWEAR, "withShoes", "With shoes"),
    BAREFOOT(ClinicianTagsQuestionType.FOOTWEAR, "barefoot", "Barefoot"),
    APOSSHOES(ClinicianTagsQuestionType.FOOTWEAR, "aposShoes", "AposShoes", defaultCatalog = false);

    /** Selection state of the shared entry while a question screen shows it. */
    @set:JvmName("setIsSelected")
    var isSelected: Boolean = false

    var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    @get:JvmName("isDefaultCatalogValue")
    val isDefaultCatalog: Boolean
        get() = defaultCatalog

    fun isDefaultCatalog(): Boolean = defaultCatalog

    companion object {
        /** The answer of this question whose id is [id] (an Int or its text), or null. */
        fun getAnswerByTypeAndId(type: ClinicianTagsQuestionType, id: Any?): ClinicianTagsAnswerObj? =
            values().firstOrNull { it.type == type && it.idAnswer.toString() == id?.toString() }

        /** The answer of any question whose id is [id], or null. */
        fun getAnswerById(id: Any?): ClinicianTagsAnswerObj? =
            values().firstOrNull { it.idAnswer.toString() == id?.toString() }

        /** The footwear answers among [tags]. */
        fun getAllTagTypeFootWare(tags: List<Any?>?): List<ClinicianTagsAnswerObj> =
            tags.orEmpty().mapNotNull { getAnswerByTypeAndId(ClinicianTagsQuestionType.FOOTWEAR, it) }

        /** The tags that are not footwear answers, in their order. */
        fun <T> getAllAnKnownTag(tags: List<T>?): MutableList<T> =
            tags.orEmpty().filter { getAnswerByTypeAndId(ClinicianTagsQuestionType.FOOTWEAR, it) == null }
                .toMutableList()
    }
}
