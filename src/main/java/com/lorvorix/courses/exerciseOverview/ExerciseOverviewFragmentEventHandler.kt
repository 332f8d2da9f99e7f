/*
 * Builds the list of rows for an exercise overview from the task and attaches the resulting
 * adapter to the fragment's RecyclerView. The three player methods pass the fragment's lifecycle
 * on to the adapter's video player.
 */
package com.lorvorix.courses.exerciseOverview

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvorix.data.NewSessionItem
import com.lorvorix.data2.domain.Therapist
import com.ralvino.android.databinding.FragmentExerciseOverviewBinding

class ExerciseOverviewFragmentEventHandler(val binding : FragmentExerciseOverviewBinding,
                                           val context: Context,
                                           val task: NewSessionItem,
                                            therapistObject: Therapist?) {

    val adapter: ExerciseOverviewAdapter

    init {
        // Rows come out as header, then note, then instructions: for example, a task with a
        // message and hints gives [0, 2, 1].
        val items = ArrayList<Int>()
        // The header row (VIDEO) is always added, even when the task has no video URL.
        items.add(0)
        task.personalMsg?.also {
            if(it.isNotEmpty())
            items.add(2)
        }
        task.taskContent?.also {
            // A single list is enough: if instructions are empty but hints are not, the row is
            // added and the handler hides only the instruction views.
            if(it.instructions.isNotEmpty() || it.hints.isNotEmpty()){
                items.add(1)
            }

        }
        adapter = ExerciseOverviewAdapter(context, items, task, therapistObject)
        val manager = LinearLayoutManager(context)

        with(binding) {
            recyclerView.apply {
                itemAnimator = null
                layoutManager = manager
                adapter = this@ExerciseOverviewFragmentEventHandler.adapter
            }
        }
    }
    /**
     * Pause in onPause, resume in onResume, and release before the fragment is discarded.
     */
    fun pauseAdapterPlayer() {
        adapter.onPause()
    }

    fun releaseAdapterPlayer(){
        adapter.release()
    }

    fun resumeAdapterPlayer() {
        adapter.onResume()
    }
}
