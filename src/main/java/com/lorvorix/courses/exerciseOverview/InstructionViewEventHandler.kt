/*
 * Produces the bullet text for the instruction and hint sections of an exercise, and as it does so
 * shows or hides each section's title and text views. Each getter returns an empty string when
 * taskContent is null or its list is empty. When taskContent is null it also leaves the visibility
 * as it was.
 */
package com.lorvorix.courses.exerciseOverview

import android.view.View

import com.lorvorix.data.NewSessionItem
import com.ralvino.android.databinding.ExerciseOverviewInstructionsBinding

class InstructionViewEventHandler(val taskObject: NewSessionItem, val binding: ExerciseOverviewInstructionsBinding) {

    fun getInstructionDesc() : String {
        var instructionList : String = ""
        // With null taskContent the views keep their current visibility.
        taskObject.taskContent?.also {
            if(it.instructions.isNotEmpty()) {
                binding.instructionTitle.visibility = View.VISIBLE
                binding.instructionDesc.visibility = View.VISIBLE
                // Each entry becomes one bullet line, for example ["Sit", "Stand"] gives "• Sit\n•
                // Stand\n", ending with a newline.
                it.instructions.forEach {instruction ->
                    instructionList += "\u2022 $instruction\n"
                }

            }else {
                // Hides both views so that an empty section takes no space.
                binding.instructionTitle.visibility = View.GONE
                binding.instructionDesc.visibility = View.GONE
            }
        }



        return instructionList
    }

    fun getHintDesc() : String {
        var hintList : String = ""
        taskObject.taskContent?.also {
            if(it.hints.isNotEmpty()) {
                binding.hintTitle.visibility = View.VISIBLE
                binding.hintDesc.visibility = View.VISIBLE
                // Builds the text the same way as the instructions, one bullet line per hint.
                it.hints.forEach {hint ->
                    hintList += "\u2022 $hint\n"
                }

            }else {
                // The hint title is hidden together with its text, so no heading appears without
                // content.
                binding.hintTitle.visibility = View.GONE
                binding.hintDesc.visibility = View.GONE
            }
        }

        return hintList
    }
}
